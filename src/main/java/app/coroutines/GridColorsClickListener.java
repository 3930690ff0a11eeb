/*
 * Handles the confirm button of the grid-colours dialog for FrontActivity. The setting must be
 * written before paintCards runs, because paintCards reads it back through a new MessageStore. For
 * example, built with true, a tap stores false and every card then gets R.color.card.
 */
package app.coroutines;

import android.content.DialogInterface;

import info.camposha.nationalgeographic.view.activities.FrontActivity;

import app.menu.MessageStore;

import kotlin.jvm.internal.Ref;

/**
 * Yes of the grid-colours dialog: stores the flipped setting, then the front cards take the colours
 * that follow it. label holds the dialog's toggle label.
 */
public final class GridColorsClickListener implements DialogInterface.OnClickListener {
    public final boolean isGridColorsEnabled;
    public final Ref.ObjectRef label;
    public final FrontActivity activity;

    public GridColorsClickListener(boolean isGridColorsEnabled, Ref.ObjectRef label, FrontActivity activity) {
        this.isGridColorsEnabled = isGridColorsEnabled;
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // apply updates the shared in-memory preferences at once, so the flipped value is already
        // visible to paintCards before the disk write ends.
        new MessageStore(activity).setGridColorsEnabled(!isGridColorsEnabled);
        activity.paintCards();
    }
}
