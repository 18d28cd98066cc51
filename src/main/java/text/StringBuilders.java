package text;

public class StringBuilders {
}
