package quotes;

public class QuotesWidget {
}
