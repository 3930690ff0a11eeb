/*
 * Wraps one AlertDialog, created in the constructor, with a row per card labelled by its title. A
 * tap passes this wrapper, the card at that position and the position to the listener. Labels are
 * built in list order, so which always indexes the same items list.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

import app.base.BaseActivity;

/** A dialog that lists cards by their titles and hands the tapped one to its listener. */
public final class ItemDialog {
    final AlertDialog dialog;

    public ItemDialog(Context context, List<BaseActivity.CardSource> items, ItemSelectedListener listener) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i).title;
        }
        dialog = new AlertDialog.Builder(context)
                .setItems(labels, (d, which) -> listener.onItemSelected(this, items.get(which), which))
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
