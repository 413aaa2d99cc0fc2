package com.app.conavisupervision.Presentacion.ui.SegSupervisor;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.app.conavisupervision.Logica.PageSupervisor.SectionsPagerAdapter;
import com.app.conavisupervision.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Supervisor screen: shows the PageSupervisor tabs (general, progress, incidents) over a
 * ViewPager.
 */
public class fSupervisor extends Fragment {
    View view;
    private FragmentActivity myContext;

    public fSupervisor() {
        // Required empty public constructor
    }

    /**
     * Inflates the layout and attaches the tab pager to the TabLayout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_f_supervisor, container, false);

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getChildFragmentManager());
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = view.findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);

        return view;
    }

    /**
     * Keeps the host activity.
     */
    @Override
    public void onAttach(Activity activity) {
        myContext = (FragmentActivity) activity;
        super.onAttach(activity);
    }
}
