/*
 * Receives the chosen syntax theme name and its position in the list it was picked from.
 */
package app.syntax;

public interface SyntaxSelectedListener {
    void onSyntaxSelected(String text, int position);
}
