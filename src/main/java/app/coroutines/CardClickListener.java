/*
 * Handles a tap on one front-screen card by branching on the card source's action string. Every
 * tap first records the source in AppState.selectedItem, resets AppState.playlists and
 * languageCode, and restyles the tapped card. The action then either opens another activity
 * through openActivity, runs a direct effect such as creating a shortcut or leaving the app,
 * starts a background load under a progress overlay, or shows an information dialog through
 * FrontActivity.showDialog. Premium status in AppState and FrontActivity.videoMode decide several
 * branches, so the same card can open a screen for one user and show an upgrade dialog for
 * another.
 */
package app.coroutines;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kaopiz.kprogresshud.KProgressHUD;

import info.camposha.nationalgeographic.R;
import info.camposha.nationalgeographic.view.activities.AnimationsActivity;
import info.camposha.nationalgeographic.view.activities.CompilerActivity;
import info.camposha.nationalgeographic.view.activities.FrontActivity;
import info.camposha.nationalgeographic.view.activities.FrontChannelActivity;
import info.camposha.nationalgeographic.view.activities.ListingActivity;
import info.camposha.nationalgeographic.view.activities.SettingsActivity;
import info.camposha.nationalgeographic.view.activities.UpgradeActivity;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.menu.AppState;
import app.menu.MenuBuilder;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Bound to one card source, its view holder and the front activity; all three must be non-null
 * when a click arrives, or the parameter checks throw.
 */
public final class CardClickListener implements View.OnClickListener {
    /**
     * Source whose action string selects the branch; it is also stored as AppState.selectedItem
     * and handed to the loader, channel opener and category opener.
     */
    public final BaseActivity.CardSource channel;
    /**
     * Holder of the tapped card's view and title, restyled on every tap.
     */
    public final BaseActivity.CardHolder card;
    /**
     * Activity that owns the card and performs every navigation, dialog, shortcut and exit call.
     */
    public final FrontActivity activity;

    /**
     * Most branches return on their own. Only those that set extras and activityClass fall through
     * to the single openActivity call at the end, and actions matched by no named branch are
     * treated as channels or categories near the bottom.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FrontActivity frontActivity = this.activity;
        Intrinsics.checkNotNullParameter(channel, "$channel");
        Intrinsics.checkNotNullParameter(card, "$card");
        Intrinsics.checkNotNullParameter(frontActivity, "this$0");
        // These resets run before any branch, so they also apply to actions that only show a
        // dialog, create a shortcut or exit.
        AppState.selectedItem = channel;
        AppState.playlists = new ArrayList<>();
        // Negative text starts empty; dialogs that never assign it (full edition, about, privacy
        // and the favorites notice) pass this initial value to showDialog.
        String negative = "";
        AppState.languageCode = "";
        // The tapped card gets a transparent background and a bold-italic title.
        card.view.getSuperManager().setSolidColor(ContextCompat.getColor(frontActivity, R.color.transparent));
        TextView cardTitle = card.title;
        cardTitle.setTypeface(cardTitle.getTypeface(), Typeface.BOLD_ITALIC);
        // Assigned only by the branches that end at the final openActivity: SETTINGS, UPGRADE,
        // VIDEOS_TWO to VIDEOS_TWENTY, and ANIMATIONS.
        ArrayList extras;
        Class activityClass;
        // SETTINGS passes a one-element list holding the action as its extras.
        if (Intrinsics.areEqual(channel.action, "SETTINGS")) {
            extras = CollectionsKt.arrayListOf(new String[]{channel.action});
            activityClass = SettingsActivity.class;
        } else {
            // SHORTCUT returns straight after createShortcut, so no activity opens.
            if (Intrinsics.areEqual(channel.action, "SHORTCUT")) {
                frontActivity.createShortcut();
                return;
            }
            // Inverted test: ANIMATIONS skips this whole block to the else near the end, which
            // opens AnimationsActivity; every other action is handled inside.
            if (!Intrinsics.areEqual(channel.action, "ANIMATIONS")) {
                boolean isCompiler = Intrinsics.areEqual(channel.action, "COMPILER");
                // Defaults shared by the dialog branches: action BACK and the syntax-highlight
                // icon. A branch that does not reassign them keeps these; for example, REQUEST_APP
                // sets no icon and so shows syntax_highlight_128.
                String dialogAction = "BACK";
                int iconRes = R.drawable.syntax_highlight_128;
                ArrayList compilerExtras;
                String header;
                String message;
                String positive;
                String lastError;
                if (isCompiler) {
                    // Premium users go straight to CompilerActivity; others get an explanatory
                    // dialog with go-back and upgrade texts.
                    if (AppState.isPremium) {
                        compilerExtras = CollectionsKt.arrayListOf(new String[]{channel.action});
                        frontActivity.openActivity(compilerExtras, CompilerActivity.class);
                        return;
                    }
                    // Header is the app base name followed by Compiler, trimmed so no whitespace
                    // is left at either end.
                    header = StringsKt.trim(Intrinsics.stringPlus(MenuBuilder.baseName, " Compiler")).toString();
                    message = frontActivity.getResources().getString(R.string.compiler_msg);
                    Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.compiler_msg)");
                    positive = frontActivity.getString(R.string.go_back);
                    Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.go_back)");
                    negative = frontActivity.getString(R.string.upgrade);
                    Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.upgrade)");
                    lastError = AppState.lastError;
                    dialogAction = "BACK";
                    frontActivity.showDialog("SUCCESS", dialogAction, header, message, positive, negative, lastError, iconRes);
                    return;
                }
                if (Intrinsics.areEqual(channel.action, "EDITION")) {
                    // Free users see the free-edition dialog with an upgrade button and the free
                    // icon. Premium users see the full-edition dialog with OK, leaving the
                    // negative text at its initial value and the action BACK.
                    if (!AppState.isPremium) {
                        header = frontActivity.getString(R.string.free_edition);
                        Intrinsics.checkNotNullExpressionValue(header, "getString(R.string.free_edition)");
                        message = frontActivity.getString(R.string.free_edition_message);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.free_edition_message)");
                        positive = frontActivity.getString(R.string.go_back);
                        Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.go_back)");
                        negative = frontActivity.getString(R.string.upgrade);
                        Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.upgrade)");
                        lastError = AppState.lastError;
                        iconRes = R.drawable.free_128;
                        dialogAction = "BACK";
                    } else {
                        header = frontActivity.getString(R.string.full_edition);
                        Intrinsics.checkNotNullExpressionValue(header, "getString(R.string.full_edition)");
                        message = frontActivity.getString(R.string.full_edition_message);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.full_edition_message)");
                        positive = frontActivity.getString(R.string.ok);
                        Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.ok)");
                        lastError = AppState.lastError;
                        iconRes = R.drawable.ok_thumbs_128;
                    }
                    frontActivity.showDialog("SUCCESS", dialogAction, header, message, positive, negative, lastError, iconRes);
                    return;
                }
                // ACTIVATE shows the manual activation dialog whatever the premium state, with
                // activate as the negative text and the unlock icon.
                if (Intrinsics.areEqual(channel.action, "ACTIVATE")) {
                    header = frontActivity.getString(R.string.activate_manually);
                    Intrinsics.checkNotNullExpressionValue(header, "getString(R.string.activate_manually)");
                    message = frontActivity.getString(R.string.activate_manually_msg);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.activate_manually_msg)");
                    positive = frontActivity.getString(R.string.go_back);
                    Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.go_back)");
                    negative = frontActivity.getString(R.string.activate);
                    Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.activate)");
                    lastError = AppState.lastError;
                    iconRes = R.drawable.unlock_keys_72;
                    dialogAction = "BACK";
                    frontActivity.showDialog("SUCCESS", dialogAction, header, message, positive, negative, lastError, iconRes);
                    return;
                }
                // videoMode is checked before premium, so in video mode every user gets
                // FrontCardLoader. Otherwise premium users get it too, and the rest see the
                // favorites dialog.
                if (Intrinsics.areEqual(channel.action, "BOOKMARK")) {
                    LifecycleCoroutineScope scope;
                    CoroutineDispatcher dispatcher;
                    Function2 block;
                    if (frontActivity.videoMode) {
                        // Non-cancellable overlay with a dimmed background, shown before the load
                        // starts. The HUD is passed to FrontCardLoader, and nothing in this method
                        // dismisses it.
                        KProgressHUD progress = KProgressHUD.create(frontActivity);
                        progress.setCancellable(false);
                        progress.animationSpeed = 2;
                        progress.setSpinStyle();
                        progress.setLabel(frontActivity.getString(R.string.loading));
                        // Result list wrapped in a Ref.ObjectRef so the coroutine can fill or
                        // replace it by reference.
                        Ref.ObjectRef resultHolder = new Ref.ObjectRef<>();
                        resultHolder.element = new ArrayList<>();
                        progress.dimBehind();
                        progress.show();
                        scope = LifecycleOwnerKt.getLifecycleScope(frontActivity);
                        dispatcher = Dispatchers.getIO();
                        block = new FrontCardLoader(resultHolder, frontActivity, progress, channel, null);
                        // Launches on the activity's lifecycle scope with the IO dispatcher, so
                        // the work runs off the main thread and is cancelled when the activity is
                        // destroyed; onClick returns at once.
                        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, block);
                        return;
                    }
                    if (AppState.isPremium) {
                        // Same load as in video mode; only the HUD label differs.
                        KProgressHUD progress = KProgressHUD.create(frontActivity);
                        progress.setCancellable(false);
                        progress.animationSpeed = 2;
                        progress.setSpinStyle();
                        progress.setLabel(frontActivity.getString(R.string.preparing_tutorials));
                        Ref.ObjectRef resultHolder = new Ref.ObjectRef<>();
                        resultHolder.element = new ArrayList<>();
                        progress.dimBehind();
                        progress.show();
                        scope = LifecycleOwnerKt.getLifecycleScope(frontActivity);
                        dispatcher = Dispatchers.getIO();
                        block = new FrontCardLoader(resultHolder, frontActivity, progress, channel, null);
                        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, block);
                        return;
                    }
                    // Non-premium users outside video mode get an information dialog with only
                    // go-back text and the orange star icon.
                    header = frontActivity.getString(R.string.favorites_header);
                    Intrinsics.checkNotNullExpressionValue(header, "getString(R.string.favorites_header)");
                    message = frontActivity.getString(R.string.favorites_message_article);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.favorites_message_article)");
                    positive = frontActivity.getString(R.string.go_back);
                    Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.go_back)");
                    lastError = AppState.lastError;
                    iconRes = R.drawable.star_gradient_orange;
                    frontActivity.showDialog("SUCCESS", dialogAction, header, message, positive, negative, lastError, iconRes);
                    return;
                }
                ArrayList listingExtras;
                // NOTE opens ListingActivity with a one-element extras list holding the action.
                if (Intrinsics.areEqual(channel.action, "NOTE")) {
                    listingExtras = CollectionsKt.arrayListOf(new String[]{channel.action});
                    frontActivity.openActivity(listingExtras, ListingActivity.class);
                    return;
                }
                if (Intrinsics.areEqual(channel.action, "APP_THEME")) {
                    // Premium users get buttons to change the theme or restore the default theme;
                    // others get go-back and upgrade. Both cases share the header, message and
                    // color-square icon.
                    if (AppState.isPremium) {
                        header = frontActivity.getString(R.string.change_app_theme);
                        Intrinsics.checkNotNullExpressionValue(header, "getString(R.string.change_app_theme)");
                        message = frontActivity.getString(R.string.favorite_colors_msg);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(\n             \u2026                        )");
                        positive = frontActivity.getString(R.string.change_app_theme);
                        Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.change_app_theme)");
                        negative = frontActivity.getString(R.string.restore_default_theme);
                        Intrinsics.checkNotNullExpressionValue(negative, "getString(\n             \u2026                        )");
                        lastError = AppState.lastError;
                        iconRes = R.drawable.colors_square_64;
                    } else {
                        header = frontActivity.getString(R.string.change_app_theme);
                        Intrinsics.checkNotNullExpressionValue(header, "getString(R.string.change_app_theme)");
                        message = frontActivity.getString(R.string.favorite_colors_msg);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.favorite_colors_msg)");
                        positive = frontActivity.getString(R.string.go_back);
                        Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.go_back)");
                        negative = frontActivity.getString(R.string.upgrade);
                        Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.upgrade)");
                        lastError = AppState.lastError;
                        iconRes = R.drawable.colors_square_64;
                    }
                    frontActivity.showDialog("SUCCESS", dialogAction, header, message, positive, negative, lastError, iconRes);
                    return;
                }
                if (Intrinsics.areEqual(channel.action, "NOTE")) {
                    listingExtras = CollectionsKt.arrayListOf(new String[]{channel.action});
                    frontActivity.openActivity(listingExtras, ListingActivity.class);
                    return;
                }
                if (Intrinsics.areEqual(channel.action, "COMPILER")) {
                    compilerExtras = CollectionsKt.arrayListOf(new String[]{channel.action});
                    frontActivity.openActivity(compilerExtras, CompilerActivity.class);
                    return;
                }
                // FAQ likewise opens ListingActivity with the action as its only extra.
                if (Intrinsics.areEqual(channel.action, "FAQ")) {
                    listingExtras = CollectionsKt.arrayListOf(new String[]{channel.action});
                    frontActivity.openActivity(listingExtras, ListingActivity.class);
                    return;
                }
                // UPGRADE falls through to the final openActivity with UpgradeActivity.
                if (Intrinsics.areEqual(channel.action, "UPGRADE")) {
                    extras = CollectionsKt.arrayListOf(new String[]{channel.action});
                    activityClass = UpgradeActivity.class;
                } else {
                    // Membership test on a literal list of 19 video actions, VIDEOS_TWO to
                    // VIDEOS_TWENTY. VIDEOS_ONE is not in it and reaches the generic handling
                    // further down. Members skip the dialog chain and go to the
                    // FrontChannelActivity setup after it.
                    if (!CollectionsKt.arrayListOf(new String[]{"VIDEOS_TWO", "VIDEOS_THREE", "VIDEOS_FOUR", "VIDEOS_FIVE", "VIDEOS_SIX",
                            "VIDEOS_SEVEN", "VIDEOS_EIGHT", "VIDEOS_NINE", "VIDEOS_TEN", "VIDEOS_ELEVEN", "VIDEOS_TWELVE",
                            "VIDEOS_THIRTEEN", "VIDEOS_FOURTEEN", "VIDEOS_FIFTEEN", "VIDEOS_SIXTEEN",
                            "VIDEOS_SEVENTEEN", "VIDEOS_EIGHTEEN", "VIDEOS_NINETEEN", "VIDEOS_TWENTY"}).contains(channel.action)) {
                        // RATE and UPDATE share the here and at_gplay button texts and differ only
                        // in message and icon.
                        if (Intrinsics.areEqual(channel.action, "RATE")) {
                            header = frontActivity.getString(R.string.rate_us);
                            Intrinsics.checkNotNullExpressionValue(header, "getString(R.string.rate_us)");
                            message = frontActivity.getString(R.string.rate_us_choose);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.rate_us_choose)");
                            positive = frontActivity.getString(R.string.here);
                            Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.here)");
                            negative = frontActivity.getString(R.string.at_gplay);
                            Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.at_gplay)");
                            lastError = AppState.lastError;
                            iconRes = R.drawable.star_gradient_orange;
                        } else if (Intrinsics.areEqual(channel.action, "UPDATE")) {
                            header = frontActivity.getString(R.string.update);
                            Intrinsics.checkNotNullExpressionValue(header, "getString(R.string.update)");
                            message = frontActivity.getString(R.string.update_message);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.update_message)");
                            positive = frontActivity.getString(R.string.here);
                            Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.here)");
                            negative = frontActivity.getString(R.string.at_gplay);
                            Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.at_gplay)");
                            lastError = AppState.lastError;
                            iconRes = R.drawable.update_128;
                        } else if (Intrinsics.areEqual(channel.action, "ABOUT")) {
                            // ABOUT sets only an OK positive text, so its negative text stays at
                            // the initial value.
                            header = frontActivity.getResources().getString(R.string.about_us_header);
                            Intrinsics.checkNotNullExpressionValue(header, "resources.getString(R.string.about_us_header)");
                            message = frontActivity.getResources().getString(R.string.about_us);
                            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.about_us)");
                            positive = frontActivity.getString(R.string.ok);
                            Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.ok)");
                            lastError = AppState.lastError;
                            iconRes = R.drawable.man_ski_128;
                        } else if (Intrinsics.areEqual(channel.action, "CONTACT")) {
                            // CONTACT builds the same contact dialog as the FAQ listing screen:
                            // contact header as title and positive text, no as negative text.
                            header = frontActivity.getString(R.string.contact_us_header);
                            Intrinsics.checkNotNullExpressionValue(header, "getString(R.string.contact_us_header)");
                            message = frontActivity.getString(R.string.contact_us);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.contact_us)");
                            positive = frontActivity.getString(R.string.contact_us_header);
                            Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.contact_us_header)");
                            negative = frontActivity.getString(R.string.no);
                            Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.no)");
                            lastError = AppState.lastError;
                            iconRes = R.drawable.add_email_128;
                        } else if (Intrinsics.areEqual(channel.action, "REQUEST_APP")) {
                            header = frontActivity.getString(R.string.app_request_header);
                            Intrinsics.checkNotNullExpressionValue(header, "getString(R.string.app_request_header)");
                            message = frontActivity.getString(R.string.app_request_msg);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.app_request_msg)");
                            positive = frontActivity.getString(R.string.request_app);
                            Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.request_app)");
                            negative = frontActivity.getString(R.string.no);
                            Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.no)");
                            lastError = AppState.lastError;
                        } else if (Intrinsics.areEqual(channel.action, "PRIVACY")) {
                            // PRIVACY, like ABOUT, sets only an OK positive text.
                            header = frontActivity.getResources().getString(R.string.privacy);
                            Intrinsics.checkNotNullExpressionValue(header, "resources.getString(R.string.privacy)");
                            message = frontActivity.getString(R.string.privacy_policy);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.privacy_policy)");
                            positive = frontActivity.getString(R.string.ok);
                            Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.ok)");
                            lastError = AppState.lastError;
                            iconRes = R.drawable.privacy_read_128;
                        } else {
                            // OUR_APPS first tries the market scheme for a publisher search. If no
                            // activity handles it, ActivityNotFoundException leads to the same
                            // search as an http store link; a failure of that second start is not
                            // caught here.
                            if (Intrinsics.areEqual(channel.action, "OUR_APPS")) {
                                try {
                                    frontActivity.startActivity(new Intent("android.intent.action.VIEW",
                                            Uri.parse(Intrinsics.stringPlus("market://search?q=pub:", "Example Publisher"))));
                                    return;
                                } catch (ActivityNotFoundException unused) {
                                    frontActivity.startActivity(new Intent("android.intent.action.VIEW",
                                            Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/search?q=pub:",
                                            "Example Publisher"))));
                                    return;
                                }
                            }
                            // Inverted tests: YOUTUBE_APP skips to the install dialog in the else
                            // below, RESTART skips to the restart dialog after this block, and
                            // only other actions enter it.
                            if (!Intrinsics.areEqual(channel.action, "YOUTUBE_APP")) {
                                if (!Intrinsics.areEqual(channel.action, "RESTART")) {
                                    // finishAffinity finishes this activity and every activity
                                    // below it in the current task that shares its affinity.
                                    if (Intrinsics.areEqual(channel.action, "EXIT")) {
                                        frontActivity.finishAffinity();
                                        return;
                                    }
                                    // CATEGORY, DOC and ONLINE_VIDEO clear AppState.downloads,
                                    // mark a first run, and then open through openCategory with
                                    // false.
                                    if (CollectionsKt.arrayListOf(new String[]{"CATEGORY", "DOC", "ONLINE_VIDEO"}).contains(channel.action)) {
                                        AppState.downloads.clear();
                                        AppState.isFirstRun = true;
                                    } else {
                                        // Any remaining action outside video mode clears
                                        // downloads, marks a first run and opens as a channel. In
                                        // video mode, downloads are left as they are, the current
                                        // category becomes VIDEOS_ONE and the source opens through
                                        // openCategory; for example, VIDEOS_ONE tapped in video
                                        // mode takes this path.
                                        if (!frontActivity.videoMode) {
                                            AppState.downloads.clear();
                                            AppState.isFirstRun = true;
                                            frontActivity.openChannel(channel);
                                            return;
                                        }
                                        AppState.currentCategory = "VIDEOS_ONE";
                                    }
                                    frontActivity.openCategory(channel, false);
                                    return;
                                }
                                header = frontActivity.getResources().getString(R.string.restart);
                                Intrinsics.checkNotNullExpressionValue(header, "resources.getString(R.string.restart)");
                                message = frontActivity.getString(R.string.are_you_sure_restart);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.are_you_sure_restart)");
                                positive = frontActivity.getString(R.string.yes);
                                Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.yes)");
                                negative = frontActivity.getString(R.string.no);
                                Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.no)");
                                lastError = AppState.lastError;
                                // RESTART is the only dialog in this chain that changes the action
                                // from BACK, so showDialog receives RESTART for it.
                                dialogAction = "RESTART";
                                iconRes = R.drawable.restart_128;
                            } else {
                                header = frontActivity.getString(R.string.optimize_loading);
                                Intrinsics.checkNotNullExpressionValue(header, "getString(R.string.optimize_loading)");
                                message = frontActivity.getString(R.string.install_youtube_message);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.install_youtube_message)");
                                positive = frontActivity.getString(R.string.install_youtube);
                                Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.install_youtube)");
                                negative = frontActivity.getString(R.string.no);
                                Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.no)");
                                lastError = AppState.lastError;
                                iconRes = R.drawable.tv_play_118;
                            }
                        }
                        // Single showDialog call for every dialog in this chain, always with kind
                        // SUCCESS and the last error stored in AppState.
                        frontActivity.showDialog("SUCCESS", dialogAction, header, message, positive, negative, lastError, iconRes);
                        return;
                    }
                    // Video ranges set a page size of one and pass the action twice as extras; for
                    // example, VIDEOS_FIVE sends the list [VIDEOS_FIVE, VIDEOS_FIVE] to
                    // FrontChannelActivity.
                    AppState.pageSize = 1;
                    String[] actions = new String[2];
                    actions[1] = actions[0] = channel.action;
                    extras = CollectionsKt.arrayListOf(actions);
                    activityClass = FrontChannelActivity.class;
                }
            } else {
                extras = CollectionsKt.arrayListOf(new String[]{channel.action});
                activityClass = AnimationsActivity.class;
            }
        }
        // Reached only by SETTINGS, UPGRADE, the video ranges and ANIMATIONS, each of which has
        // set both extras and activityClass.
        frontActivity.openActivity(extras, activityClass);
    }

    /**
     * Stores the three references without checks; the null checks run on the first click instead.
     */
    public CardClickListener(BaseActivity.CardSource channel, BaseActivity.CardHolder card, FrontActivity activity) {
        this.channel = channel;
        this.card = card;
        this.activity = activity;
    }
}
