package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for AppCompat's AlertController and its shrunk params: applies them to a platform AlertDialog. */
public class AlertController {
    final AlertDialog dialog;

    public AlertController(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static class b_2 {
        public final Context context;
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean m = true;
        public DialogInterface.OnKeyListener n;

        public b_2(Context context) {
            this.context = context;
        }

        public void a(AlertController controller) {
            controller.dialog.setTitle(d);
            controller.dialog.setMessage(f);
            if (g != null) {
                controller.dialog.setButton(DialogInterface.BUTTON_POSITIVE, g, h);
            }
            if (i != null) {
                controller.dialog.setButton(DialogInterface.BUTTON_NEGATIVE, i, j);
            }
        }
    }
}
