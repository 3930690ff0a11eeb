/*
 * Shows one list chosen by the first extra. NOTE shows the stored messages as FavoriteItem notes
 * plus an input to add more; any other type shows the saved favorites. The action button's label
 * follows the type, and its click goes to ActivityClickListener with mode 2. showListing rebuilds
 * the rows from favorites, so any change must replace favorites before calling it.
 */
package info.camposha.nationalgeographic.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import info.camposha.nationalgeographic.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.coroutines.ActivityClickListener;
import app.menu.MessageStore;
import app.model.FavoriteItem;

/** Lists the notes (listType NOTE) or the saved favorites; a tap opens the item's lesson. */
public class ListingActivity extends BaseActivity {
    public String listType;
    public List<FavoriteItem> favorites;
    EditText input;
    LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        // The starting screen must pass at least one extra. With none, extras returns an empty
        // list and get(0) throws.
        listType = extras().get(0);
        setTitle(listType);
        list = findViewById(R.id.list);
        input = findViewById(R.id.input);
        // Calling equals on the constant keeps a null type from throwing.
        boolean notes = "NOTE".equals(listType);
        input.setVisibility(notes ? View.VISIBLE : View.GONE);
        Button action = findViewById(R.id.action);
        action.setVisibility(View.VISIBLE);
        action.setText(notes ? R.string.add_note : "FAQ".equals(listType) ? R.string.contact_us_header : R.string.refresh);
        action.setOnClickListener(new ActivityClickListener(this, 2));
        MessageStore store = new MessageStore(this);
        favorites = notes ? notes(store.getMessages()) : store.loadFavorites();
        showListing(null);
    }

    /** Saves the typed text as a note and lists it. */
    public void addNote() {
        MessageStore store = new MessageStore(this);
        // getMessages returns a fresh resizable list, so adding to it and saving it back is how a
        // note is stored. An empty field still adds an empty note.
        List<String> messages = store.getMessages();
        messages.add(input.getText().toString());
        store.setMessages(messages);
        input.setText("");
        favorites = notes(messages);
        showListing(null);
    }

    List<FavoriteItem> notes(List<String> messages) {
        List<FavoriteItem> notes = new ArrayList<>();
        for (String note : messages) {
            // The note's text fills value, content and title, so the row shows the text and the
            // lesson renders it.
            notes.add(new FavoriteItem("NOTE", note, note, note));
        }
        return notes;
    }

    public void showListing(View view) {
        // Old rows go first so that a refresh does not show them twice.
        list.removeAllViews();
        for (FavoriteItem item : favorites) {
            // Each row's lambda captures its own item and opens it through LessonActivity.open.
            addRow(list, item.title, row -> LessonActivity.open(this, item));
        }
    }
}
