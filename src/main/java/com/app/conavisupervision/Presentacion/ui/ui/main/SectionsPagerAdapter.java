package com.app.conavisupervision.Presentacion.ui.ui.main;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.conavisupervision.Presentacion.ui.Captura.CapturaFrag;
import com.app.conavisupervision.R;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by position in getPageTitle, so its length must match getCount().
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_1, R.string.tab_text_2, R.string.tab_text_3};
    private final CapturaFrag mContext;

    public SectionsPagerAdapter(CapturaFrag context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * Positions are 0-based, while PlaceholderFragment sections are 1-based: position 0 becomes
     * section 1.
     */
    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        return PlaceholderFragment.newInstance(position + 1);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    /**
     * Must equal TAB_TITLES.length. A larger count makes getPageTitle index past the array.
     */
    @Override
    public int getCount() {
        // Show 3 total pages.
        return 3;
    }
}
