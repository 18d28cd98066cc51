package app.shape;

/**
 * Grid style of a circle of icons: the icon count, the radius and the landscape row count. Its values are those of GridStyle.
 */
public class CircleShape extends GridStyle {
}
