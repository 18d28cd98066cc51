package app.widget.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.util.List;

import app.constants.AppConstants;
import app.fact.FactWidget;
import app.facts.FunFacts;
import app.grid2.GridCell;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;
import app.music.MusicWidgetsTest.Shot;
import app.quotes.QuoteRepository;
import app.ui.model.WidgetData;
import facts.FactsWidget;
import quotes.QuotesWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The quote and fact widgets on a desktop page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class QuoteWidgetsTest {

    static View place(Launcher launcher, HomeItem item, int y) {
        item.position.y = y;
        item.position.colSpan = 4;
        item.position.rowSpan = 2;
        item.position.pageType = PageType.Desktop;
        View widget = com.bumptech.glide.c_2.f(launcher, item, null, 0);
        AppConstants.insertItem(item);
        launcher.findDesktop().getCurrentPageView().placeView(0, y, 4, 2, (GridCell) widget);
        Host.settle();
        return widget;
    }

    static HomeItem quotes(String name) {
        QuotesWidget content = new QuotesWidget();
        content.text = name;
        return HomeItem.quotesItem(content, null, new GridPosition(), false);
    }

    static void tap(View view, RectF area) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, area.centerX(), area.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, area.centerX(), area.centerY(), 0));
        Host.settle();
    }

    static String drawn(View view) {
        return String.join("", new Shot(view).texts);
    }

    /** The first words of a quote, which the wrapped text draws on its first line. */
    static String start(int index) {
        return QuoteRepository.getQuotes().get(index).text.substring(0, 12);
    }

    /**
     * Quotes_1 and Quotes_5 show the first quote of the quote list and a tap on the text
     * moves to the next, kept in the item's properties (ID_QUOTES_INDEX); Facts_2 shows a fact of
     * the fun-fact list, and a tap shows one of them again (its code always takes the first).
     */
    @Test
    public void quoteAndFactWidgetsShowAnEntryAndATapMovesOn() {
        Launcher launcher = Host.start().get();
        HomeItem item1 = quotes("Quotes_1");
        QuotesWidgetView quotes1 = (QuotesWidgetView) place(launcher, item1, 0);
        HomeItem item5 = quotes("Quotes_5");
        QuoteWidget quotes5 = (QuoteWidget) place(launcher, item5, 2);
        assertTrue(drawn(quotes1), drawn(quotes1).contains(start(0)));
        assertTrue(drawn(quotes5), drawn(quotes5).contains(start(0)));

        tap(quotes1, quotes1.textBounds);
        tap(quotes1, quotes1.textBounds);
        tap(quotes5, quotes5.contentRect);
        assertTrue(drawn(quotes1), drawn(quotes1).contains(start(2)));
        assertEquals("2", ((WidgetData) item1.content).properties.get("ID_QUOTES_INDEX"));
        assertTrue(drawn(quotes5), drawn(quotes5).contains(start(1)));
        assertEquals("1", ((WidgetData) item5.content).properties.get("ID_QUOTES_INDEX"));

        FactsWidget content = new FactsWidget();
        content.text = "Facts_2";
        FactWidget fact = (FactWidget) place(launcher, HomeItem.factsItem(content, null, new GridPosition(), false), 4);
        List<String> facts = FunFacts.facts;
        assertTrue(facts.contains(fact.factText));
        assertTrue(drawn(fact), drawn(fact).contains(fact.factText.substring(0, 12)));
        tap(fact, fact.bounds);
        assertTrue(facts.contains(fact.factText));
        assertTrue(drawn(fact), drawn(fact).contains(fact.factText.substring(0, 12)));
    }

    /**
     * A quote widget rebuilt from its stored item opens on the stored quote, and a tap on the
     * last quote of the list wraps to the first.
     */
    @Test
    public void aStoredQuoteIsKeptAndTheLastOneWrapsToTheFirst() {
        Launcher launcher = Host.start().get();
        int last = QuoteRepository.getQuotes().size() - 1;
        HomeItem item = quotes("Quotes_1");
        ((WidgetData) item.content).properties = new java.util.HashMap<>(java.util.Map.of("ID_QUOTES_INDEX", String.valueOf(last)));
        QuotesWidgetView widget = (QuotesWidgetView) place(launcher, item, 0);
        assertTrue(drawn(widget), drawn(widget).contains(start(last)));
        tap(widget, widget.textBounds);
        assertEquals("0", ((WidgetData) item.content).properties.get("ID_QUOTES_INDEX"));
        assertTrue(drawn(widget), drawn(widget).contains(start(0)));
    }

    /**
     * A stored index past the end of the list shows the first quote, and the first tap moves on
     * to the second, not to the first again.
     */
    @Test
    public void aStoredIndexPastTheListStartsAtTheFirstAndATapMovesOn() {
        Launcher launcher = Host.start().get();
        String past = String.valueOf(QuoteRepository.getQuotes().size() + 3);
        HomeItem item1 = quotes("Quotes_1");
        ((WidgetData) item1.content).properties = new java.util.HashMap<>(java.util.Map.of("ID_QUOTES_INDEX", past));
        QuotesWidgetView quotes1 = (QuotesWidgetView) place(launcher, item1, 0);
        HomeItem item5 = quotes("Quotes_5");
        ((WidgetData) item5.content).properties = new java.util.HashMap<>(java.util.Map.of("ID_QUOTES_INDEX", past));
        QuoteWidget quotes5 = (QuoteWidget) place(launcher, item5, 2);
        assertTrue(drawn(quotes1), drawn(quotes1).contains(start(0)));
        assertTrue(drawn(quotes5), drawn(quotes5).contains(start(0)));
        tap(quotes1, quotes1.textBounds);
        tap(quotes5, quotes5.contentRect);
        assertEquals("1", ((WidgetData) item1.content).properties.get("ID_QUOTES_INDEX"));
        assertTrue(drawn(quotes1), drawn(quotes1).contains(start(1)));
        assertEquals("1", ((WidgetData) item5.content).properties.get("ID_QUOTES_INDEX"));
        assertTrue(drawn(quotes5), drawn(quotes5).contains(start(1)));
    }
}
