package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;

/** Stand-in for AppCompat's shrunk AlertDialog: hands on to the platform AlertDialog. */
public class a_2 extends AlertDialog {
    public final AlertController n = new AlertController(this);

    public a_2(Context context, int theme) {
        super(context, theme);
    }

    /** A theme resource is kept; 0 resolves the context's alert dialog theme. */
    public static int j(Context context, int theme) {
        if (theme >>> 24 >= 1) {
            return theme;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
