/*
 * Checks the main menu and four screens under Robolectric: each menu button starts the activity it
 * is paired with, and four screens built with no stored locale and no granted permission do not
 * finish while being set up.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        // Pairs each button id with the class its click must start; a button missing here goes
        // unchecked.
        Object[][] buttons = {
                {R.id.btnbalans, balansActivity.class},
                {R.id.btnxizmatlar, XizmatlarActivity.class},
                {R.id.btnuzmxizmatlar, UzmXizmatlarActivity.class},
                {R.id.btnuzminternet, UzmInternetPaketlar.class},
                {R.id.btnuzmtarif, UzmTarifActivity.class},
                {R.id.btntab, tabActivity.class},
                {R.id.btnpaketlar, PaketlarActivity.class},
                {R.id.btntarif, TarifActivity.class},
                {R.id.btnfresh, FreshToplamActivity.class},
        };
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Object[] button : buttons) {
            menu.findViewById((Integer) button[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is matched only
            // with its own start.
            assertEquals(((Class<?>) button[1]).getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void dialScreensOpenFromACleanStart() {
        Class<?>[] screens = {balansActivity.class, XizmatlarActivity.class, UzmXizmatlarActivity.class, tabActivity.class};
        for (Class<?> screen : screens) {
            // Built directly, not through Screens.open, so no locale is stored.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            assertFalse(activity.isFinishing());
        }
    }
}
