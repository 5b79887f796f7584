package uz.nisd.UmsUzmobileengarzonpaketlar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import it.neokree.materialtabs.MaterialTab;
import it.neokree.materialtabs.MaterialTabHost;
import it.neokree.materialtabs.MaterialTabListener;
import uz.nisd.UmsUzmobileengarzonpaketlar.FragmentsActivity.TabOnnetInternet;

/**
 * Four-tab screen linking a MaterialTabHost to a ViewPager in both directions.
 */
public class tabActivity extends AppCompatActivity implements MaterialTabListener {
    MaterialTabHost tabHost;
    ViewPager viewPager;
    ViewPagerAdapter androidAdapter;
    Toolbar toolBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fgsdf);

        /* materialtabhost instance created in xml is initialized */
        tabHost = this.findViewById(R.id.tabHost);
        /* view Pager browsing  fragments in tabs*/
        viewPager = this.findViewById(R.id.viewPager);
        /* FragmentStatePagerAdapter subclass implementing getItem, getCount and getPageTitle */
        androidAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        /* setting created instance adapter to view pager*/
        viewPager.setAdapter(androidAdapter);
        /* to change fragments in tabs while tab is selected*/
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab in step when the user swipes between pages.
                tabHost.setSelectedNavigationItem(position);

            }
        });

        /* one tab per page; titles are looked up by the 1-based numbers used in getPageTitle */
        for (int i = 1; i <= androidAdapter.getCount(); i++) {
            // Tabs are added in order, so tab position p belongs to page p, while its title comes
            // from getPageTitle(p + 1).
            tabHost.addTab(
                    tabHost.newTab().setText(androidAdapter.getPageTitle(i)).setTabListener(this)
            );
        }
    }

    /* view pager that browses fragments inside tab*/
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Every page gets a new TabOnnetInternet of the same type; the position is not passed
            // on.
            return new TabOnnetInternet();
        }
        @Override
        public int getCount() {
            // Must stay equal to the number of titled cases in getPageTitle, since the tab loop
            // runs from 1 to this count.
            return 4;
        }
        /* tab titles, numbered from 1 */

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position outside 1..4, including the pager's own 0-based position 0, gives an
            // empty title.
            String title = "";
            switch (position) {
                case 1:
                    title = "OYLIK";
                    break;
                case 2:
                    title = "TUNGI";
                    break;
                case 3:
                    title = "TUNGI DRIVE";
                    break;
                case 4:
                    title = "MINI";
                    break;
            }
            return title;
        }
    }
    /* The interface MaterialTabListener to be implemented,enables to register as tab changed listener as tab is changed to particular page*/
    @Override
    public void onTabSelected(MaterialTab tab) {
        // Tab positions are 0-based and match page indices, so the pager jumps straight to the
        // selected tab.
        viewPager.setCurrentItem(tab.getPosition());
    }
    @Override
    public void onTabReselected(MaterialTab tab) {
    }
    @Override
    public void onTabUnselected(MaterialTab tab) {
    }

}
