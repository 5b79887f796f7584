/*
 * Tests the language picker in three cases: a tapped button stores its locale and opens
 * MainActivity while the picker finishes, an already stored language skips straight to
 * MainActivity, and with nothing stored the picker stays open.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class TilTanlashTest {

    @Test
    public void eachLanguageButtonStoresItsLocaleAndOpensTheMenu() {
        // Button order matches Screens.LOCALES, so index i pairs each button with the locale it
        // should store.
        int[] buttons = {R.id.btnuzb, R.id.btnkril, R.id.btnrus};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh picker is opened every round so that one button's finish does not affect the
            // next.
            TilTanlash activity = Screens.open(TilTanlash.class, "");
            activity.findViewById(buttons[i]).performClick();

            assertEquals(Screens.LOCALES[i], Utils.getInstance(activity).getLocale());
            Intent menu = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
            assertTrue(activity.isFinishing());
            // Clears the recorded launches so the next round reads only its own MainActivity
            // intent.
            shadowOf(activity).clearNextStartedActivities();
        }
    }

    @Test
    public void aStoredLanguageGoesStraightToTheMenu() {
        TilTanlash activity = Screens.open(TilTanlash.class, "Ru");

        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoLanguageThePickerStays() {
        // Built directly rather than through Screens.open, so no language is stored before the
        // screen starts.
        TilTanlash activity = Robolectric.buildActivity(TilTanlash.class).setup().get();

        assertEquals("", Utils.getInstance(RuntimeEnvironment.getApplication()).getLocale());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
