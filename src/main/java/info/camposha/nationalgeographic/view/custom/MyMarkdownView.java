/*
 * Turns markdown into an HTML page with the commonmark parser and renderer, and loads that page
 * into this WebView. The page links AppState.syntaxTheme as its stylesheet. Because the base URL
 * is the asset folder, a relative theme path resolves inside the app's assets.
 */
package info.camposha.nationalgeographic.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

import app.menu.AppState;

/** Renders markdown as HTML, styled by the syntax theme's css from the app's assets. */
public class MyMarkdownView extends WebView {
    /**
     * Shared by every instance and built once when the class loads.
     */
    static final Parser PARSER = Parser.builder().build();
    static final HtmlRenderer RENDERER = HtmlRenderer.builder().build();

    public MyMarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void render(String markdown) {
        String html = "<html><head><link rel=\"stylesheet\" href=\"" + AppState.syntaxTheme + "\"></head><body>"
                + RENDERER.render(PARSER.parse(markdown)) + "</body></html>";
        loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }
}
