/*
 * Builds a five-tab pager of internet-package pages, and only the tab titles change with the
 * stored locale code. Each tab is a TabInternetPaketlar created with a number (11, 111, 12, 13 or
 * 14). The fragments are added to the adapter before it is attached to the ViewPager, and the
 * TabLayout is bound last, so its tabs come from a fully filled pager.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import uz.nisd.UmsUzmobileengarzonpaketlar.FragmentsActivity.TabInternetPaketlar;
import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;

public class UzmInternetPaketlar extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;


    private Bundle bundle1, bundbe2, bundle3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uzm_internet_paketlar);
        tabLayout = findViewById(R.id.tablayoutid);
        viewPager = findViewById(R.id.viewPager);

        ViewPagerAdapterr adapterr = new ViewPagerAdapterr(getSupportFragmentManager());

        String locale =  Utils.getInstance(this).getLocale();

        // The numbers and their order are the same in all three branches; "Uz" gets Cyrillic
        // titles and "Uz-rUZ" gets Latin ones. A code that matches none of the branches adds no
        // fragments, which leaves the pager and the tab strip empty.
        if (locale.equals("Ru")) {
            adapterr.AddFragment(new TabInternetPaketlar(11), "Пакеты ");
            adapterr.AddFragment(new TabInternetPaketlar(111), "Ночной  ");
            adapterr.AddFragment(new TabInternetPaketlar(12), "Тас-их");
            adapterr.AddFragment(new TabInternetPaketlar(13), "Non-Stop");
            adapterr.AddFragment(new TabInternetPaketlar(14), "Конструктор");
        } else if (locale.equals("Uz-rUZ")) {
            adapterr.AddFragment(new TabInternetPaketlar(11), "Paketlar");
            adapterr.AddFragment(new TabInternetPaketlar(111), "Tungi");
            adapterr.AddFragment(new TabInternetPaketlar(12), "Tas-ix");
            adapterr.AddFragment(new TabInternetPaketlar(13), "Non-Stop");
            adapterr.AddFragment(new TabInternetPaketlar(14), "Konstruktor");
        } else if (locale.equals("Uz")) {
            adapterr.AddFragment(new TabInternetPaketlar(11), "Пакетлар");
            adapterr.AddFragment(new TabInternetPaketlar(111), "Тунги");
            adapterr.AddFragment(new TabInternetPaketlar(12), "Tas-ix");
            adapterr.AddFragment(new TabInternetPaketlar(13), "Non-Stop");
            adapterr.AddFragment(new TabInternetPaketlar(14), "Конструктор");
        }
        viewPager.setAdapter(adapterr);
        tabLayout.setupWithViewPager(viewPager);
    }
}
