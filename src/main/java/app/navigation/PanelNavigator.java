package app.navigation;

import java.util.Stack;

/**
 * Back stack of the settings panels opened on top of each other; resetHomeState clears it.
 */
public final class PanelNavigator {
    public final Stack backStack = new Stack();
}
