package uz.nisd.UmsUzmobileengarzonpaketlar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;

/**
 * Test helpers: open a screen with a stored language, answer the latest dialog.
 */
class Screens {
    /** The three languages the app knows, in the order the tests list their texts. */
    static final String[] LOCALES = {"Uz-rUZ", "Uz", "Ru"};

    static <T extends Activity> T open(Class<T> screen, String locale) {
        Utils.getInstance(RuntimeEnvironment.getApplication()).setLocale(locale);
        T activity = Robolectric.buildActivity(screen).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Picks item {@code which} of the latest dialog; returns the number it called, or null. */
    static String answer(int which) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (call == null) {
            return null;
        }
        assertEquals(Intent.ACTION_CALL, call.getAction());
        return call.getDataString();
    }
}
