/*
 * Draws a preview of the page indicator: three dots in a row, plus a rounded background, a border
 * and two side circles when styleNum is 1, and chevron icons when quick buttons are enabled. The
 * constructor computes all geometry once from the measured size. It then fills the paints through
 * applyColors and the dot paths through updatePaths, so onDraw only replays the stored rects,
 * paths and paints. Each setter changes one piece of state, rebuilds what depends on it and calls
 * invalidate so onDraw runs again. Sizes never change after construction.
 */
package app.dock2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import app.launcher.core.LauncherUtils;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import app.battery.ViewUtils2;
import gradient.GradientFactory;
import style.LabelStyle;
import sizing.SizeClassifier;

/***********************************************************************************************
 * Preview of the page indicator: three dots, an optional rounded background and quick buttons.
 ***********************************************************************************************/
public final class PageIndicatorView extends RelativeLayout {

    /**
     * Corner radius for the rounded background and border, 22 dp converted to pixels once.
     */
    public final float cornerRadius = LauncherUtils.dpToPx(22f);

    /**
     * Area of the indicator bar: the middle 60% of the view's width, inset top and bottom by the
     * border's stroke width so the stroke stays inside the view.
     */
    public final RectF boundsRect;

    /**
     * Square bounds of the three dots, each 2 × (0.23 × bar height) on a side and centered
     * vertically in boundsRect.
     */
    public final RectF leftRect;
    public final RectF centerRect;
    public final RectF rightRect;

    // Paints
    public final Paint sidePaint;
    /**
     * Opaque white, while sidePaint is half-transparent white, so the middle dot stands out from
     * the side ones.
     */
    public final Paint centerPaint;
    /**
     * Fill for the background and the side circles; its color or shader comes from applyColors.
     */
    public final Paint bgPaint;
    public final Paint borderPaint;

    // Paths
    public final Path leftPath;
    public final Path centerPath;
    public final Path rightPath;
    /**
     * Holds both side circles as one path, built only in the constructor.
     */
    public final Path circlePath;

    // Icon
    public final Drawable leftIcon;
    public final Drawable rightIcon;

    /**
     * Only the value 1 draws the background, border and circles; updatePaths also builds the dot
     * shapes from it.
     */
    public int styleNum;
    public LabelStyle config;
    public boolean quickBtnEnabled;

    /**
     * config must not be null, since it is read right away; both sizes are in pixels.
     */
    public PageIndicatorView(Launcher launcher, int measuredWidth, int measuredHeight, boolean quickBtnEnabled, LabelStyle config)
    {
        super(launcher);

        this.styleNum = config.styleNum;
        this.quickBtnEnabled = quickBtnEnabled;
        this.config = config;

        // Initialize paints
        sidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sidePaint.setStyle (Paint.Style.FILL);
        sidePaint.setColor(Color.parseColor("#80FFFFFF"));

        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStyle (Paint.Style.FILL);
        centerPaint.setColor(Color.parseColor("#FFFFFF"));

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle (Paint.Style.FILL);

        leftPath = new Path();
        centerPath = new Path();
        rightPath = new Path();
        circlePath = new Path();

        // 2 dp, used both as the border stroke width and as the vertical inset of boundsRect.
        int curveRadius = LauncherUtils.dpToPx(2);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle (Paint.Style.STROKE);
        borderPaint.setStrokeWidth(curveRadius);

        boundsRect = new RectF();

        // With measuredWidth 500, the bar runs from x 100 to 400.
        float leftMargin = measuredWidth * 0.2f;
        boundsRect.set(leftMargin, curveRadius, measuredWidth - leftMargin, measuredHeight - curveRadius);

        leftRect = new RectF();
        centerRect = new RectF();
        rightRect = new RectF();

        // Runs only after boundsRect is set, because the gradient shaders are created over its
        // bounds.
        applyColors();

        // Calculate bounds for paths
        float boundsX = boundsRect.height() * .23f;
        // Width left over after four dot diameters (8 × boundsX), split into three gaps. For
        // example, a bar 300 wide and 100 tall gives boundsX 23 and circlemargin (300 − 184) / 3 ≈
        // 38.67.
        float circlemargin = ((boundsRect.width()) - (8 * boundsX))/3;

        // The + boundsX − boundsX cancels, so the left dot starts at boundsRect.left +
        // circlemargin and is 2 × boundsX wide. In the example with boundsRect.left 100, that is x
        // 138.67 to 184.67.
        leftRect.set(boundsRect.left + circlemargin + boundsX - boundsX, boundsRect.centerY() - boundsX ,
                boundsRect.left + circlemargin + boundsX + boundsX, boundsRect.centerY() + boundsX);

        // Centered on the bar; in the example it spans x 227 to 273.
        centerRect.set(boundsRect.centerX() - boundsX,
                                boundsRect.centerY() - boundsX,
                                boundsRect.centerX() + boundsX,
                                boundsRect.centerY() + boundsX);

        // Mirrors the left dot from the bar's right edge; in the example it spans x 315.33 to
        // 361.33.
        rightRect.set(boundsRect.right - circlemargin - boundsX - boundsX,
                                 boundsRect.centerY() - boundsX,
                                 boundsRect.right - circlemargin - boundsX + boundsX,
                                 boundsRect.centerY() + boundsX);

        // The paths are built from the rects above, so this call must follow them.
        updatePaths();

        // Circle
        float padding = boundsRect.height() * .7f;
        // Both circles have a radius of half the bar height. The first is centered 0.7 × bar
        // height from the view's left edge (70 px for a 100 px bar); the second takes its x from
        // ViewUtils2.subtractHeightScaled.
        circlePath.reset();
        circlePath.addCircle(padding, boundsRect.centerY(), boundsRect.height() / 2, Path.Direction.CW);
        circlePath.addCircle(ViewUtils2.subtractHeightScaled(boundsRect, .7f, measuredWidth), boundsRect.centerY(), boundsRect.height() / 2, Path.Direction.CW);

        // icon
        leftIcon = launcher.getResources().getDrawable(R.drawable.ic_chevron_left, launcher.getTheme());
        rightIcon = launcher.getResources().getDrawable(R.drawable.ic_chevron_right, launcher.getTheme());
        // Each icon is a square with sides of 0.8 × bar height, placed around its center.
        float iconPad = boundsRect.height() * .4f;

        if (leftIcon != null) {
            // Centered at x = 0.7 × bar height, the same center as the first circle, so the
            // chevron sits on it.
            leftIcon.setBounds((int) (((boundsRect.height() * 0.7) - iconPad)),
                    (int) (boundsRect.centerY() - iconPad),
                    (int) ((boundsRect.height() * 0.7) + iconPad),
                    (int) (boundsRect.centerY() + iconPad));
        }

        if (rightIcon != null) {
            // Mirrors the left icon: centered 0.7 × bar height in from the view's right edge.
            rightIcon.setBounds((int) (measuredWidth - (boundsRect.height() * 0.7) - iconPad),
                    (int) (boundsRect.centerY() - iconPad),
                    (int) (measuredWidth - (boundsRect.height() * 0.7) + iconPad),
                    (int) (boundsRect.centerY() + iconPad));
        }

        // RelativeLayout is a ViewGroup, and a ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
    }

    /**
     * apply the colors to the paints
     */
    public final void applyColors(){
        // fillType 1 sets a solid color from the hex string and clears any earlier shader, which
        // would otherwise override the color. Type 2 sets a gradient sized to boundsRect. Any
        // other type leaves the paint as it was.
        if(SizeClassifier.matches(config.fillType, 1)){
            bgPaint.setColor(Color.parseColor("#" + config.fillColorHex));
            bgPaint.setShader(null);
        } else if(SizeClassifier.matches(config.fillType, 2)){
            bgPaint.setShader(GradientFactory.createOverlayGradient(config.fillGradientColor, boundsRect));
        }

        // The same rule applies to the border, using borderType and the border color or gradient.
        if(SizeClassifier.matches(config.borderType, 1)){
            borderPaint.setColor(Color.parseColor("#" + config.borderColorHex));
            borderPaint.setShader(null);
        } else if(SizeClassifier.matches(config.borderType, 2)){
            borderPaint.setShader(GradientFactory.createGradient(config.borderGradientColor, boundsRect));
        }
    }
    /**
     * Rebuild the paths
     */
    public final void updatePaths(){
        // Rebuilds each dot path for the current styleNum into its own rect, so the rects must
        // already be set.
        com.bumptech.glide.c_2.i(leftPath, styleNum, leftRect);
        com.bumptech.glide.c_2.i(centerPath, styleNum, centerRect);
        com.bumptech.glide.c_2.i(rightPath, styleNum,rightRect);
    }
    /**
     * Draw the background, the dots and the quick button icons
     */
    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // The background fill goes first and the border over it; the circles appear only with this
        // style and quick buttons on.
        if(styleNum == 1){
            canvas.drawRoundRect(boundsRect, cornerRadius, cornerRadius, bgPaint);
            canvas.drawRoundRect(boundsRect, cornerRadius, cornerRadius, borderPaint);

            if(quickBtnEnabled){
                canvas.drawPath(circlePath, bgPaint);
            }
        }

        // The dots are drawn after the background so they sit on top of it.
        canvas.drawPath(leftPath, sidePaint);

        canvas.drawPath(centerPath, centerPaint);

        canvas.drawPath(rightPath, sidePaint);

        // The icons are drawn last, over the circles.
        if (quickBtnEnabled) {
            leftIcon.draw(canvas);
            rightIcon.draw(canvas);
        }
    }

    /**
     * It will set the color to the bg paint and call the invalidate method.
     */
    public void setPageIndicatorBgColor (String hexColor){
        // hexColor has no leading '#', and Color.parseColor throws IllegalArgumentException on
        // text it cannot read. A shader left by applyColors takes priority over this color.
        bgPaint.setColor(Color.parseColor("#" + hexColor));
        invalidate();
    }

    public void setPageIndicatorBorderColor (String hexColor) {
        borderPaint.setColor(Color.parseColor("#" + hexColor));
        invalidate();
    }

    /**
     * Keeps the current styleNum, because only the constructor reads config.styleNum. Paths and
     * paints are refreshed before invalidate, so the next draw uses both.
     */
    public void setPageIndicatorConfig(LabelStyle config){
        this.config = config;
        updatePaths();
        applyColors();
        invalidate();
    }

    /**
     * Only the paths depend on styleNum, so the colors are not reapplied.
     */
    public void setPageIndicatorStyleNum(int styleNum){
        this.styleNum = styleNum;
        updatePaths();
        invalidate();
    }

    /**
     * Affects only onDraw; the icon bounds and circles are fixed, so nothing is rebuilt.
     */
    public void setQuickBtnEnable(boolean enable){
        this.quickBtnEnabled = enable;
        invalidate();
    }
}
