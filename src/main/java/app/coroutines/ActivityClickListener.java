/*
 * Routes a view click to one of five behaviours, chosen by an integer code fixed at construction.
 * The target activity is held as a plain Object and cast inside each branch. Code 0 shows a yes/no
 * dialog for toggling grid colors on FrontActivity. Code 1 loads the first favorite into
 * LessonActivity, and code 2 acts on ListingActivity according to its list type. Code 3 steps
 * SubTopicActivity back one page and rebuilds its visible rows, and any other code hands the
 * clicked view to TopicActivity.onItemClick; several branches read or write static fields on
 * AppState.
 */
package app.coroutines;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.kishannareshpal.lettericonview.LetterIconView;
import com.kishannareshpal.lettericonview.Shape;

import info.camposha.nationalgeographic.R;
import info.camposha.nationalgeographic.view.activities.FrontActivity;
import info.camposha.nationalgeographic.view.activities.LessonActivity;
import info.camposha.nationalgeographic.view.activities.ListingActivity;
import info.camposha.nationalgeographic.view.activities.SubTopicActivity;
import info.camposha.nationalgeographic.view.activities.TopicActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.base.BaseActivity;
import app.databinding.SubTopicBinding;
import app.menu.AppState;
import app.menu.MessageStore;
import app.model.FavoriteItem;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;

/**
 * Holds no state beyond its two final fields, so one instance can be attached to many views and
 * every click on them runs the same branch.
 */
public final class ActivityClickListener implements View.OnClickListener {
    // Selects which activity's click handling runs
    public final int classId;
    /**
     * Activity the click acts on, cast in onClick to the type matching classId: 0 FrontActivity, 1
     * LessonActivity, 2 ListingActivity, 3 SubTopicActivity, anything else TopicActivity. A
     * mismatched pair throws ClassCastException at the first click.
     */
    public final Object target;

    /**
     * Accepts any BaseActivity; nothing here checks that its runtime type fits classId, so a
     * mismatch surfaces only when the view is clicked.
     */
    public ActivityClickListener(BaseActivity activity, int classId) {
        this.classId = classId;
        target = activity;
    }

    /**
     * The view argument is used only by the default branch; codes 0 to 3 ignore which view was
     * clicked. Each branch returns after its work, so none falls through into the next.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                {
                    FrontActivity frontActivity = (FrontActivity) target;
                    Intrinsics.checkNotNullParameter(frontActivity, "this$0");
                    // Reads the stored setting once, when the dialog is built. The same boolean is
                    // captured by the positive-button listener, which receives the value read here
                    // rather than one read when Yes is tapped.
                    boolean isGridColorsEnabled = new MessageStore(frontActivity).isGridColorsEnabled();
                    // Boxed in a Ref.ObjectRef so the chosen label can be shared by reference with
                    // the positive-button listener.
                    Ref.ObjectRef label = new Ref.ObjectRef<>();
                    label.element = "";
                    String labelText;
                    String expression;
                    // When grid colors are enabled the dialog offers the disable text, otherwise
                    // the enable text.
                    if (isGridColorsEnabled) {
                        labelText = frontActivity.getString(R.string.disable_grid_colors);
                        expression = "getString(R.string.disable_grid_colors)";
                    } else {
                        labelText = frontActivity.getString(R.string.enable_grid_colors);
                        expression = "getString(R.string.enable_grid_colors)";
                    }
                    Intrinsics.checkNotNullExpressionValue(labelText, expression);
                    label.element = labelText;
                    // Passing 0 makes resolveDialogTheme read the activity's alert dialog theme
                    // attribute. The resulting id is used both for the wrapper context that
                    // AlertParams inflates with and for the AlertDialog itself, so both use one
                    // theme.
                    int themeId = AlertDialog.resolveDialogTheme(frontActivity, 0);
                    ContextThemeWrapper wrapper;
                    AlertController.AlertParams params = new AlertController.AlertParams(wrapper = new ContextThemeWrapper(frontActivity,
                            AlertDialog.resolveDialogTheme(frontActivity, themeId)));
                    // Title and message are assigned the same string, so the dialog shows the
                    // enable or disable text in both places.
                    params.mMessage = params.mTitle = (CharSequence) label.element;
                    params.mPositiveButtonText = frontActivity.getResources().getString(R.string.yes);
                    // Yes hands the captured state, the shared label and the activity to
                    // GridColorsClickListener.
                    params.mPositiveButtonListener = new GridColorsClickListener(isGridColorsEnabled, label, frontActivity);
                    params.mNegativeButtonText = frontActivity.getResources().getString(R.string.no);
                    // No uses the shared DismissClickListener instance instead of a new listener
                    // per dialog.
                    params.mNegativeButtonListener = DismissClickListener.instance;
                    // The dialog is assembled by hand from AlertParams; params.apply must run
                    // before show, or the controller would have no title, message or buttons.
                    AlertDialog dialog = new AlertDialog(wrapper, themeId);
                    // The dialog is cancelable only when params.mCancelable is set, and only then also
                    // cancels on an outside touch. Cancel and dismiss listeners are cleared, and a
                    // key listener is attached only when one was supplied.
                    params.apply(dialog.controller);
                    dialog.setCancelable(params.mCancelable);
                    if (params.mCancelable) {
                        dialog.setCanceledOnTouchOutside(true);
                    }
                    dialog.setOnCancelListener(null);
                    dialog.setOnDismissListener(null);
                    DialogInterface.OnKeyListener keyListener = params.mOnKeyListener;
                    if (keyListener != null) {
                        dialog.setOnKeyListener(keyListener);
                    }
                    dialog.show();
                    return;
                }
            case 1:
                {
                    LessonActivity lessonActivity = (LessonActivity) target;
                    Intrinsics.checkNotNullParameter(lessonActivity, "this$0");
                    Collection items = lessonActivity.items;
                    if (items != null) {
                        items.isEmpty();
                    }
                    // Loads the content of the first entry in AppState.favorites; that list must
                    // be non-null and non-empty here, otherwise get(0) throws.
                    lessonActivity.loadContent(AppState.favorites.get(0).content);
                    return;
                }
            case 2:
                {
                    ListingActivity listingActivity = (ListingActivity) target;
                    Intrinsics.checkNotNullParameter(listingActivity, "this$0");
                    // Intrinsics.areEqual tolerates null, so a null listType reaches the final
                    // branch instead of throwing.
                    String listType = listingActivity.listType;
                    if (Intrinsics.areEqual(listType, "NOTE")) {
                        listingActivity.addNote();
                    } else if (Intrinsics.areEqual(listType, "FAQ")) {
                        String header = listingActivity.getString(R.string.contact_us_header);
                        Intrinsics.checkNotNullExpressionValue(header, "getString(R.string.contact_us_header)");
                        String message = listingActivity.getString(R.string.contact_us);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.contact_us)");
                        String positive = listingActivity.getString(R.string.contact_us_header);
                        Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.contact_us_header)");
                        String negative = listingActivity.getString(R.string.no);
                        Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.no)");
                        // Same contact dialog as the CONTACT card on the front screen: kind
                        // SUCCESS, action BACK, the contact header used as both title and positive
                        // text, and the email icon.
                        listingActivity.showDialog("SUCCESS", "BACK", header, message, positive, negative, AppState.lastError, R.drawable.add_email_128);
                    } else {
                        // Replaces the shared AppState.favorites with this screen's list, then
                        // rebuilds the listing with showListing(null).
                        AppState.favorites = listingActivity.favorites;
                        listingActivity.showListing(null);
                    }
                    return;
                }
            case 3:
                {
                    SubTopicActivity subTopicActivity = (SubTopicActivity) target;
                    Intrinsics.checkNotNullParameter(subTopicActivity, "this$0");
                    // Hides every row first, so rows past the end of a short page stay hidden;
                    // only rows the loop fills are made visible again.
                    Iterator<BaseActivity.ItemView> viewIterator = subTopicActivity.itemViews.iterator();
                    while (viewIterator.hasNext()) {
                        viewIterator.next().root.setVisibility(View.GONE);
                    }
                    // Steps back one page; the new page number selects the slice below and decides
                    // the view switching after the loop.
                    subTopicActivity.page--;
                    // Selects the page with drop then take. For example, with pageSize 10 and page
                    // going from 2 to 1, drop(10) then take(10) yields sub-topics 10 through 19; a
                    // last page may be shorter, and take never yields more than pageSize items.
                    Iterator pageIterator = CollectionsKt.take(CollectionsKt.drop(subTopicActivity.getSubTopics(),
                            subTopicActivity.page * subTopicActivity.pageSize), subTopicActivity.pageSize).iterator();
                    int index = 0;
                    while (pageIterator.hasNext()) {
                        Object obj = pageIterator.next();
                        int nextIndex = index + 1;
                        // index only goes negative after an int overflow, which the collection
                        // helper reports by throwing.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SubTopicActivity.SubTopic subTopic = (SubTopicActivity.SubTopic) obj;
                        // Row position equals position within the page, so itemViews needs at
                        // least pageSize rows, otherwise get(index) throws.
                        subTopicActivity.itemViews.get(index).root.setVisibility(View.VISIBLE);
                        // Counts playlist entries tied to this sub-topic: an entry matches when
                        // its type equals AppState.searchText and its value equals the sub-topic
                        // name. A null playlists list yields null here, which counts as no match.
                        Iterable playlists = AppState.playlists;
                        ArrayList matches;
                        if (playlists == null) {
                            matches = null;
                        } else {
                            matches = new ArrayList<>();
                            for (Object next : playlists) {
                                FavoriteItem favoriteItem = (FavoriteItem) next;
                                int matched;
                                if (Intrinsics.areEqual(favoriteItem.type, AppState.searchText)) {
                                    String value = favoriteItem.value;
                                    // A type-matching entry with a null value makes checkNotNull
                                    // throw instead of being skipped.
                                    Intrinsics.checkNotNull(value);
                                    if (Intrinsics.areEqual(value, subTopic.name)) {
                                        matched = 1;
                                    } else {
                                        matched = 0;
                                    }
                                } else {
                                    matched = 0;
                                }
                                if (matched != 0) {
                                    matches.add(next);
                                }
                            }
                        }
                        TextView titleView;
                        String titleText;
                        // A non-empty match list appends its count with no space; for example, a
                        // sub-topic named Basics with 3 matches shows Basics(3). Zero matches or a
                        // null list show the bare name.
                        if (matches != null && !matches.isEmpty()) {
                            titleView = subTopicActivity.itemViews.get(index).title;
                            titleText = subTopic.name + "(" + matches.size() + ")";
                        } else {
                            titleView = subTopicActivity.itemViews.get(index).title;
                            titleText = subTopic.name;
                        }
                        titleView.setText(titleText);
                        subTopicActivity.itemViews.get(index).icon.setImageResource(subTopic.iconRes);
                        LetterIconView letterIconView = subTopicActivity.itemViews.get(index).letterIcon;
                        // Sets the letter from the name and the shape as a field, then invalidate
                        // forces a redraw so the new shape is painted.
                        letterIconView.setLetter(subTopic.name, true);
                        letterIconView.shapeType = Shape.ROUNDED_SQUARE;
                        letterIconView.invalidate();
                        int[] colors = subTopicActivity.getResources().getIntArray(R.array.common_colors);
                        Intrinsics.checkNotNullExpressionValue(colors, "resources.getIntArray(R.array.common_colors)");
                        // Picks a random color from the common_colors array each time the page is
                        // rebuilt, so the same row can change color between visits.
                        subTopicActivity.itemViews.get(index).letterIcon.setShapeColor(ArraysKt.random(colors, Random.Default));
                        // Resets the title to normal style, so a row reused across pages carries
                        // no earlier style.
                        subTopicActivity.itemViews.get(index).title.setTypeface(null, Typeface.NORMAL);
                        // Rebinds the row click to this sub-topic, its in-page index and mode 2,
                        // replacing the listener set for the previously shown page.
                        subTopicActivity.itemViews.get(index).root.setOnClickListener(new SubTopicClickListener(subTopicActivity, index, subTopic, 2));
                        index = nextIndex;
                    }
                    // Page 0 hides the empty view and shows the content. A page at or past
                    // pageCount returns with contentView left as it was, and any other page just
                    // shows the content.
                    int page = subTopicActivity.page;
                    SubTopicBinding binding;
                    if (page == 0) {
                        SubTopicBinding firstBinding = subTopicActivity.binding;
                        // binding is a late-initialised property; reading it before it is assigned
                        // throws UninitializedPropertyAccessException.
                        if (firstBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        firstBinding.emptyView.setVisibility(View.GONE);
                        binding = subTopicActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        if (page >= subTopicActivity.pageCount) {
                            return;
                        }
                        binding = subTopicActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    binding.contentView.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                // Every classId other than 0 to 3 lands here, so the target must then be a
                // TopicActivity; the clicked view is forwarded unchanged.
                TopicActivity.onItemClick((TopicActivity) target, view);
                return;
        }
    }
}
