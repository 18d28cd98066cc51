package facts;

public class FactsWidget {
}
