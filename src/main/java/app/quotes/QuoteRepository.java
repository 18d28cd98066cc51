package app.quotes;

import java.util.ArrayList;

/**
 * The quotes the quote widgets step through. The widgets keep only an index into this list
 * (ID_QUOTES_INDEX), so the order of the entries is fixed.
 */
public abstract class QuoteRepository {

    private static ArrayList<Quote> quotes;

    /** The list, built on first use; the same list object on every call. */
    public static synchronized ArrayList<Quote> getQuotes() {
        if (quotes == null) {
            quotes = new ArrayList<>();
            quotes.add(new Quote("The journey of a thousand miles begins with one step.", "Lao Tzu"));
            quotes.add(new Quote("Well done is better than well said.", "Benjamin Franklin"));
            quotes.add(new Quote("The unexamined life is not worth living.", "Socrates"));
            quotes.add(new Quote("Knowledge is power.", "Francis Bacon"));
            quotes.add(new Quote("Whatever you are, be a good one.", "Abraham Lincoln"));
            quotes.add(new Quote("It always seems impossible until it is done.", "Nelson Mandela"));
            quotes.add(new Quote("I think, therefore I am.", "Rene Descartes"));
            quotes.add(new Quote("Simplicity is the ultimate sophistication.", "Leonardo da Vinci"));
            quotes.add(new Quote("Be yourself; everyone else is already taken.", "Oscar Wilde"));
            quotes.add(new Quote("The only thing we have to fear is fear itself.", "Franklin D. Roosevelt"));
        }
        return quotes;
    }
}
