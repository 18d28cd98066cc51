package app.shape;

/**
 * Grid style of a rectangular tablet grid: rows and columns with the dock height. Its values are those of GridStyle.
 */
public class BorderStyle extends GridStyle {
}
