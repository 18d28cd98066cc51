/*
 * Holds two public mutable boolean flags, active and pending, and no logic.
 */
package app.grid3;

public final class GestureFlags {
   public boolean active;
   public boolean pending;
}
