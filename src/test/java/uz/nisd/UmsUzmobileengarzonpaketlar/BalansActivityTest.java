/*
 * Checks balansActivity's buttons with Robolectric: with the call permission, each starts an
 * ACTION_CALL intent for its own number; without it, a click asks for the permission and starts
 * nothing else.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalansActivityTest {

    @Test
    public void eachButtonCallsItsOwnCode() {
        // Each pair is a button id and the exact data string expected, with # written as %23.
        Object[][] buttons = {
                {R.id.balans, "tel:*100%23"},
                {R.id.trafic, "tel:*102%23"},
                {R.id.button3, "tel:*104%23"},
                {R.id.button4, "tel:*103%23"},
                {R.id.button5, "tel:*111*025%23"},
                {R.id.button7, "tel:*140%23"},
                {R.id.button8, "tel:*150%23"},
                {R.id.button9, "tel:*151%23"},
                {R.id.button10, "tel: 0890"},
        };
        balansActivity activity = Screens.open(balansActivity.class, "");
        for (Object[] button : buttons) {
            activity.findViewById((Integer) button[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own start.
            Intent call = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals(button[1], call.getDataString());
        }
    }

    @Test
    public void withoutThePermissionAButtonAsksForItAndCallsNothing() {
        // Built directly, not through Screens.open, so no locale is stored and the call permission
        // is never granted.
        balansActivity activity = Robolectric.buildActivity(balansActivity.class).setup().get();
        activity.findViewById(R.id.balans).performClick();
        Screens.checkAskedForPermission(activity);
    }
}
