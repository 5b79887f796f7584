/*
 * Drives the list screens through Robolectric for each language in Screens.LOCALES: checks tab
 * titles, the two rows each list shows and the first row's texts, and that clicking a row opens a
 * dialog whose first item dials a code and which, without the call permission, asks for it
 * instead. A further test recreates the tabbed screens and checks each tab still lists its own
 * rows.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;

/**
 * The screens that list rows of the shipped database; texts are in the order of Screens.LOCALES.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Test
    public void internetPackagesShowTheirTabsAndDialTheChosenPackage() {
        // Strings must match exactly, including the trailing spaces in the Russian titles.
        String[][] tabTitles = {
                {"Paketlar", "Tungi", "Tas-ix", "Non-Stop", "Konstruktor"},
                {"Пакетлар", "Тунги", "Tas-ix", "Non-Stop", "Конструктор"},
                {"Пакеты ", "Ночной  ", "Тас-их", "Non-Stop", "Конструктор"}};
        String[] firstRow = {"Oylik paket 500 MB", "Ойлик пакет 500 МБ", "Месячный пакет 500 МБ"};
        String[] ask = {"Siz rostdan ham Internet paketini sotib olmoqchimisiz?",
                "Сиз ростдан ҳам Интернет пакетини сотиб олмоқчимисиз?", "Вы действительно хотите купить интернет пакет?"};
        for (int l = 0; l < Screens.LOCALES.length; l++) {
            UzmInternetPaketlar activity = Screens.open(UzmInternetPaketlar.class, Screens.LOCALES[l]);
            TabLayout tabs = activity.findViewById(R.id.tablayoutid);
            assertEquals(5, tabs.getTabCount());
            for (int i = 0; i < 5; i++) {
                assertEquals(tabTitles[l][i], tabs.getTabAt(i).getText().toString());
            }
            // The first fragment held by the manager is taken as the first tab's; its view exists
            // because Screens.open idles the looper after setup.
            RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0)
                    .getView().findViewById(R.id.recyclerview_intpaket);
            View row = checkRows(list, R.id.int_paket_nomi, firstRow[l]);
            assertEquals("5000 so'm", ((TextView) row.findViewById(R.id.int_paket_narxi)).getText().toString());

            row.performClick();
            assertEquals(ask[l], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            // Item 1 of the dialog starts nothing, so answer returns null.
            assertNull(Screens.answer(1));
            row.performClick();
            // The expected data keeps the space after tel: and encodes # as %23.
            assertEquals("tel: *111*11*1%23", Screens.answer(0));
            // A fresh click opens a new dialog, now confirmed with the permission denied.
            row.performClick();
            Screens.answerWithoutPermission(activity);
        }
    }

    @Test
    public void tariffAndBundleListsShowTheirRowsAndDialTheChosenOne() {
        // Columns: activity, list id, title view id, description WebView id, first-row titles per
        // locale, description label per locale, and the number item 0 must call.
        Object[][] screens = {
                {UzmTarifActivity.class, R.id.recyclerview_tarif, R.id.nametarif, R.id.item_detail_tarif,
                        new String[]{"Oddiy tarifi", "Оддий тарифи", "Тариф Простой"},
                        new String[]{"Abonent to'lovi", "Абонент тўлови", "Абонентская плата"}, "tel: *111*1*1%23"},
                {TarifActivity.class, R.id.recyclerview, R.id.nametarif, R.id.item_detail_tarif,
                        new String[]{"Start tarifi", "Старт тарифи", "Тариф Старт"},
                        new String[]{"Oylik to'lov", "Ойлик тўлов", "Абонентская плата"}, "tel: *111*5*1%23"},
                {FreshToplamActivity.class, R.id.recyclerviewfresh, R.id.namefreshtoplam, R.id.item_detail_fresh,
                        new String[]{"Fresh 20 to'plami", "Fresh 20 тўплами", "Набор Fresh 20"},
                        new String[]{"Narxi", "Нархи", "Цена"}, "tel: *111*7*1%23"},
        };
        String[] ask = {"Tarifni o`zgartirmoqchimisiz?", "Тарифни ўзгартирмоқчимисиз?", "Вы хотите изменить тариф?"};
        for (Object[] screen : screens) {
            for (int l = 0; l < Screens.LOCALES.length; l++) {
                Activity activity = Screens.open(((Class<?>) screen[0]).asSubclass(Activity.class), Screens.LOCALES[l]);
                View row = checkRows(activity.findViewById((Integer) screen[1]), (Integer) screen[2], ((String[]) screen[4])[l]);
                WebView description = row.findViewById((Integer) screen[3]);
                // The html loaded into the row's WebView, as Robolectric recorded it.
                String html = shadowOf(description).getLastLoadDataWithBaseURL().data;
                // Takes the text from index 3 up to the first colon and reports the whole html on
                // failure; with a three-character prefix then Narxi:, substring(3, 8) gives Narxi.
                // Html without a colon makes indexOf return -1 and substring throw.
                assertEquals(html, ((String[]) screen[5])[l], html.substring(3, html.indexOf(':')));

                row.performClick();
                assertEquals(ask[l], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
                // Same number for every locale: only the texts change with the language.
                assertEquals(screen[6], Screens.answer(0));
                row.performClick();
                Screens.answerWithoutPermission(activity);
            }
        }
    }

    /**
     * Index i is tab i of PaketlarActivity: its list id here and its first row title in
     * PACKAGE_ROWS.
     */
    private static final int[] PACKAGE_LISTS = {R.id.recyclerview_intpaket, R.id.recyclerview_uzmintpaket,
            R.id.recyclerview_smspaket, R.id.recyclerview_daqiqapaket};
    private static final String[] PACKAGE_ROWS = {"Mobil paket 500 MB", "Internet paket 500 MB", "SMS paket 500 MB", "Daqiqa paket 500 MB"};

    @Test
    public void eachPackageTabListsItsOwnCategoryAndDialsItsRow() {
        String[] titles = {"Paketlar", "Internet", "SMS", "Daqiqalar"};
        PaketlarActivity activity = Screens.open(PaketlarActivity.class, "Uz-rUZ");
        TabLayout tabs = activity.findViewById(R.id.tablayoutid);
        for (int i = 0; i < PACKAGE_LISTS.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            View row = showTab(activity, i, PACKAGE_LISTS[i], PACKAGE_ROWS[i]);
            assertEquals("5000 so'm", ((TextView) row.findViewById(R.id.int_paket_narxi)).getText().toString());
            row.performClick();
            // Tab i dials the code with i in the middle, e.g. tab 2 gives tel: *111*2*1%23.
            assertEquals("tel: *111*" + i + "*1%23", Screens.answer(0));
            row.performClick();
            Screens.answerWithoutPermission(activity);
        }
    }

    @Test
    public void packageTabsKeepTheirCategoryWhenTheScreenIsRecreated() {
        // The locale is set directly, without granting the call permission, since this test never
        // dials.
        Utils.getInstance(RuntimeEnvironment.getApplication()).setLocale("Uz-rUZ");
        ActivityController<PaketlarActivity> controller = Robolectric.buildActivity(PaketlarActivity.class).setup();
        // Tabs 0 and 1 exist from the start; paging to 3 adds 2 and 3, and the adapter detaches
        // pages rather than removing them.
        showTab(controller.get(), 3, PACKAGE_LISTS[3], PACKAGE_ROWS[3]); // so that all four tabs are restored
        // recreate saves state, destroys the activity and builds a new one, whose pager reuses the
        // restored fragments.
        Activity packages = controller.recreate().get();
        for (int i = 0; i < PACKAGE_LISTS.length; i++) {
            showTab(packages, i, PACKAGE_LISTS[i], PACKAGE_ROWS[i]);
        }
        // UzmInternetPaketlar gets the same check after a bare recreate, with its first tab shown.
        Activity internet = Robolectric.buildActivity(UzmInternetPaketlar.class).setup().recreate().get();
        showTab(internet, 0, R.id.recyclerview_intpaket, "Oylik paket 500 MB");
    }

    /** Pages to the tab and checks its list; returns the first row. */
    private static View showTab(Activity activity, int tab, int list, String firstTitle) {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(tab, false);
        // Runs the work the pager posted so the new page's view and list exist before checking.
        ShadowLooper.idleMainLooper();
        return checkRows(activity.findViewById(list), R.id.int_paket_nomi, firstTitle);
    }

    /** Checks that the list shows the two sample rows and the first one's title; returns that row. */
    private static View checkRows(RecyclerView list, int titleId, String firstTitle) {
        assertEquals(2, list.getAdapter().getItemCount());
        // Returns null for a row that is not laid out, which would fail here with a
        // NullPointerException.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(firstTitle, ((TextView) row.findViewById(titleId)).getText().toString());
        return row;
    }
}
