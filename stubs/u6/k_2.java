package u6;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Stand-in for a progress dialog library (shrunk names): a spinner and a label in a platform Dialog. */
public class k_2 extends Dialog {
    public int t = 1;
    final ProgressBar spinner;
    final TextView label;

    k_2(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        spinner = new ProgressBar(context);
        label = new TextView(context);
        layout.addView(spinner);
        layout.addView(label);
        setContentView(layout);
    }

    public static k_2 o(Context context) {
        return new k_2(context);
    }

    public k_2 r(boolean cancellable) {
        setCancelable(cancellable);
        return this;
    }

    public k_2 q() {
        spinner.setIndeterminate(true);
        return this;
    }

    public k_2 s(String text) {
        label.setText(text);
        return this;
    }

    public k_2 u() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    public k_2 n() {
        show();
        return this;
    }
}
