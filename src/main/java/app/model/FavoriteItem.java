/*
 * Four strings with no checks. LessonActivity shows title and renders content, and ListingActivity
 * builds notes with the same text in value, content and title.
 */
package app.model;

/** A saved article, note or playlist item. */
public final class FavoriteItem {
    public String type;
    public String value;
    public String content;
    public String title;

    public FavoriteItem(String type, String value, String content, String title) {
        this.type = type;
        this.value = value;
        this.content = content;
        this.title = title;
    }
}
