package colors;

public class PaintColors {
}
