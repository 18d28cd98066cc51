package app.shape;

/**
 * Grid style of bars: a grid with side space and a landscape row count. Its values are those of GridStyle.
 */
public class BarShape extends GridStyle {
}
