/*
 * Feeds a five-tab pager: each page is a new seguimiento PlaceholderFragment numbered from 1, and
 * each title is a string resource read through the owning SeguimientoFragment.
 */
package com.app.conavisupervision.Logica.PageSeguimiento;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.conavisupervision.Presentacion.ui.Seguimiento.SeguimientoFragment;
import com.app.conavisupervision.R;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private final SeguimientoFragment mContext;

    @StringRes
    private static final int[] TAB_TITLES = new int[] { R.string.Gral,R.string.Seguimiento,R.string.avance, R.string.fin,R.string.incidencias };

    public SectionsPagerAdapter( SeguimientoFragment context, FragmentManager fm) {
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
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return 5;
    }
}
