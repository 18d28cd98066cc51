/*
 * Declares an ItemContent subtype with no members, inheriting all base behaviour.
 */
package theme;

import app.model2.ItemContent;

public final class DefaultTheme extends ItemContent {}
