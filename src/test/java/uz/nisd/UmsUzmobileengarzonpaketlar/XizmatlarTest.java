/*
 * Drives both services screens through every stored language, tapping each connect or disconnect
 * button and answering the confirm dialog that follows. checkDials holds the shared loop: the
 * dialog must ask in the current language and offer the refusing answer second, and choosing the
 * first answer must produce the service's tel: URI. Further tests cover refusal, the instruction
 * dialogs with their fallback text, and a screen with no language stored.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The services screens of both operators: XizmatlarActivity and UzmXizmatlarActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class XizmatlarTest {
    /** The question and the refusing answer of a confirm dialog, in the order of Screens.LOCALES. */
    private static final String[] ASK = {"Siz rostdan ham xizmat", "Сиз ростдан ҳам хизмат", "Вы действительно хотите"};
    private static final String[] NO = {"Yo'q", "Йўқ", "Нет"};

    @Test
    public void eachServiceOfTheFirstOperatorDialsItsCodeInEveryLanguage() {
        checkDials(XizmatlarActivity.class, new Object[][]{
                {R.id.ulash1, "tel: *111*021%23"}, {R.id.ulash2, "tel: *111*0101%23"},
                {R.id.ulash3, "tel: *111*0271%23"}, {R.id.ulash4, "tel: *43%23"},
                {R.id.ulash5, "tel: *111*0131%23"}, {R.id.ulash8, "tel: *111*32%23"},
                {R.id.ulash11, "tel: *111*0061%23"}, {R.id.ulash12, "tel: *166%23"},
                {R.id.ulash13, "tel: *111*015%23"}, {R.id.ulash14, "tel: *171*1*3%23"},
                {R.id.ulash15, "tel: *140%23"}, {R.id.ochir2, "tel: *111*0100%23"},
                {R.id.ochir3, "tel: *111*0270%23"}, {R.id.ochir4, "tel: %2343%23"},
                {R.id.ochir5, "tel: *111*0130%23"}, {R.id.ochir11, "tel: *111*0060%23"},
        });
    }

    @Test
    public void eachServiceOfTheSecondOperatorDialsItsCodeInEveryLanguage() {
        checkDials(UzmXizmatlarActivity.class, new Object[][]{
                {R.id.ulash1, "tel: *111*2*4*1%23"}, {R.id.ulash2, "tel: *111*1*16*3%23"},
                {R.id.ulash3, "tel: *111*2*7*1%23"}, {R.id.ulash4, "tel: *111*1*17*1*1%23"},
                {R.id.ulash5, "tel: *111*2*15*1%23"}, {R.id.ulash11, "tel: *35*0000%23"},
                {R.id.ulash12, "tel: *33*0000%23"}, {R.id.ochir1, "tel: *111*2*4*2%23"},
                {R.id.ochir2, "tel: *111*1*16*2%23"}, {R.id.ochir3, "tel: *111*2*7*2%23"},
                {R.id.ochir4, "tel: *111*1*17*1*2%23"}, {R.id.ochir5, "tel: *111*2*15*2%23"},
                {R.id.ochir10, "tel: %2343%23"}, {R.id.ochir11, "tel:%2335*0000%23"},
                {R.id.ochir12, "tel:%2333*0000%23"},
        });
    }

    /**
     * Each services row pairs a button id with the exact URI expected when its dialog is accepted;
     * l indexes LOCALES, ASK and NO together, so all three arrays must stay in the same order.
     */
    private static void checkDials(Class<? extends Activity> screen, Object[][] services) {
        for (int l = 0; l < Screens.LOCALES.length; l++) {
            Activity activity = Screens.open(screen, Screens.LOCALES[l]);
            for (Object[] service : services) {
                activity.findViewById((Integer) service[0]).performClick();
                ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
                assertTrue(dialog.getTitle().toString().contains(ASK[l]));
                assertEquals(NO[l], dialog.getItems()[1]);
                // Screens.answer(0) picks the first dialog item and is expected to return what was
                // dialed.
                assertEquals(service[1], Screens.answer(0));
            }
            // A last tap on the first service is answered through Screens.answerWithoutPermission,
            // so each language also runs that path once.
            activity.findViewById((Integer) services[0][0]).performClick();
            Screens.answerWithoutPermission(activity);
        }
    }

    @Test
    public void refusingDialsNothing() {
        for (Class<? extends Activity> screen : new Class[]{XizmatlarActivity.class, UzmXizmatlarActivity.class}) {
            for (String locale : Screens.LOCALES) {
                Screens.open(screen, locale).findViewById(R.id.ochir4).performClick();
                // Choosing item 1, the refusing answer, must yield null, meaning nothing is
                // dialed.
                assertNull(Screens.answer(1));
            }
        }
    }

    @Test
    public void instructionsShowTheirLanguageOrThePlainElse() {
        String[] ulash6 = {"*110*998 Tel raqam #", "*110*998 Тел рақам #", "*110*998 телефон #"};
        for (int l = 0; l < Screens.LOCALES.length; l++) {
            Activity activity = Screens.open(XizmatlarActivity.class, Screens.LOCALES[l]);
            activity.findViewById(R.id.ulash6).performClick();
            assertEquals(ulash6[l], message());
            activity.findViewById(R.id.ulash7).performClick();
            // Only Russian (l == 2) has its own text here; the other locales share the Cyrillic
            // Uzbek text, so l = 0, the Latin Uzbek locale, still expects it.
            assertTrue(message().startsWith(l == 2 ? "1.*120*старый номер#" : "1. *120*эски рақам#"));
            activity.findViewById(R.id.ulash10).performClick();
            assertTrue(message().contains(l == 2 ? "Коды: 21 – все звонки" : "Кодлар: 21 – барча қўнғироқлар"));
            // The instruction buttons only show a message and must not start any activity.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    private static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void withNoLanguageStoredATapOpensNoDialog() {
        Activity ums = Robolectric.buildActivity(XizmatlarActivity.class).setup().get();
        Activity uzmobile = Robolectric.buildActivity(UzmXizmatlarActivity.class).setup().get();
        // Without a locale, the confirm buttons and the ulash6 instruction open no dialog at all,
        // so the latest dialog stays null after all four taps.
        ums.findViewById(R.id.ulash1).performClick();
        ums.findViewById(R.id.ulash6).performClick();
        uzmobile.findViewById(R.id.ulash1).performClick();
        uzmobile.findViewById(R.id.ochir11).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // ulash7 still shows a dialog, using the same Cyrillic Uzbek fallback text as the
        // non-Russian locales.
        ums.findViewById(R.id.ulash7).performClick();
        assertTrue(message().startsWith("1. *120*эски рақам#"));
    }
}
