/*
 * Dispatches two kinds of menu callbacks on behalf of a host activity. onItemSelected runs on a
 * ChannelsActivity and routes the picked card by its code string. Depending on the code it opens
 * another activity, shows an informational dialog through host.showDialog, or launches an external
 * store search. Codes it does not recognise are opened as content cards after they are recorded in
 * AppState. onSyntaxSelected runs on a LessonActivity. It turns the picked file name into a
 * stylesheet name, saves that name, and re-renders the first current article so the new
 * highlighting shows at once.
 */
package app.coroutines;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.bitvale.lightprogress.LightProgress;

import info.camposha.nationalgeographic.R;
import info.camposha.nationalgeographic.view.activities.AnimationsActivity;
import info.camposha.nationalgeographic.view.activities.CompilerActivity;
import info.camposha.nationalgeographic.view.activities.FrontChannelActivity;
import info.camposha.nationalgeographic.view.activities.LessonActivity;
import info.camposha.nationalgeographic.view.activities.ListingActivity;
import info.camposha.nationalgeographic.view.activities.SettingsActivity;
import info.camposha.nationalgeographic.view.activities.UpgradeActivity;
import info.camposha.nationalgeographic.view.custom.MyMarkdownView;

import app.menu.AppState;
import app.menu.ArticleUtils;
import app.menu.MessageStore;

import java.util.List;
import java.util.Locale;

import app.channels.ChannelsActivity;
import app.databinding.LessonBinding;
import app.model.FavoriteItem;
import app.dialog.ItemDialog;
import app.dialog.ItemSelectedListener;
import app.syntax.SyntaxSelectedListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MenuActionHandler implements SyntaxSelectedListener, ItemSelectedListener {
    /**
     * Kept as Object because either constructor may fill it. Each callback casts it to its own
     * activity type, so an instance built for a LessonActivity must not receive onItemSelected and
     * one built for a ChannelsActivity must not receive onSyntaxSelected. Either mismatch throws
     * ClassCastException.
     */
    public final Object host;

    public MenuActionHandler(ChannelsActivity channelsActivity) {
        this.host = channelsActivity;
    }

    public MenuActionHandler(LessonActivity lessonActivity) {
        this.host = lessonActivity;
    }

    @Override
    public void onItemSelected(ItemDialog dialog, Object item, int position) {
        ChannelsActivity host = (ChannelsActivity) this.host;
        ChannelsActivity.CardSource card = (ChannelsActivity.CardSource) item;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // The dialog is dismissed and AppState.selectedCard is set before any branch runs. Even
        // codes that do nothing further, such as CHANNELS, or that close the host, such as EXIT,
        // still leave selectedCard updated.
        dialog.dismiss();
        AppState.selectedCard = card;
        // Codes are matched by exact, case-sensitive string equality through Intrinsics.areEqual,
        // which accepts null. A null code matches none of the literals or the VIDEOS list and
        // falls through to the final branch.
        if (Intrinsics.areEqual(card.code, "SETTINGS")) {
            host.openActivity(CollectionsKt.arrayListOf(new String[]{card.code}), SettingsActivity.class);
        } else if (Intrinsics.areEqual(card.code, "SHORTCUT")) {
            host.createShortcut();
        } else if (Intrinsics.areEqual(card.code, "ANIMATIONS")) {
            host.openActivity(CollectionsKt.arrayListOf(new String[]{card.code}), AnimationsActivity.class);
        } else if (Intrinsics.areEqual(card.code, "EDITION")) {
            String title;
            String message;
            String positive;
            String negative;
            // The starting icon is overwritten in both branches below, so the value shown depends
            // only on the premium flag.
            int icon = R.drawable.star_gradient_orange;
            // The free edition offers go back and upgrade buttons. The full edition passes an OK
            // label and an empty negative label, and showDialog decides what an empty label shows.
            if (!AppState.isPremium) {
                title = host.getString(R.string.free_edition);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.free_edition)");
                message = host.getString(R.string.free_edition_message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.free_edition_message)");
                positive = host.getString(R.string.go_back);
                Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.go_back)");
                negative = host.getString(R.string.upgrade);
                Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.upgrade)");
                icon = R.drawable.free_128;
            } else {
                title = host.getString(R.string.full_edition);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.full_edition)");
                message = host.getString(R.string.full_edition_message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.full_edition_message)");
                positive = host.getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.ok)");
                negative = "";
                icon = R.drawable.ok_thumbs_128;
            }
            host.showDialog("SUCCESS", "BACK", title, message, positive, negative, AppState.themeName, icon);
        } else if (Intrinsics.areEqual(card.code, "ACTIVATE")) {
            String title = host.getString(R.string.activate_manually);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.activate_manually)");
            String message = host.getString(R.string.activate_manually_msg);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.activate_manually_msg)");
            String positive = host.getString(R.string.go_back);
            Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.go_back)");
            String negative = host.getString(R.string.activate);
            Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.activate)");
            String theme = AppState.themeName;
            host.showDialog("SUCCESS", "BACK", title, message, positive, negative, theme, R.drawable.unlock_keys_72);
        } else if (Intrinsics.areEqual(card.code, "BOOKMARK")) {
            // A null result and an empty list are handled the same way. Both show the favorites
            // explanation dialog and return without opening the listing.
            List<FavoriteItem> loadFavorites = new MessageStore(host).loadFavorites();
            if (loadFavorites == null || loadFavorites.isEmpty()) {
                String title = host.getString(R.string.favorites_header);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.favorites_header)");
                String message = host.getString(R.string.favorites_message_article);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.favorites_message_article)");
                String positive = host.getString(R.string.go_back);
                Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.go_back)");
                String theme = AppState.themeName;
                host.showDialog("SUCCESS", "BACK", title, message, positive, "", theme, R.drawable.star_gradient_orange);
                return;
            }
            // The loaded favorites are stored in the shared AppState.currentArticles before
            // ListingActivity starts. NOTE and FAQ below open the same activity without touching
            // currentArticles.
            AppState.currentArticles = loadFavorites;
            host.openActivity(CollectionsKt.arrayListOf(new String[]{card.code}), ListingActivity.class);
        } else if (Intrinsics.areEqual(card.code, "NOTE")) {
            host.openActivity(CollectionsKt.arrayListOf(new String[]{card.code}), ListingActivity.class);
        } else if (Intrinsics.areEqual(card.code, "COMPILER")) {
            host.openActivity(CollectionsKt.arrayListOf(new String[]{card.code}), CompilerActivity.class);
        } else if (Intrinsics.areEqual(card.code, "FAQ")) {
            host.openActivity(CollectionsKt.arrayListOf(new String[]{card.code}), ListingActivity.class);
        } else if (Intrinsics.areEqual(card.code, "UPGRADE")) {
            host.openActivity(CollectionsKt.arrayListOf(new String[]{card.code}), UpgradeActivity.class);
        } else if (CollectionsKt.arrayListOf(new String[]{"VIDEOS_TWO", "VIDEOS_THREE", "VIDEOS_FOUR", "VIDEOS_FIVE", "VIDEOS_SIX", "VIDEOS_SEVEN", "VIDEOS_EIGHT", "VIDEOS_NINE", "VIDEOS_TEN", "VIDEOS_ELEVEN", "VIDEOS_TWELVE", "VIDEOS_THIRTEEN", "VIDEOS_FOURTEEN", "VIDEOS_FIFTEEN", "VIDEOS_SIXTEEN", "VIDEOS_SEVENTEEN", "VIDEOS_EIGHTEEN", "VIDEOS_NINETEEN", "VIDEOS_TWENTY"}).contains(card.code)) {
            host.openActivity(CollectionsKt.arrayListOf(new String[]{card.code, card.code}), FrontChannelActivity.class);
        } else if (Intrinsics.areEqual(card.code, "CHANNELS")) {
            // Nothing to do for this entry.
        } else if (Intrinsics.areEqual(card.code, "RATE")) {
            // RATE and UPDATE share the same two button labels and differ in title, message and
            // icon.
            String title = host.getString(R.string.rate_us);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.rate_us)");
            String message = host.getString(R.string.rate_us_choose);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.rate_us_choose)");
            String positive = host.getString(R.string.here);
            Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.here)");
            String negative = host.getString(R.string.at_gplay);
            Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.at_gplay)");
            String theme = AppState.themeName;
            host.showDialog("SUCCESS", "BACK", title, message, positive, negative, theme, R.drawable.star_gradient_orange);
        } else if (Intrinsics.areEqual(card.code, "UPDATE")) {
            String title = host.getString(R.string.update);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.update)");
            String message = host.getString(R.string.update_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.update_message)");
            String positive = host.getString(R.string.here);
            Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.here)");
            String negative = host.getString(R.string.at_gplay);
            Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.at_gplay)");
            String theme = AppState.themeName;
            host.showDialog("SUCCESS", "BACK", title, message, positive, negative, theme, R.drawable.update_128);
        } else if (Intrinsics.areEqual(card.code, "ABOUT")) {
            // Resources.getString and Context.getString return the same string for a resource id,
            // so mixing the two forms across branches does not change what is shown.
            String title = host.getResources().getString(R.string.about_us_header);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.about_us_header)");
            String message = host.getResources().getString(R.string.about_us);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.about_us)");
            String positive = host.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.ok)");
            String theme = AppState.themeName;
            host.showDialog("SUCCESS", "BACK", title, message, positive, "", theme, R.drawable.man_ski_128);
        } else if (Intrinsics.areEqual(card.code, "CONTACT")) {
            String title = host.getString(R.string.contact_us_header);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.contact_us_header)");
            String message = host.getString(R.string.contact_us);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.contact_us)");
            String positive = host.getString(R.string.contact_us_header);
            Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.contact_us_header)");
            String negative = host.getString(R.string.no);
            Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.no)");
            String theme = AppState.themeName;
            host.showDialog("SUCCESS", "BACK", title, message, positive, negative, theme, R.drawable.add_email_128);
        } else if (Intrinsics.areEqual(card.code, "REQUEST_APP")) {
            String title = host.getString(R.string.app_request_header);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_request_header)");
            String message = host.getString(R.string.app_request_msg);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.app_request_msg)");
            String positive = host.getString(R.string.request_app);
            Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.request_app)");
            String negative = host.getString(R.string.no);
            Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.no)");
            String theme = AppState.themeName;
            host.showDialog("SUCCESS", "BACK", title, message, positive, negative, theme, R.drawable.request_128);
        } else if (Intrinsics.areEqual(card.code, "PRIVACY")) {
            String title = host.getResources().getString(R.string.privacy);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.privacy)");
            String message = host.getString(R.string.privacy_policy);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.privacy_policy)");
            String positive = host.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.ok)");
            String theme = AppState.themeName;
            host.showDialog("SUCCESS", "BACK", title, message, positive, "", theme, R.drawable.privacy_read_128);
        } else if (Intrinsics.areEqual(card.code, "OUR_APPS")) {
            try {
                // Opens the store app's publisher search first. If no installed activity handles
                // that URI, the platform throws ActivityNotFoundException and the web search URI
                // is tried instead. A failure of that second attempt is not caught here.
                host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("market://search?q=pub:", "Example Publisher"))));
            } catch (ActivityNotFoundException unused) {
                host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/search?q=pub:", "Example Publisher"))));
            }
        } else if (Intrinsics.areEqual(card.code, "YOUTUBE_APP")) {
            String title = host.getString(R.string.optimize_loading);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.optimize_loading)");
            String message = host.getString(R.string.install_youtube_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.install_youtube_message)");
            String positive = host.getString(R.string.install_youtube);
            Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.install_youtube)");
            String negative = host.getString(R.string.no);
            Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.no)");
            String theme = AppState.themeName;
            host.showDialog("SUCCESS", "BACK", title, message, positive, negative, theme, R.drawable.tv_play_118);
        } else if (Intrinsics.areEqual(card.code, "RESTART")) {
            String title = host.getResources().getString(R.string.restart);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.restart)");
            String message = host.getString(R.string.are_you_sure_restart);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.are_you_sure_restart)");
            String positive = host.getString(R.string.yes);
            Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.yes)");
            String negative = host.getString(R.string.no);
            Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.no)");
            String theme = AppState.themeName;
            // Only this branch passes RESTART as the second argument to showDialog. Every other
            // dialog in this method passes BACK.
            host.showDialog("SUCCESS", "RESTART", title, message, positive, negative, theme, R.drawable.restart_128);
        } else if (Intrinsics.areEqual(card.code, "EXIT")) {
            host.finish();
        } else {
            // Any unlisted code is treated as a content card. Its code becomes both the current
            // playlist and the current section before openCard, so a code X leaves both AppState
            // fields set to X.
            String code = card.code;
            AppState.currentPlaylist = code;
            AppState.currentSection = code;
            host.openCard(card);
        }
    }

    @Override
    public void onSyntaxSelected(String text, int position) {
        LessonActivity lessonActivity = (LessonActivity) this.host;
        Intrinsics.checkNotNullParameter(lessonActivity, "this$0");
        // Stays "default" if any step in the try block throws, so the saved name then becomes
        // default.min.css.
        String themeName = "default";
        try {
            Intrinsics.checkNotNullExpressionValue(text, "text");
            // Only the piece after the first dot is used. For example, "Solar Flare.css" splits
            // into [Solar Flare, css] and yields css, while "a.b.c" yields b. Text with no dot
            // makes get(1) throw IndexOutOfBoundsException, which the catch absorbs.
            String extension = StringsKt.split(text, new String[]{"."}, false, 0).get(1);
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // Lowercasing uses the device's default locale, so results can differ between locales
            // for some letters.
            String lowerCase = extension.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            String trimmed = StringsKt.trim(lowerCase).toString();
            if (StringsKt.contains(trimmed, " ", false)) {
                // Kotlin's replace substitutes every space, so "dark theme" becomes dark-theme and
                // is saved as dark-theme.min.css.
                trimmed = StringsKt.replace(trimmed, " ", "-", false);
            }
            themeName = trimmed;
        } catch (Exception unused) {
            // Falls back to the default theme.
        }
        AppState.syntaxTheme = Intrinsics.stringPlus(themeName, ".min.css");
        MessageStore store = new MessageStore(lessonActivity);
        String syntaxTheme = AppState.syntaxTheme;
        Intrinsics.checkNotNullParameter(syntaxTheme, "<set-?>");
        // The name is persisted through the store's delegated property at index 43 of
        // MessageStore.delegatedProperties, after AppState.syntaxTheme has already been updated in
        // memory.
        store.syntaxThemePref.setValue(store, MessageStore.delegatedProperties[43], syntaxTheme);
        // The toast quotes the raw selected text rather than the derived stylesheet name.
        ArticleUtils.showToast(lessonActivity, "Successfully set Syntax Highlighter to " + text + ".");
        LessonBinding lessonBinding = lessonActivity.binding;
        if (lessonBinding != null) {
            MyMarkdownView markdownView = lessonBinding.markdownView;
            LightProgress lightProgress = lessonBinding.light;
            Intrinsics.checkNotNullExpressionValue(lightProgress, "binding.light");
            // Requires AppState.currentArticles to hold at least one article, or get(0) throws.
            // The stylesheet has already been saved and the toast shown before this point, so
            // those stay in effect even if rendering fails.
            lessonActivity.renderArticle(markdownView, lightProgress, AppState.currentArticles.get(0));
            return;
        }
        // A null binding throws UninitializedPropertyAccessException here.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
