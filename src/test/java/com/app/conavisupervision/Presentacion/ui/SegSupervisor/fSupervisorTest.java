/*
 * Checks the supervisor screen's tabs and pager. shown finds the page fragment currently
 * displayed, and section reads that page's text from its view model. The test switches tabs and
 * confirms that the pager and the displayed page follow.
 */
package com.app.conavisupervision.Presentacion.ui.SegSupervisor;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.app.conavisupervision.Logica.PageSupervisor.PageViewModel;
import com.app.conavisupervision.Logica.PageSupervisor.PlaceholderFragment;
import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The supervisor screen (nav_supervision): three tabs over a pager of section pages. */
@RunWith(RobolectricTestRunner.class)
public class fSupervisorTest {

    /** The page the pager shows now. */
    static PlaceholderFragment shown(Draw draw, ViewPager pager) {
        // A ViewPager keeps the pages next to the current one alive, so several section fragments
        // can exist. Only the one attached to this pager with the matching section number is
        // returned.
        for (Fragment f : current(draw).getChildFragmentManager().getFragments()) {
            if (f instanceof PlaceholderFragment && f.getView() != null && f.getView().getParent() == pager
                    && f.getArguments().getInt("section_number") == pager.getCurrentItem() + 1) {
                return (PlaceholderFragment) f;
            }
        }
        throw new AssertionError("no page shown");
    }

    static String section(PlaceholderFragment page) {
        return ViewModelProviders.of(page).get(PageViewModel.class).getText().getValue();
    }

    @Test
    public void opensOnTheGeneralTabAndSwitchesTabs() {
        Draw draw = enter("prestador@mail.example");
        View v = open(draw, R.id.nav_supervision).getView();
        TabLayout tabs = v.findViewById(R.id.tabs);
        ViewPager pager = v.findViewById(R.id.view_pager);
        assertEquals(3, tabs.getTabCount());
        assertEquals("General Avance Incidencias", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText()
                + " " + tabs.getTabAt(2).getText());
        assertEquals("1", section(shown(draw, pager)));

        tabs.getTabAt(2).select();
        // Gives the tab change time to move the pager before it is read.
        settle(300);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals("3", section(shown(draw, pager)));
        assertNotNull(shown(draw, pager).getView().findViewById(R.id.lGeneral));
    }
}
