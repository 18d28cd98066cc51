/*
 * Lists four swipe directions, plus SWIPE_NONE for no swipe.
 */
package app.grid3;

public enum SwipeDirection {
   SWIPE_UP,
   SWIPE_DOWN,
   SWIPE_LEFT,
   SWIPE_RIGHT,
   SWIPE_NONE;
}
