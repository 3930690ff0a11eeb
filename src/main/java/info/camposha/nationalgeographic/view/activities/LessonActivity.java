/*
 * Shows one article. onCreate reads it from AppState.currentArticles, not from the title extra. It
 * loads the stored syntax theme into AppState, shows the first article's title and content, and
 * routes link taps through a confirmation dialog. The favorite and syntax buttons hand their work
 * to ActivityClickListener and MenuActionHandler.
 */
package info.camposha.nationalgeographic.view.activities;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bitvale.lightprogress.LightProgress;

import info.camposha.nationalgeographic.R;
import info.camposha.nationalgeographic.view.custom.MyMarkdownView;

import java.util.List;

import app.base.BaseActivity;
import app.coroutines.ActivityClickListener;
import app.coroutines.DialogActionListener;
import app.coroutines.DismissClickListener;
import app.coroutines.MenuActionHandler;
import app.databinding.LessonBinding;
import app.menu.AppState;
import app.menu.MessageStore;
import app.model.FavoriteItem;

import kotlin.collections.CollectionsKt;

/** Renders an article's markdown: AppState.currentArticles' first. */
public class LessonActivity extends BaseActivity {
    public LessonBinding binding;
    public List<FavoriteItem> items;

    public static void open(BaseActivity from, FavoriteItem article) {
        // Replaces the whole list, so the screen shows exactly this article. Starting
        // LessonActivity without open leaves onCreate reading whatever currentArticles holds, and
        // an empty list throws at get(0).
        AppState.currentArticles = CollectionsKt.arrayListOf(article);
        from.openActivity(CollectionsKt.arrayListOf(article.title), LessonActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new LessonBinding(this);
        MessageStore store = new MessageStore(this);
        // Copies the stored theme, or default.min.css when none is stored, into
        // AppState.syntaxTheme.
        AppState.syntaxTheme = store.syntaxThemePref.getValue(store, MessageStore.delegatedProperties[43]);
        items = AppState.currentArticles;
        setTitle(items.get(0).title);
        binding.markdownView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                new AlertDialog.Builder(LessonActivity.this).setTitle(R.string.open_link).setMessage(url)
                        .setPositiveButton(R.string.yes, new DialogActionListener(url, LessonActivity.this, 0))
                        .setNegativeButton(R.string.no, DismissClickListener.instance).show();
                return true;
            }
        });
        // The first favorite is loaded on request; without favorites there is none to load.
        binding.favoriteButton.setVisibility(AppState.favorites.isEmpty() ? View.GONE : View.VISIBLE);
        binding.favoriteButton.setOnClickListener(new ActivityClickListener(this, 1));
        // One handler is created up front and reused for every pick, so all theme choices go to
        // the same object.
        MenuActionHandler syntaxHandler = new MenuActionHandler(this);
        binding.syntaxButton.setOnClickListener(view -> {
            String[] themes = getResources().getStringArray(R.array.syntax_themes);
            // themes is read on each tap, and which indexes that same array that filled the
            // dialog.
            new AlertDialog.Builder(this).setItems(themes, (dialog, which) -> syntaxHandler.onSyntaxSelected(themes[which], which)).show();
        });
        renderArticle(binding.markdownView, binding.light, items.get(0));
    }

    public void renderArticle(MyMarkdownView markdownView, LightProgress light, FavoriteItem article) {
        // The progress view is shown before render and hidden as soon as render returns.
        light.setVisibility(View.VISIBLE);
        markdownView.render(article.content);
        light.setVisibility(View.GONE);
    }

    public void loadContent(String content) {
        binding.markdownView.render(content);
    }

    /** Applies the app theme: its colour behind the screen. */
    public void applyTheme(String themeName) {
        // An empty name leaves the background as it is. Otherwise the name must be a colour
        // Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException.
        if (!themeName.isEmpty()) {
            getWindow().getDecorView().setBackgroundColor(Color.parseColor(themeName));
        }
    }
}
