/*
 * Provides a click listener whose onClick does nothing, exposed as one shared instance.
 */
package app.coroutines;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
