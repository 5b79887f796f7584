/*
 * Runs a loop: collect the intents started so far into a first-in first-out queue, honor
 * clear-task starts, then build the next queued activity with its intent and show it unless it is
 * finishing. show prints the visible texts of a screen and draws its decor view into a bitmap
 * saved as PNG.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the launcher would: TilTanlash first, optionally taps the language button of
 * -Dlang=Uz|Uz-rUZ|Ru, then starts every activity the app asks for, printing each screen's texts
 * and writing target/screens/<Activity>.png. Run: mvn -B test -Dtest=StartApp -Dlang=Uz-rUZ
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(TilTanlash.class).setup().get();
        show(activity);
        // No lang property gives an empty string, which maps to 0 below and skips the tap; 0 works
        // as none because resource ids are never 0.
        String lang = System.getProperty("lang", "");
        int button = lang.equals("Uz") ? R.id.btnkril : lang.equals("Ru") ? R.id.btnrus
                : lang.equals("Uz-rUZ") ? R.id.btnuzb : 0;
        if (button != 0) {
            activity.findViewById(button).performClick();
        }
        // Intents waiting to be started, oldest first; it lives across rounds of the loop.
        List<Intent> pending = new ArrayList<>();
        while (true) {
            // The shadow hands out the latest start first: put them back in order, and let a start
            // that clears the task drop the ones before it, as the system does.
            List<Intent> asked = new ArrayList<>();
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Inserting at the front reverses the order read out: starts A then B come back as
                // B, A and end up as A, B.
                asked.add(0, intent);
            }
            for (Intent each : asked) {
                // A clear-task start empties the queue before it is added, so only it and the
                // starts after it remain.
                if ((each.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    pending.clear();
                }
                pending.add(each);
            }
            if (pending.isEmpty()) {
                break;
            }
            Intent next = pending.remove(0);
            // An intent without a component, such as a call, has no activity class to build, so it
            // is printed and skipped.
            if (next.getComponent() == null) {
                System.out.println("asked for " + next);
                continue;
            }
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity started = Robolectric.buildActivity(screen, next).setup().get();
            // A screen finishing in setup is not drawn, but anything it started is still collected
            // next round.
            if (!started.isFinishing()) {
                show(started);
            }
        }
    }

    private static void show(Activity activity) throws Exception {
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(decor);
        // The decor view must already be laid out: a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Relative to the working directory; a screen started twice overwrites its earlier
        // picture.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
