package app.coroutines;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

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
import vb.h_2;

/**
 * Handles a tap on a front-screen card. It records the card as the current selection, then routes
 * on channel.action to an activity launch, a dialog, a background load or a system action.
 */
public final class CardClickListener implements View.OnClickListener {
    public final BaseActivity.CardSource channel;
    public final BaseActivity.CardHolder card;
    public final FrontActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseActivity.CardSource channel = this.channel;
        BaseActivity.CardHolder card = this.card;
        FrontActivity frontActivity = this.activity;
        int requestCode = FrontActivity.REQUEST_CODE;
        j3.i_2.j(channel, "$channel");
        j3.i_2.j(card, "$card");
        j3.i_2.j(frontActivity, "this$0");
        // Shared state is reset for every action, including those that only show a dialog.
        // selectedItem becomes this card, playlists is emptied and languageCode is blanked.
        AppState appState = AppState.instance;
        AppState.selectedItem = channel;
        AppState.playlists = new ArrayList<>();
        // Dialogs that never assign negative pass an empty label. These are the full edition, the
        // non-premium BOOKMARK case, ABOUT and PRIVACY.
        String negative = "";
        AppState.languageCode = "";
        // The tapped card gets a transparent background and a bold-italic title (style 3).
        card.view.getSuperManager().d(z.a_2.a(frontActivity, R.color.transparent));
        TextView cardTitle = card.title;
        cardTitle.setTypeface(cardTitle.getTypeface(), 3);
        ArrayList extras;
        Class activityClass;
        // Most launches pass the action as the only extra. The video actions below pass it twice.
        if (j3.i_2.d(channel.action, "SETTINGS")) {
            extras = a8.a_2.g(new String[]{channel.action});
            activityClass = SettingsActivity.class;
        } else {
            // SHORTCUT creates a shortcut and launches nothing.
            if (j3.i_2.d(channel.action, "SHORTCUT")) {
                frontActivity.createShortcut();
                return;
            }
            if (!j3.i_2.d(channel.action, "ANIMATIONS")) {
                boolean isCompiler = j3.i_2.d(channel.action, "COMPILER");
                // Every dialog uses the "BACK" action except RESTART. REQUEST_APP never sets
                // iconRes, so it keeps this default icon.
                String dialogAction = "BACK";
                int iconRes = R.drawable.syntax_highlight_128;
                ArrayList compilerExtras;
                String header;
                String message;
                String positive;
                String lastError;
                if (isCompiler) {
                    // Only premium users reach CompilerActivity; everyone else gets the upgrade
                    // dialog.
                    if (AppState.isPremium) {
                        compilerExtras = a8.a_2.g(new String[]{channel.action});
                        frontActivity.openActivity(compilerExtras, CompilerActivity.class);
                        return;
                    }
                    MenuBuilder menuBuilder = MenuBuilder.instance;
                    // The header is MenuBuilder.baseName followed by " Compiler". For example,
                    // "Java" gives "Java Compiler".
                    header = h_2.X(j3.i_2.w(MenuBuilder.baseName, " Compiler")).toString();
                    message = frontActivity.getResources().getString(R.string.compiler_msg);
                    j3.i_2.i(message, "resources.getString(R.string.compiler_msg)");
                    positive = frontActivity.getString(R.string.go_back);
                    negative = j3.h_2.a(positive, "getString(R.string.go_back)", frontActivity, R.string.upgrade,
                            "getString(R.string.upgrade)");
                    lastError = AppState.lastError;
                    dialogAction = "BACK";
                    frontActivity.showDialog("SUCCESS", dialogAction, header, message, positive, negative, lastError, iconRes);
                    return;
                }
                // The free edition offers go-back and upgrade. The full edition shows only OK,
                // with an empty negative label.
                if (j3.i_2.d(channel.action, "EDITION")) {
                    if (!AppState.isPremium) {
                        header = frontActivity.getString(R.string.free_edition);
                        message = j3.h_2.a(header, "getString(R.string.free_edition)", frontActivity, R.string.free_edition_message,
                                "getString(R.string.free_edition_message)");
                        positive = frontActivity.getString(R.string.go_back);
                        negative = j3.h_2.a(positive, "getString(R.string.go_back)", frontActivity, R.string.upgrade,
                                "getString(R.string.upgrade)");
                        lastError = AppState.lastError;
                        iconRes = R.drawable.free_128;
                        dialogAction = "BACK";
                    } else {
                        header = frontActivity.getString(R.string.full_edition);
                        message = j3.h_2.a(header, "getString(R.string.full_edition)", frontActivity, R.string.full_edition_message,
                                "getString(R.string.full_edition_message)");
                        positive = frontActivity.getString(R.string.ok);
                        j3.i_2.i(positive, "getString(R.string.ok)");
                        lastError = AppState.lastError;
                        iconRes = R.drawable.ok_thumbs_128;
                    }
                    frontActivity.showDialog("SUCCESS", dialogAction, header, message, positive, negative, lastError, iconRes);
                    return;
                }
                if (j3.i_2.d(channel.action, "ACTIVATE")) {
                    header = frontActivity.getString(R.string.activate_manually);
                    message = j3.h_2.a(header, "getString(R.string.activate_manually)", frontActivity, R.string.activate_manually_msg,
                            "getString(R.string.activate_manually_msg)");
                    positive = frontActivity.getString(R.string.go_back);
                    negative = j3.h_2.a(positive, "getString(R.string.go_back)", frontActivity, R.string.activate,
                            "getString(R.string.activate)");
                    lastError = AppState.lastError;
                    iconRes = R.drawable.unlock_keys_72;
                    dialogAction = "BACK";
                    frontActivity.showDialog("SUCCESS", dialogAction, header, message, positive, negative, lastError, iconRes);
                    return;
                }
                // videoMode is checked before premium, so in video mode every user gets
                // LoadingCardLoader. Otherwise premium users get FrontCardLoader, and the rest see
                // the favorites dialog.
                if (j3.i_2.d(channel.action, "BOOKMARK")) {
                    androidx.lifecycle.h_2 scope;
                    wb.v dispatcher;
                    mb.p_2 block;
                    if (frontActivity.videoMode) {
                        u6.k_2 progress = u6.k_2.o(frontActivity);
                        progress.r(false);
                        progress.t = 2;
                        progress.q();
                        progress.s(frontActivity.getString(R.string.loading));
                        nb.u_2 resultHolder = new nb.u_2<>();
                        // The holder starts as an empty list and is handed to the loader together
                        // with the progress indicator.
                        resultHolder.j = new ArrayList<>();
                        progress.u();
                        progress.n();
                        scope = j3.i_2.o(frontActivity);
                        dispatcher = wb.h0_2.a;
                        block = new FrontCardLoader(resultHolder, frontActivity, progress, channel, null);
                        h5.t_2.l(scope, dispatcher, 0, block, 2, null);
                        return;
                    }
                    if (AppState.isPremium) {
                        u6.k_2 progress = u6.k_2.o(frontActivity);
                        progress.r(false);
                        progress.t = 2;
                        progress.q();
                        progress.s(frontActivity.getString(R.string.preparing_tutorials));
                        nb.u_2 resultHolder = new nb.u_2<>();
                        resultHolder.j = new ArrayList<>();
                        progress.u();
                        progress.n();
                        scope = j3.i_2.o(frontActivity);
                        dispatcher = wb.h0_2.a;
                        block = new FrontCardLoader(resultHolder, frontActivity, progress, channel, null);
                        h5.t_2.l(scope, dispatcher, 0, block, 2, null);
                        return;
                    }
                    header = frontActivity.getString(R.string.favorites_header);
                    message = j3.h_2.a(header, "getString(R.string.favorites_header)", frontActivity, R.string.favorites_message_article,
                            "getString(R.string.favorites_message_article)");
                    positive = frontActivity.getString(R.string.go_back);
                    j3.i_2.i(positive, "getString(R.string.go_back)");
                    lastError = AppState.lastError;
                    iconRes = R.drawable.star_gradient_orange;
                    frontActivity.showDialog("SUCCESS", dialogAction, header, message, positive, negative, lastError, iconRes);
                    return;
                }
                ArrayList listingExtras;
                if (j3.i_2.d(channel.action, "NOTE")) {
                    listingExtras = a8.a_2.g(new String[]{channel.action});
                    frontActivity.openActivity(listingExtras, ListingActivity.class);
                    return;
                }
                if (j3.i_2.d(channel.action, "APP_THEME")) {
                    if (AppState.isPremium) {
                        header = frontActivity.getString(R.string.change_app_theme);
                        message = j3.h_2.a(header, "getString(R.string.change_app_theme)", frontActivity, R.string.favorite_colors_msg,
                                "getString(\n             \u2026                        )");
                        positive = frontActivity.getString(R.string.change_app_theme);
                        negative = j3.h_2.a(positive, "getString(R.string.change_app_theme)", frontActivity, R.string.restore_default_theme,
                                "getString(\n             \u2026                        )");
                        lastError = AppState.lastError;
                        iconRes = R.drawable.colors_square_64;
                    } else {
                        header = frontActivity.getString(R.string.change_app_theme);
                        message = j3.h_2.a(header, "getString(R.string.change_app_theme)", frontActivity, R.string.favorite_colors_msg,
                                "getString(R.string.favorite_colors_msg)");
                        positive = frontActivity.getString(R.string.go_back);
                        negative = j3.h_2.a(positive, "getString(R.string.go_back)", frontActivity, R.string.upgrade,
                                "getString(R.string.upgrade)");
                        lastError = AppState.lastError;
                        iconRes = R.drawable.colors_square_64;
                    }
                    frontActivity.showDialog("SUCCESS", dialogAction, header, message, positive, negative, lastError, iconRes);
                    return;
                }
                if (j3.i_2.d(channel.action, "NOTE")) {
                    listingExtras = a8.a_2.g(new String[]{channel.action});
                    frontActivity.openActivity(listingExtras, ListingActivity.class);
                    return;
                }
                if (j3.i_2.d(channel.action, "COMPILER")) {
                    compilerExtras = a8.a_2.g(new String[]{channel.action});
                    frontActivity.openActivity(compilerExtras, CompilerActivity.class);
                    return;
                }
                if (j3.i_2.d(channel.action, "FAQ")) {
                    listingExtras = a8.a_2.g(new String[]{channel.action});
                    frontActivity.openActivity(listingExtras, ListingActivity.class);
                    return;
                }
                if (j3.i_2.d(channel.action, "UPGRADE")) {
                    extras = a8.a_2.g(new String[]{channel.action});
                    activityClass = UpgradeActivity.class;
                } else {
                    // Only the actions listed here open FrontChannelActivity. Everything else
                    // falls through to the dialogs and channel handling below.
                    if (!a8.a_2.g(new String[]{"VIDEOS_TWO", "VIDEOS_THREE", "VIDEOS_FOUR", "VIDEOS_FIVE", "VIDEOS_SIX",
                            "VIDEOS_SEVEN", "VIDEOS_EIGHT", "VIDEOS_NINE", "VIDEOS_TEN", "VIDEOS_ELEVEN", "VIDEOS_TWELVE",
                            "VIDEOS_THIRTEEN", "VIDEOS_FOURTEEN", "VIDEOS_FIFTEEN", "VIDEOS_SIXTEEN",
                            "VIDEOS_SEVENTEEN", "VIDEOS_EIGHTEEN", "VIDEOS_NINETEEN", "VIDEOS_TWENTY"}).contains(channel.action)) {
                        if (j3.i_2.d(channel.action, "RATE")) {
                            header = frontActivity.getString(R.string.rate_us);
                            message = j3.h_2.a(header, "getString(R.string.rate_us)", frontActivity, R.string.rate_us_choose,
                                    "getString(R.string.rate_us_choose)");
                            positive = frontActivity.getString(R.string.here);
                            negative = j3.h_2.a(positive, "getString(R.string.here)", frontActivity, R.string.at_gplay,
                                    "getString(R.string.at_gplay)");
                            lastError = AppState.lastError;
                            iconRes = R.drawable.star_gradient_orange;
                        } else if (j3.i_2.d(channel.action, "UPDATE")) {
                            header = frontActivity.getString(R.string.update);
                            message = j3.h_2.a(header, "getString(R.string.update)", frontActivity, R.string.update_message,
                                    "getString(R.string.update_message)");
                            positive = frontActivity.getString(R.string.here);
                            negative = j3.h_2.a(positive, "getString(R.string.here)", frontActivity, R.string.at_gplay,
                                    "getString(R.string.at_gplay)");
                            lastError = AppState.lastError;
                            iconRes = R.drawable.update_128;
                        } else if (j3.i_2.d(channel.action, "ABOUT")) {
                            header = frontActivity.getResources().getString(R.string.about_us_header);
                            j3.i_2.i(header, "resources.getString(R.string.about_us_header)");
                            message = frontActivity.getResources().getString(R.string.about_us);
                            j3.i_2.i(message, "resources.getString(R.string.about_us)");
                            positive = frontActivity.getString(R.string.ok);
                            j3.i_2.i(positive, "getString(R.string.ok)");
                            lastError = AppState.lastError;
                            iconRes = R.drawable.man_ski_128;
                        } else if (j3.i_2.d(channel.action, "CONTACT")) {
                            header = frontActivity.getString(R.string.contact_us_header);
                            message = j3.h_2.a(header, "getString(R.string.contact_us_header)", frontActivity, R.string.contact_us,
                                    "getString(R.string.contact_us)");
                            positive = frontActivity.getString(R.string.contact_us_header);
                            negative = j3.h_2.a(positive, "getString(R.string.contact_us_header)", frontActivity, R.string.no,
                                    "getString(R.string.no)");
                            lastError = AppState.lastError;
                            iconRes = R.drawable.add_email_128;
                        } else if (j3.i_2.d(channel.action, "REQUEST_APP")) {
                            header = frontActivity.getString(R.string.app_request_header);
                            message = j3.h_2.a(header, "getString(R.string.app_request_header)", frontActivity, R.string.app_request_msg,
                                    "getString(R.string.app_request_msg)");
                            positive = frontActivity.getString(R.string.request_app);
                            negative = j3.h_2.a(positive, "getString(R.string.request_app)", frontActivity, R.string.no,
                                    "getString(R.string.no)");
                            lastError = AppState.lastError;
                        } else if (j3.i_2.d(channel.action, "PRIVACY")) {
                            header = frontActivity.getResources().getString(R.string.privacy);
                            j3.i_2.i(header, "resources.getString(R.string.privacy)");
                            message = frontActivity.getString(R.string.privacy_policy);
                            positive = j3.h_2.a(message, "getString(R.string.privacy_policy)", frontActivity, R.string.ok,
                                    "getString(R.string.ok)");
                            lastError = AppState.lastError;
                            iconRes = R.drawable.privacy_read_128;
                        } else {
                            if (j3.i_2.d(channel.action, "OUR_APPS")) {
                                // The market: URI is tried first. When no app handles it,
                                // ActivityNotFoundException triggers the web store URL instead.
                                try {
                                    frontActivity.startActivity(new Intent("android.intent.action.VIEW",
                                            Uri.parse(j3.i_2.w("market://search?q=pub:", "Example Publisher"))));
                                    return;
                                } catch (ActivityNotFoundException unused) {
                                    frontActivity.startActivity(new Intent("android.intent.action.VIEW",
                                            Uri.parse(j3.i_2.w("http://play.google.com/store/search?q=pub:",
                                            "Example Publisher"))));
                                    return;
                                }
                            }
                            if (!j3.i_2.d(channel.action, "YOUTUBE_APP")) {
                                if (!j3.i_2.d(channel.action, "RESTART")) {
                                    if (j3.i_2.d(channel.action, "EXIT")) {
                                        // finishAffinity closes every activity in this task.
                                        frontActivity.finishAffinity();
                                        return;
                                    }
                                    // CATEGORY, DOC and ONLINE_VIDEO always clear downloads and
                                    // set isFirstRun before openCategory. Other actions do the
                                    // same and call openChannel outside video mode. In video mode
                                    // they keep downloads and open category VIDEOS_ONE.
                                    if (a8.a_2.g(new String[]{"CATEGORY", "DOC", "ONLINE_VIDEO"}).contains(channel.action)) {
                                        AppState.downloads.clear();
                                        AppState.isFirstRun = true;
                                    } else {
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
                                j3.i_2.i(header, "resources.getString(R.string.restart)");
                                message = frontActivity.getString(R.string.are_you_sure_restart);
                                positive = j3.h_2.a(message, "getString(R.string.are_you_sure_restart)", frontActivity, R.string.yes,
                                        "getString(R.string.yes)");
                                negative = frontActivity.getString(R.string.no);
                                j3.i_2.i(negative, "getString(R.string.no)");
                                lastError = AppState.lastError;
                                // RESTART is the only dialog that carries an action other than
                                // "BACK".
                                dialogAction = "RESTART";
                                iconRes = R.drawable.restart_128;
                            } else {
                                header = frontActivity.getString(R.string.optimize_loading);
                                message = j3.h_2.a(header, "getString(R.string.optimize_loading)", frontActivity,
                                        R.string.install_youtube_message, "getString(R.string.install_youtube_message)");
                                positive = frontActivity.getString(R.string.install_youtube);
                                negative = j3.h_2.a(positive, "getString(R.string.install_youtube)", frontActivity, R.string.no,
                                        "getString(R.string.no)");
                                lastError = AppState.lastError;
                                iconRes = R.drawable.tv_play_118;
                            }
                        }
                        frontActivity.showDialog("SUCCESS", dialogAction, header, message, positive, negative, lastError, iconRes);
                        return;
                    }
                    // Video channels force the shared pageSize to 1 before launching.
                    AppState.pageSize = 1;
                    String[] actions = new String[2];
                    actions[1] = actions[0] = channel.action;
                    extras = a8.a_2.g(actions);
                    activityClass = FrontChannelActivity.class;
                }
            } else {
                extras = a8.a_2.g(new String[]{channel.action});
                activityClass = AnimationsActivity.class;
            }
        }
        // Shared exit for SETTINGS, UPGRADE, the video actions and ANIMATIONS.
        frontActivity.openActivity(extras, activityClass);
    }

    public CardClickListener(BaseActivity.CardSource channel, BaseActivity.CardHolder card, FrontActivity activity) {
        this.channel = channel;
        this.card = card;
        this.activity = activity;
    }
}
