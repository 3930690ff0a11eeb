/*
 * Gives every screen one base with shared helpers. Screens pass a list of strings to each other
 * through openActivity and read it back with extras. Dialogs go through showDialog, and
 * showMessage is its one-button form. List screens build their rows with addRow. cardSources turns
 * a string-array resource into CardSource objects, which the front, channel and menu screens
 * render and ItemDialog lists. CardHolder and ItemView only hold views that a screen has already
 * created or looked up.
 */
package app.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.kishannareshpal.lettericonview.LetterIconView;

import info.camposha.nationalgeographic.R;
import info.camposha.nationalgeographic.view.activities.FrontActivity;

import java.util.ArrayList;
import java.util.List;

import app.coroutines.DismissClickListener;

/** What the app's screens share: opening screens, dialogs, the shortcut and the card data. */
public class BaseActivity extends Activity {
    /**
     * openActivity writes the list under this key and extras reads it back under it, so both sides
     * must use the same key.
     */
    public static final String EXTRAS = "extras";

    /** Opens a screen with the extras, read back there by {@link #extras()}. */
    public void openActivity(ArrayList<String> extras, Class<?> activityClass) {
        startActivity(new Intent(this, activityClass).putStringArrayListExtra(EXTRAS, extras));
    }

    /**
     * Returns the list the starting screen passed, or a new empty list when none came, so callers
     * never get null. A caller that reads an element still needs the starting screen to have
     * passed one.
     */
    public List<String> extras() {
        ArrayList<String> extras = getIntent().getStringArrayListExtra(EXTRAS);
        return extras == null ? new ArrayList<>() : extras;
    }

    /** Shows a dialog; the negative button only with a label. Yes on a RESTART dialog restarts the app. */
    public void showDialog(String status, String action, String header, String message, String positive,
                           String negative, String id, int icon) {
        // Any action other than RESTART gets the shared dismiss listener. With RESTART, yes starts
        // FrontActivity with NEW_TASK and CLEAR_TASK, which drops every screen of the current task
        // so the app begins again at the launcher.
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setIcon(icon).setTitle(header).setMessage(message)
                .setPositiveButton(positive, !"RESTART".equals(action) ? DismissClickListener.instance
                        : (dialog, which) -> startActivity(new Intent(this, FrontActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)));
        // negative must not be null. An empty string leaves out the second button, which is how
        // showMessage gets a single OK button.
        if (!negative.isEmpty()) {
            builder.setNegativeButton(negative, DismissClickListener.instance);
        }
        builder.show();
    }

    public void showMessage(String title, String message) {
        // With action BACK the OK button only dismisses, and the empty negative label leaves the
        // other button out.
        showDialog("SUCCESS", "BACK", title, message, getString(R.string.ok), "", null, 0);
    }

    /** Pins a shortcut that opens the app at its front screen. */
    public void createShortcut() {
        // The fixed id "front" makes repeated calls refer to the same shortcut, and its intent
        // names FrontActivity explicitly with ACTION_MAIN.
        ShortcutInfo shortcut = new ShortcutInfo.Builder(this, "front")
                .setShortLabel(getString(R.string.app_name))
                .setIcon(Icon.createWithResource(this, R.drawable.app_icon))
                .setIntent(new Intent(Intent.ACTION_MAIN, null, this, FrontActivity.class))
                .build();
        // With a null callback, no notice comes back when the user accepts the pin.
        getSystemService(ShortcutManager.class).requestPinShortcut(shortcut, null);
    }

    /** Adds a row of text to a list. */
    public TextView addRow(ViewGroup list, String text, View.OnClickListener listener) {
        // The row is built in code with text size 18 and padding in pixels, and is added at the
        // end of list. It is returned so callers can style it further. MessageActivity passes a
        // null listener for rows that have no action.
        TextView row = new TextView(this);
        row.setText(text);
        row.setTextSize(18);
        row.setPadding(32, 24, 32, 24);
        row.setOnClickListener(listener);
        list.addView(row);
        return row;
    }

    /** The cards of a string-array whose items read "key|title|subtitle". */
    public List<CardSource> cardSources(int arrayId) {
        List<CardSource> cards = new ArrayList<>();
        for (String item : getResources().getStringArray(arrayId)) {
            // Appending two bars and splitting with limit -1 always yields at least three fields.
            // For example, "abc" becomes "abc||", which splits to ["abc", "", ""], so short items
            // get empty strings instead of an index error. Parts after the third are ignored.
            String[] fields = (item + "||").split("\\|", -1);
            CardSource card = new CardSource();
            // One key fills id, code and action alike, and the title fills both name and title.
            // Callers can read whichever field they use: FrontActivity reads action,
            // ChannelsActivity reads id and title.
            card.id = card.code = card.action = fields[0];
            card.name = card.title = fields[1];
            card.subtitle = fields[2];
            cards.add(card);
        }
        return cards;
    }

    /** A card, channel or menu entry. */
    public static class CardSource {
        public String id;
        public String name;
        public String code;
        public String action;
        public String title;
        public String subtitle;
    }

    /**
     * Pairs a card view with the TextView that shows its title. FrontActivity passes the same
     * SuperShapeTextView for both, since that view is its own label.
     */
    public static class CardHolder {
        public final SuperShapeTextView view;
        public final TextView title;

        public CardHolder(SuperShapeTextView view, TextView title) {
            this.view = view;
            this.title = title;
        }
    }

    /** One slot of a paged list. */
    public static class ItemView {
        public final View root;
        public final TextView title;
        public final ImageView icon;
        public final LetterIconView letterIcon;

        /**
         * Looks up the slot's children once by id. Any id missing from the inflated layout leaves
         * its field null.
         */
        public ItemView(View root) {
            this.root = root;
            title = root.findViewById(R.id.title);
            icon = root.findViewById(R.id.icon);
            letterIcon = root.findViewById(R.id.letterIcon);
        }
    }
}
