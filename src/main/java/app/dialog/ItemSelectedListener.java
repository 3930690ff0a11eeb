/*
 * Receives the tapped entry from ItemDialog as a plain Object, together with the dialog itself so
 * the handler can close it.
 */
package app.dialog;

public interface ItemSelectedListener {
    void onItemSelected(ItemDialog dialog, Object item, int position);
}
