/*
 * One static, changeable base name that any code can read or set without an instance.
 */
package app.menu;

/** Names the app's menus are built with. */
public final class MenuBuilder {
    public static String baseName = "Geography";
}
