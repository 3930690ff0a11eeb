/*
 * Builds the launcher grid: one SuperShapeTextView per front_cards item, each wired to a
 * CardClickListener, then coloured through paintCards. paintCards can run again later, as the
 * grid-colours confirm does, because it repaints whatever the cards list holds. openChannel and
 * openCategory start the channel or topic screen with the card's action as the only extra. The
 * options menu opens the playlists or messages screen.
 */
package info.camposha.nationalgeographic.view.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridLayout;

import com.kingja.supershapeview.view.SuperShapeTextView;

import info.camposha.nationalgeographic.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.channels.ChannelsActivity;
import app.coroutines.ActivityClickListener;
import app.coroutines.CardClickListener;
import app.menu.MessageStore;

import kotlin.collections.CollectionsKt;

/** The launcher: a grid of cards, one per action, and the grid-colours toggle. */
public class FrontActivity extends BaseActivity {
    public boolean videoMode;
    /**
     * Kept in grid order, so card i gets colour i in paintCards. It is filled only in onCreate.
     */
    public final List<CardHolder> cards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.front);
        GridLayout grid = findViewById(R.id.cards);
        for (CardSource channel : cardSources(R.array.front_cards)) {
            SuperShapeTextView view = new SuperShapeTextView(this, null);
            view.setText(channel.title);
            view.setTextColor(getColor(R.color.white));
            view.setPadding(16, 32, 16, 32);
            CardHolder card = new CardHolder(view, view);
            view.setOnClickListener(new CardClickListener(channel, card, this));
            // An undefined row lets GridLayout place cards in order. Column weight 1 with width 0
            // splits each row's width evenly among its columns.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.setMargins(8, 8, 8, 8);
            grid.addView(view, params);
            cards.add(card);
        }
        // Runs after every card is in the list, since paintCards only colours what cards holds.
        paintCards();
        findViewById(R.id.gridColorsButton).setOnClickListener(new ActivityClickListener(this, 0));
    }

    /** Each card its own colour from common_colors while grid colours are on, else one colour for all. */
    public void paintCards() {
        boolean gridColors = new MessageStore(this).isGridColorsEnabled();
        int[] colors = getResources().getIntArray(R.array.common_colors);
        for (int i = 0; i < cards.size(); i++) {
            // Colours repeat when cards outnumber colours: with 5 colours, index 6 takes
            // colors[1]. common_colors must not be empty while grid colours are on, or the modulo
            // divides by zero.
            cards.get(i).view.getSuperManager().setSolidColor(gridColors ? colors[i % colors.length] : getColor(R.color.card));
        }
    }

    public void openChannel(CardSource channel) {
        openActivity(CollectionsKt.arrayListOf(channel.action), ChannelsActivity.class);
    }

    public void openCategory(CardSource channel, boolean unused) {
        openActivity(CollectionsKt.arrayListOf(channel.action), TopicActivity.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The string resource id doubles as the item id, so onOptionsItemSelected tells the items
        // apart by their R.string values.
        menu.add(0, R.string.playlists, 0, R.string.playlists);
        menu.add(0, R.string.messages, 0, R.string.messages);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than playlists opens MessageActivity. Neither screen is given an extra.
        openActivity(new ArrayList<>(), item.getItemId() == R.string.playlists ? PlaylistsActivity.class : MessageActivity.class);
        return true;
    }
}
