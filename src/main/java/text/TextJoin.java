package text;

public class TextJoin {
}
