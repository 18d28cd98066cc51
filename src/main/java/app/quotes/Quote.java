package app.quotes;

/**
 * One entry of the quote widgets: the quote and who said it.
 */
public final class Quote {

    public final String text;
    public final String author;

    public Quote(String text, String author) {
        this.text = text;
        this.author = author;
    }
}
