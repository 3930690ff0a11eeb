/*
 * Holds no fields, so one object can sit on buttons of many dialogs at once. Which button was
 * pressed does not change what it does.
 */
package app.coroutines;

import android.content.DialogInterface;

/**
 * Shared dialog button listener that only closes the dialog; reuse instance.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
