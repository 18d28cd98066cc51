/*
 * Plain mutable holder for an offset, scale, flag, index and payload.
 */
package app.adapter;

public final class TaskState {
  public float offset;
  public float scale;
   public boolean enabled;
  public int index;
   public Object payload;
}
