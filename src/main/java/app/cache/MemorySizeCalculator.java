/*
 * Gathers what memory sizing needs: the context, its ActivityManager, a display-metrics based
 * TaggedDelegate, and a size multiplier that starts at 1.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;

import app.badge.TaggedDelegate;

public final class MemorySizeCalculator
{
  public final Context context;
  public float sizeMultiplier;
  public final ActivityManager activityManager;
  public final TaggedDelegate TaggedDelegate;
  
  public MemorySizeCalculator(Context context)
  {
    this.sizeMultiplier = 1;
    this.context = context;
    this.activityManager = ((ActivityManager)context.getSystemService("activity"));
    this.TaggedDelegate = new TaggedDelegate(context.getResources().getDisplayMetrics(), 9);
    // On a device the system reports as low-RAM, the multiplier is dropped from 1 to 0.
    if (this.activityManager.isLowRamDevice()) {
      this.sizeMultiplier = 0.0F;
    }
  }
}
