package app.shape;

/**
 * Grid style of a square tablet grid: rows and columns with the dock height. Its values are those of GridStyle.
 */
public class BarShape2 extends GridStyle {
}
