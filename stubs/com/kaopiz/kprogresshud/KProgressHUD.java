package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Stand-in for the KProgressHUD library (not served): a spinner and a label in a platform Dialog. */
public class KProgressHUD {
    /**
     * animationSpeed is never read in this stub, so it leaves the spinner unchanged; in
     * KProgressHUD, the animation speed scales how fast the indeterminate spinner turns.
     */
    public int animationSpeed = 1;
    final Dialog dialog;
    final ProgressBar spinner;
    final TextView label;

    KProgressHUD(Context context) {
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        spinner = new ProgressBar(context);
        label = new TextView(context);
        layout.addView(spinner);
        layout.addView(label);
        dialog.setContentView(layout);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD setSpinStyle() {
        spinner.setIndeterminate(true);
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        return this;
    }

    public KProgressHUD dimBehind() {
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    public KProgressHUD show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
