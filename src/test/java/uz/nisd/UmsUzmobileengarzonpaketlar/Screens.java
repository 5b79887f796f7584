package uz.nisd.UmsUzmobileengarzonpaketlar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import uz.nisd.UmsUzmobileengarzonpaketlar.Utils.Utils;

/**
 * Test helpers: open a screen with a stored language and the call permission, answer the latest
 * dialog.
 */
class Screens {
    /** The three languages the app knows, in the order the tests list their texts. */
    static final String[] LOCALES = {"Uz-rUZ", "Uz", "Ru"};

    static <T extends Activity> T open(Class<T> screen, String locale) {
        // Stored before the activity is built, because screens such as PaketlarActivity read the
        // language in onCreate.
        Utils.getInstance(RuntimeEnvironment.getApplication()).setLocale(locale);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Runs posted work, such as fragment transactions and list layout, so the rows exist on
        // return.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Picks item {@code which} of the latest dialog; returns the number it called, or null. */
    static String answer(int which) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Null when the picked item starts nothing.
        if (call == null) {
            return null;
        }
        assertEquals(Intent.ACTION_CALL, call.getAction());
        return call.getDataString();
    }

    /**
     * Confirms the latest dialog without the call permission: the app asks for it and dials
     * nothing. The permission is granted again afterwards.
     */
    static void answerWithoutPermission(Activity activity) {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        // Item 0 is the confirming choice, the one that dials when the permission is held.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        checkAskedForPermission(activity);
        // Granted again so later taps in the same test can dial.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    /** The app asked for the call permission and started nothing else; the user then refuses. */
    static void checkAskedForPermission(Activity activity) {
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        // Nothing else may follow the request: the call must wait for the permission.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A cancelled result plays the user refusing the request.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
    }
}
