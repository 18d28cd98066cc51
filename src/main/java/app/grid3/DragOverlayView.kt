/*
 * Serves one of two roles, chosen by the constructor. It is either a drag-and-drop overlay that
 * draws the dragged item's bitmap for a DragNDropLayer, or a view that reruns an AppLaunchTask
 * whenever the configuration changes. In overlay mode onDraw() reads the layer's touch point,
 * flags and grab offset, writes the computed startX/startY back into the layer, and draws
 * CompatUtils.placeholderBitmap with the layer's paint. Each frame with draggingState set ends in
 * invalidate(), so drawing repeats until the layer clears that flag. onTouchEvent() lets a tap end
 * a pending drag.
 */
package app.grid3

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.config.LauncherUtils
import app.launcher.core.AppLaunchTask
import app.launcher.core.AppSettings
import app.util.CompatUtils
import com.alvaria.nillauncher.Launcher

public class DragOverlayView : View {
    /**
     * 1 when built for an AppLaunchTask and 0 when built for a DragNDropLayer; every overridden
     * method branches on it.
     */
    val viewState: Int
    /**
     * Cast to AppLaunchTask or DragNDropLayer according to viewState, so the two must always be
     * set together.
     */
    val owner: Any
    
    public constructor(task: AppLaunchTask, context: Context) : super(context) {
        viewState = 1
        owner = task
    }
    
    public constructor(dragLayer: DragNDropLayer) : super(dragLayer.context) {
        viewState = 0
        owner = dragLayer
        
        // Ensures onDraw() is called for this view.
        setWillNotDraw(false)
    }
    
    /**
     * In state 1 a configuration change reruns the launch task instead of the default handling.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        when(viewState) {
            1 -> (owner as AppLaunchTask).run()
            else -> super.onConfigurationChanged(newConfig)
        }
    }
    
    override fun onDraw(canvas: Canvas) {
        when(viewState) {
            0 -> {
                super.onDraw(canvas)
                val dragLayer = owner as DragNDropLayer

                if (canvas != null) {
                    if (CompatUtils.placeholderBitmap != null) {
                        // A touch point of (-1, -1) means no touch is recorded, so nothing is
                        // drawn.
                        if (!dragLayer!!.touchPoint!!.equals(-1F, -1F)) {
                            val x: Float = dragLayer.touchPoint!!.x
                            val y: Float = dragLayer.touchPoint!!.y

                            if (dragLayer.dragInProgress && !dragLayer.inEditMode) {
                                dragLayer.paint!!.setColor(Color.parseColor("#FFFFFF"))
                                canvas.drawColor(Color.parseColor("#00000000"))
                                // While dragging, the bitmap's top-left sits at the touch point
                                // minus the grab offset, which keeps the item under the finger
                                // where it was grabbed: touch (300, 500) with offset (40, 60)
                                // gives (260, 440). Otherwise the bitmap stays at the view's own
                                // position.
                                if (dragLayer.draggingState) {
                                    dragLayer.startX = x - dragLayer.viewGrabOffset!!.x
                                    dragLayer.startY = y - dragLayer.viewGrabOffset!!.y
                                } else {
                                    dragLayer.startX = dragLayer.viewX
                                    dragLayer.startY = dragLayer.viewY
                                }
                                // Items dragged from the app list are drawn by the dragFromWidget
                                // branch below instead, and nothing is drawn here during a resize.
                                if (!dragLayer.dragFromWidget && !dragLayer.resizeOverlayView!!.resizing) {
                                    canvas.drawBitmap(
                                        CompatUtils.placeholderBitmap!!,
                                        dragLayer.startX,
                                        dragLayer.startY,
                                        dragLayer.paint
                                    )
                                }
                                Log.d(
                                    "DRAG_ON_DRAW",
                                    "onTouchEvent, " + DragOverlayView::class.java.simpleName
                                            + ", _overlayPopupShowing first cond-->"
                                            + dragLayer.startX + ", " + dragLayer.startY
                                )
                            }

                            // When dragging but dragInProgress is false, the 0xCC paint alpha
                            // draws the bitmap at about 80% opacity. Scaling by 1.05 about its
                            // top-left grows it 5% to the right and down, so a 100-pixel-wide
                            // bitmap covers 105 pixels.
                            if (dragLayer.draggingState && !dragLayer!!.dragInProgress) {
                                dragLayer.paint!!.setColor(Color.parseColor("#CCFFFFFF"))
                                canvas.drawColor(Color.TRANSPARENT)
                                dragLayer.startX = x - dragLayer.viewGrabOffset!!.x
                                dragLayer.startY = y - dragLayer.viewGrabOffset!!.y

                                canvas.scale(1.05f, 1.05f, dragLayer.startX, dragLayer.startY)
                                canvas.drawBitmap(CompatUtils.placeholderBitmap!!, dragLayer.startX, dragLayer.startY, dragLayer.paint)
                                Log.d(
                                    "DRAG_ON_DRAW", "onTouchEvent, "
                                            + DragOverlayView::class.java.simpleName + ", _overlayPopupShowing--> "
                                            + dragLayer.startX + ", " + dragLayer.startY
                                )
                            } else if (dragLayer.placeViewAnimationRunning) {
                                dragLayer.paint!!.setColor(Color.parseColor("#FFFFFF"))
                                canvas.drawColor(Color.TRANSPARENT)
                                canvas.drawBitmap(CompatUtils.placeholderBitmap!!, dragLayer.startX, dragLayer.startY, dragLayer.paint)
                                Log.d("DRAG_ON_DRAW", "onTouchEvent, "
                                        + DragOverlayView::class.java.simpleName + ",placeViewAnimationRunning --> "
                                        + dragLayer.startX + ", " + dragLayer.startY
                                )
                            } else if (dragLayer.dragFromWidget) {
                                dragLayer.paint!!.setColor(Color.parseColor("#FFFFFF"))
                                // Dragging an item from the app list.
                                if (dragLayer.draggingState) {
                                    // The scale is the smaller of iconSize/width and
                                    // iconSize/height, so the bitmap fits a square icon box: an
                                    // icon size of 96 and a 192x144 bitmap give min(0.5, 0.667) =
                                    // 0.5, drawn at 96x72. Large screens never shrink the bitmap,
                                    // so s is raised to 1 there.
                                    val targetIconSize = Launcher.instance.findSearchBar()!!.getIconSize().toFloat()

                                    var s = targetIconSize / CompatUtils.placeholderBitmap!!.width
                                    if (s > targetIconSize / CompatUtils.placeholderBitmap!!.height) {
                                        s = targetIconSize /  CompatUtils.placeholderBitmap!!.height
                                    }
                                    if (LauncherUtils.isLargeScreen() && s < 1f) {
                                        s = 1f
                                    }

                                    val w = CompatUtils.placeholderBitmap!!.width
                                    val h = CompatUtils.placeholderBitmap!!.height

                                    var startX = dragLayer.startX
                                    var startY = dragLayer.startY

                                    val fx = (s * w).toFloat()
                                    val fy = (s * h).toFloat()
                                    // Shifting left by half the size change keeps the scaled
                                    // bitmap centred on its old horizontal position: w 100 and s
                                    // 1.5 give fx 150 and a 25-pixel shift. Only the grid offset
                                    // below moves it vertically.
                                    startX -= (fx - CompatUtils.placeholderBitmap!!.width.toFloat()) / 2f
                                    AppSettings.getInstance()
                                    if (AppSettings.getAccountName().equals("GRID_TYPE")) {
                                        // Grid layout shifts the icon up slightly.
                                        startY -= targetIconSize * 0.08f
                                    }

                                    // The source rect is the whole bitmap and the destination is
                                    // the scaled box, so drawBitmap stretches the bitmap to fx by
                                    // fy.
                                    dragLayer.bounds!![0, 0, w] = h
                                    dragLayer.boundsF[startX, startY, fx + startX] = fy + startY

                                    canvas.drawBitmap(
                                        CompatUtils.placeholderBitmap!!,
                                        dragLayer.bounds, dragLayer.boundsF,
                                        dragLayer.paint
                                    )
                                } else {
                                    // Same sizing as above, but anchored at the view's position
                                    // rather than the dragged position; the results stay local and
                                    // are not written back to startX/startY.
                                    val targetIconSize = Launcher.instance.findSearchBar()!!.getIconSize().toFloat()

                                    var s = targetIconSize / CompatUtils.placeholderBitmap!!.width
                                    if (s > targetIconSize / CompatUtils.placeholderBitmap!!.height) {
                                        s = targetIconSize / CompatUtils.placeholderBitmap!!.height
                                    }
                                    if (LauncherUtils.isLargeScreen() && s < 1f) {
                                        s = 1f
                                    }

                                    val w = CompatUtils.placeholderBitmap!!.width
                                    val h = CompatUtils.placeholderBitmap!!.height

                                    var startX = dragLayer.viewX
                                    var startY = dragLayer.viewY


                                    val sw = (s * w).toFloat()
                                    val sh = (s * h).toFloat()
                                    startX -= (sw - CompatUtils.placeholderBitmap!!.width.toFloat()) / 2f
                                    AppSettings.getInstance()
                                    if (AppSettings.getAccountName().equals("GRID_TYPE")) {
                                        // Grid layout shifts the icon up slightly.
                                        startY -= targetIconSize * 0.08f
                                    }

                                    dragLayer.bounds!![0, 0, w] = h
                                    dragLayer.boundsF[startX, startY, sw + startX] = sh + startY
                                    canvas.drawBitmap(CompatUtils.placeholderBitmap!!, dragLayer.bounds, dragLayer.boundsF, dragLayer.paint)
                                }
                                Log.d(
                                    "DRAG_ON_DRAW", "onTouchEvent, "
                                            + DragOverlayView::class.java.simpleName + ", fromAppList--> "
                                            + dragLayer.startX + ", " + dragLayer.startY
                                )
                            }
                            // Keeps requesting frames while dragging so the bitmap follows the
                            // moving touch; once draggingState is false the redraw loop stops.
                            if (dragLayer.draggingState) {
                                invalidate()
                            }
                        }
                    }
                }
            }
            else -> super.onDraw(canvas)
        }
    }
    
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when(viewState) {
            0 -> {
                // A down touch while a drag is in progress, but not being actively dragged, ends
                // the drag, hides the resize overlay and consumes the event.
                if (event != null && event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val drDropLayer = owner as DragNDropLayer
                    if (!drDropLayer.draggingState) {
                        if (drDropLayer!!.dragInProgress) {
                            drDropLayer.endDrag()
                            val resizeOverlayView = drDropLayer.resizeOverlayView
                            if (resizeOverlayView!!.visibility == View.VISIBLE) {
                                resizeOverlayView.visibility = View.INVISIBLE
                            }
                            return true
                        }
                    }
                }
                // Every other case falls back to the default touch handling and returns its
                // result.
                super.onTouchEvent(event)
            }
            else -> super.onTouchEvent(event)
        }
    }
}
