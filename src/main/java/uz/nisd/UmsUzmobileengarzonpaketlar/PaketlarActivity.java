/*
 * Reads the stored locale through Utils, fills a ViewPagerAdapterr with four fragments and titles
 * in one of three language branches, then hands it to the ViewPager and links the TabLayout. Each
 * branch adds the same fragments with the same numbers in the same order; only the titles differ.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import uz.nisd.UmsUzmobileengarzonpaketlar.FragmentsActivity.TabPaket;
import uz.nisd.UmsUzmobileengarzonpaketlar.FragmentsActivity.TabUzmDaqiqaPaketlar;
import uz.nisd.UmsUzmobileengarzonpaketlar.FragmentsActivity.TabUzmPaketlar;
import uz.nisd.UmsUzmobileengarzonpaketlar.FragmentsActivity.Tabsms;
import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;

/**
 * Package screen: four tabs (categories 0 to 3) whose titles depend on the stored locale string.
 */
public class PaketlarActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain both tablayoutid and viewPager, or the calls below get null.
        setContentView(R.layout.activity_uzm_internet_paketlar);
        tabLayout = findViewById(R.id.tablayoutid);
        viewPager = findViewById(R.id.viewPager);

        ViewPagerAdapterr adapterr = new ViewPagerAdapterr(getSupportFragmentManager());

        // Matching is exact and case-sensitive; the empty locale stored before any choice matches
        // no branch, so the adapter stays empty and no tabs appear.
        String locale =  Utils.getInstance(this).getLocale();

        if (locale.equals("Ru")) {
            adapterr.AddFragment(new TabPaket(0), "Пакеты");
            adapterr.AddFragment(new TabUzmPaketlar(1), "Интернет");
            adapterr.AddFragment(new Tabsms(2), "SMS");
            adapterr.AddFragment(new TabUzmDaqiqaPaketlar(3), "Минуты");
        } else if (locale.equals("Uz-rUZ")) {
            adapterr.AddFragment(new TabPaket(0), "Paketlar");
            adapterr.AddFragment(new TabUzmPaketlar(1), "Internet");
            adapterr.AddFragment(new Tabsms(2), "SMS");
            adapterr.AddFragment(new TabUzmDaqiqaPaketlar(3), "Daqiqalar");
        } else if (locale.equals("Uz")) {
            adapterr.AddFragment(new TabPaket(0), "Пакетлар");
            adapterr.AddFragment(new TabUzmPaketlar(1), "Интернет");
            adapterr.AddFragment(new Tabsms(2), "SMS");
            adapterr.AddFragment(new TabUzmDaqiqaPaketlar(3), "Дақиқалар");
        }
        // All pages are added before setAdapter; setupWithViewPager then builds one tab per page
        // from getPageTitle.
        viewPager.setAdapter(adapterr);
        tabLayout.setupWithViewPager(viewPager);
    }
}
