package app.widget.game;

import app.model2.ItemContent;

/**
 * Content of a GAME widget item; like the other widget contents it adds nothing to ItemContent.
 * The widget's view is games.RockPaperScissorsWidget.
 */
public final class RockPaperScissorsWidget extends ItemContent {
}
