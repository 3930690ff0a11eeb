package androidx.appcompat.app;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for AppCompat's AlertDialog (its AAR isn't served): hands on to the platform AlertDialog. Its controller
 * is not named mAlert, the platform field that Robolectric reads.
 */
public class AlertDialog extends android.app.AlertDialog {
    public final AlertController controller = new AlertController(this);

    public AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    /** A theme resource is kept; 0 resolves the context's alert dialog theme. */
    public static int resolveDialogTheme(Context context, int theme) {
        if (theme >>> 24 >= 1) {
            return theme;
        }
        TypedValue value = new TypedValue();
        // Reads the platform attribute android.R.attr.alertDialogTheme, where AppCompat reads its
        // own alertDialogTheme attribute.
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
