/*
 * Checks, under Robolectric, that tabActivity builds four titled tabs with the first selected, and
 * that the tab host and the view pager keep each other in step in both directions.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import it.neokree.materialtabs.MaterialTabHost;

@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {

    @Test
    public void tabsAndPagesFollowEachOther() {
        tabActivity activity = Robolectric.buildActivity(tabActivity.class).setup().get();
        MaterialTabHost tabs = activity.findViewById(R.id.tabHost);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        String[] titles = {"OYLIK", "TUNGI", "TUNGI DRIVE", "MINI"};
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            // Each child of the host is expected to be a tab's text view, in the order the tabs
            // were added.
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        assertTrue(tabs.getChildAt(0).isSelected());

        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());

        // Moving the pager directly, rather than tapping a tab, must move the selection back to
        // the matching tab.
        pager.setCurrentItem(3);
        assertTrue(tabs.getChildAt(3).isSelected());
        assertFalse(tabs.getChildAt(2).isSelected());
    }
}
