/*
 * Runs under Robolectric in native graphics mode, so drawing the decor view into the bitmap yields
 * real pixels. The card count is tied to the length of the front_cards string array, so an entry
 * there without a card, or a card without an entry, fails the test.
 */
package info.camposha.nationalgeographic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridLayout;

import info.camposha.nationalgeographic.view.activities.FrontActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.coroutines.CardClickListener;

/** The start: the launcher opens with its cards; a PNG of the screen is saved to target/front.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void frontScreenOpensWithItsCards() throws Exception {
        FrontActivity activity = Robolectric.setupActivity(FrontActivity.class);
        GridLayout grid = activity.findViewById(R.id.cards);
        assertEquals(activity.getResources().getStringArray(R.array.front_cards).length, grid.getChildCount());
        assertTrue(grid.getChildAt(0).hasOnClickListeners());
        View screen = activity.getWindow().getDecorView();
        // The decor view has no size until it is measured and laid out, so both steps, with exact
        // 1080 by 1920 specs, must come before draw.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream creates no folders, so the target folder must already exist; the
        // quality of 100 has no effect on lossless PNG.
        try (FileOutputStream out = new FileOutputStream(new File("target", "front.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
