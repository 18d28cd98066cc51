/*
 * Draws a dock whose background shape is chosen by an integer fixed at construction. It uses the
 * bounds, corner radius and paints that DockView.initDock prepares.
 */
package dock;

import android.graphics.Canvas;

import app.config.LauncherUtils;

import com.alvaria.nillauncher.Launcher;

public final class DockGridDecoration extends DockView {

  public final int team;

  public DockGridDecoration(Launcher activity, int team) {
    super(activity);
    this.team = team;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // Each case draws the base view first, then the shape on top. Values 0 to 5 select shape ids 1
    // to 6, and any other value, including negatives, selects 7.
    switch (team) {
      case 0:
        super.onDraw(canvas);
        LauncherUtils.drawShape(canvas, 1, bounds, cornerRadius, fillPaint, strokePaint3);
        break;
      case 1:
        super.onDraw(canvas);
        LauncherUtils.drawShape(canvas, 2, bounds, cornerRadius, fillPaint, strokePaint3);
        break;
      case 2:
        super.onDraw(canvas);
        LauncherUtils.drawShape(canvas, 3, bounds, cornerRadius, fillPaint, strokePaint3);
        break;
      case 3:
        super.onDraw(canvas);
        LauncherUtils.drawShape(canvas, 4, bounds, cornerRadius, fillPaint, strokePaint3);
        break;
      case 4:
        super.onDraw(canvas);
        LauncherUtils.drawShape(canvas, 5, bounds, cornerRadius, fillPaint, strokePaint3);
        break;
      case 5:
        super.onDraw(canvas);
        LauncherUtils.drawShape(canvas, 6, bounds, cornerRadius, fillPaint, strokePaint3);
        break;
      default:
        super.onDraw(canvas);
        LauncherUtils.drawShape(canvas, 7, bounds, cornerRadius, fillPaint, strokePaint3);
        break;
    }
  }
}
