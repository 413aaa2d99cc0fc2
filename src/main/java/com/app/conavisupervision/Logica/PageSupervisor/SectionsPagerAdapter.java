/*
 * Feeds a three-tab supervisor pager. It creates a supervisor PlaceholderFragment for each page
 * with section numbers 1 to 3, and reads tab titles through the owning fSupervisor.
 */
package com.app.conavisupervision.Logica.PageSupervisor;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.conavisupervision.Presentacion.ui.SegSupervisor.fSupervisor;
import com.app.conavisupervision.R;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private final fSupervisor mContext;

    @StringRes
    private static final int[] TAB_TITLES = new int[] { R.string.Gral,R.string.avance, R.string.incidencias };

    public SectionsPagerAdapter( fSupervisor context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        // Return a PlaceholderFragment.
        return PlaceholderFragment.newInstance(position + 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Resources come from the fSupervisor fragment, which throws if it is not attached when
        // titles are requested.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return 3;
    }
}
