/*
 * Base for the Robolectric screen tests. It resets the shared AppState before each test and offers
 * helpers to read the activity a screen started, its extras list, and the latest alert dialog with
 * its title. click presses a dialog button and then drains the main looper, so work that the press
 * posted finishes before the assertions.
 */
package info.camposha.nationalgeographic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.base.BaseActivity;
import app.menu.AppState;

/** What the screen tests share: a fresh state, the screen a tap opened, the dialog it showed. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void freshState() {
        // AppState fields are static, so without this reset a test would see the premium flag and
        // the favorites left by an earlier one.
        AppState.isPremium = false;
        AppState.favorites.clear();
    }

    static Intent next(Activity from) {
        // Each call takes the next started intent off the queue, so a second call returns a later
        // intent or null.
        return shadowOf(from).getNextStartedActivity();
    }

    static List<String> extras(Intent intent) {
        return intent.getStringArrayListExtra(BaseActivity.EXTRAS);
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done, while work on background threads goes on. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up after 500 rounds of 10 ms, about five seconds, without failing; the caller's
        // following assertion reports a timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
