/*
 * Turns an integer preset code and a rectangle into a ready LinearGradient. createGradient and
 * createOverlayGradient each hold their own table of fifteen presets plus a default. Every case
 * picks a color list, matching stop positions and an axis derived from the rectangle's edges:
 * horizontal, vertical or corner to corner. Neither method keeps state between calls; each call
 * parses its colors and builds new arrays and a new shader.
 */
package gradient;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;

import java.util.HashMap;

/**
 * Creates predefined LinearGradient instances.
 */
public abstract class GradientFactory {
    public static final HashMap gradientCache = new HashMap<>();

    /**
     * colorRes selects the preset; any value outside 1 to 15, including 0 and negatives, falls to
     * the default. All coordinates come straight from ambientRect, so the gradient lives in the
     * same coordinate space as the rectangle.
     */
    public static LinearGradient createGradient(int colorRes, RectF ambientRect) {
        // ambientWidth holds the rectangle's left x and ambientHeight its top y; both are used as
        // start coordinates, not as sizes.
        float ambientWidth = ambientRect.left;
        float ambientHeight = ambientRect.top;
        int[] colorList;
        float[] stopPosList;
        switch(colorRes) {
            case 1:
                // Eight-digit strings parse as #AARRGGBB, so these colors are translucent; both
                // stops use one color, giving a flat tint rather than a visible blend.
                colorList = new int[]{Color.parseColor("#80d9d9d9"), Color.parseColor("#80d9d9d9")};
                stopPosList = new float[]{0.0F, 1.0F};
                // Runs from the top-left to the top-right corner, so color changes only with x.
                return new LinearGradient(ambientWidth, ambientHeight, ambientRect.right, ambientRect.top, colorList, stopPosList, TileMode.CLAMP);
            case 2:
                colorList = new int[]{Color.parseColor("#66FF512F"), Color.parseColor("#66DD2476")};
                stopPosList = new float[]{0.0F, 1.0F};
                // Start and end share centerY, so this is the same horizontal gradient as one
                // drawn along the top edge; only x matters.
                return new LinearGradient(ambientWidth, ambientRect.centerY(), ambientRect.right, ambientRect.centerY(), colorList, stopPosList, TileMode.CLAMP);
            case 3:
                colorList = new int[]{Color.parseColor("#6600C6FF"), Color.parseColor("#660072FF")};
                // The first stop at 0.25 holds the start color flat over the first quarter of the
                // line. With left 0, right 200 and centerY 50, x from 0 to 50 shows the first
                // color and x from 50 to 200 blends into the second.
                stopPosList = new float[]{0.25F, 1.0F};
                return new LinearGradient(ambientWidth, ambientRect.centerY(), ambientRect.right, ambientRect.centerY(), colorList, stopPosList, TileMode.CLAMP);
            case 4:
                colorList = new int[]{Color.parseColor("#4D7F00FF"), Color.parseColor("#4DE100FF")};
                stopPosList = new float[]{0.0F, 1.0F};
                // Top-left to bottom-right: color varies along the diagonal and stays constant
                // along lines perpendicular to it.
                return new LinearGradient(ambientWidth, ambientRect.top, ambientRect.right, ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 5:
                colorList = new int[]{Color.parseColor("#4D11998E"), Color.parseColor("#4D38EF7D")};
                stopPosList = new float[]{0.0F, 1.0F};
                return new LinearGradient(ambientWidth, ambientRect.top, ambientRect.right, ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 6:
                colorList = new int[]{Color.parseColor("#66FC466B"), Color.parseColor("#663F5EFB")};
                // Stop 0.5 keeps the first color solid up to the rectangle's midpoint along the
                // diagonal.
                stopPosList = new float[]{0.5F, 1.0F};
                return new LinearGradient(ambientWidth, ambientRect.top, ambientRect.right, ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 7:
                colorList = new int[]{Color.parseColor("#66FF9A9E"), Color.parseColor("#66FAD0C4"), Color.parseColor("#6643E97B")};
                // Three colors need three stops; the two arrays must stay the same length or
                // LinearGradient rejects them.
                stopPosList = new float[]{0.0F, 0.35F, 1.0F};
                return new LinearGradient(ambientWidth, ambientRect.top, ambientRect.right, ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 8:
                colorList = new int[]{Color.parseColor("#99d9d9d9"), Color.parseColor("#991A1A1A"), Color.parseColor("#99d9d9d9")};
                stopPosList = new float[]{0.0F, 0.5F, 1.0F};
                // MIRROR only changes points that project past the start or end point; since the
                // line runs corner to corner, every point of the rectangle projects inside it and
                // renders as with CLAMP.
                return new LinearGradient(ambientWidth, ambientRect.top, ambientRect.right, ambientRect.bottom, colorList, stopPosList, TileMode.MIRROR);
            case 9:
                colorList = new int[]{Color.parseColor("#66FCCB90"), Color.parseColor("#66D57EEB")};
                stopPosList = new float[]{0.0F, 1.0F};
                // Vertical axis at centerX: color changes only with y, from top to bottom.
                return new LinearGradient(ambientRect.centerX(), ambientHeight, ambientRect.centerX(), ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 10:
                colorList = new int[]{Color.parseColor("#66E0C3FC"), Color.parseColor("#668EC5FC")};
                stopPosList = new float[]{0.0F, 1.0F};
                return new LinearGradient(ambientWidth, ambientRect.centerY(), ambientRect.right, ambientRect.centerY(), colorList, stopPosList, TileMode.CLAMP);
            case 11:
                colorList = new int[]{Color.parseColor("#80F093FB"), Color.parseColor("#80F5576C")};
                stopPosList = new float[]{0.0F, 1.0F};
                return new LinearGradient(ambientRect.centerX(), ambientHeight, ambientRect.centerX(), ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 12:
                colorList = new int[]{Color.parseColor("#804FACFE"), Color.parseColor("#8000F2FE")};
                stopPosList = new float[]{0.0F, 1.0F};
                return new LinearGradient(ambientWidth, ambientRect.top, ambientRect.right, ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 13:
                colorList = new int[]{Color.parseColor("#8043E97B"), Color.parseColor("#8038F9D7")};
                stopPosList = new float[]{0.0F, 1.0F};
                return new LinearGradient(ambientRect.centerX(), ambientHeight, ambientRect.centerX(), ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 14:
                colorList = new int[]{Color.parseColor("#80FA709A"), Color.parseColor("#80FEE140")};
                // Stops 0.1 and 0.9 leave a solid band of each color at both ends of the diagonal.
                stopPosList = new float[]{0.1F, 0.9F};
                return new LinearGradient(ambientWidth, ambientRect.top, ambientRect.right, ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 15:
                colorList = new int[]{Color.parseColor("#8030CFD0"), Color.parseColor("#80330867")};
                stopPosList = new float[]{0.0F, 1.0F};
                return new LinearGradient(ambientRect.centerX(), ambientHeight, ambientRect.centerX(), ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            default:
                // Six-digit strings parse as fully opaque; both entries are white, so the default
                // is a plain opaque white fill.
                colorList = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
                stopPosList = new float[]{0.0F, 1.0F};
                return new LinearGradient(ambientWidth, ambientRect.top, ambientRect.right, ambientRect.top, colorList, stopPosList, TileMode.CLAMP);
        }
    }

    /**
     * Same selection rule, default fallback and rectangle handling as createGradient, with its own
     * color table. Cases 1, 10, 12 to 15 and the default use six-digit, fully opaque colors; the
     * rest are translucent.
     */
    public static LinearGradient createOverlayGradient(int colorRes, RectF ambientRect) {
        float ambientWidth = ambientRect.left;
        float ambientHeight = ambientRect.top;
        int[] colorList;
        float[] stopPosList;
        switch(colorRes) {
            case 1:
                colorList = new int[]{Color.parseColor("#1d1d1d"), Color.parseColor("#565656")};
                stopPosList = new float[]{0.0F, 1.0F};
                // Cases 1 and 10 use the same two colors in opposite order along the same
                // horizontal axis, so each is the mirror of the other.
                return new LinearGradient(ambientWidth, ambientRect.centerY(), ambientRect.right, ambientRect.centerY(), colorList, stopPosList, TileMode.CLAMP);
            case 2:
                colorList = new int[]{Color.parseColor("#669c14a7"), Color.parseColor("#66d355bc")};
                stopPosList = new float[]{0.0F, 1.0F};
                return new LinearGradient(ambientWidth, ambientRect.centerY(), ambientRect.right, ambientRect.centerY(), colorList, stopPosList, TileMode.CLAMP);
            case 3:
                colorList = new int[]{Color.parseColor("#80D16BA5"), Color.parseColor("#80D086E7")};
                stopPosList = new float[]{0.25F, 1.0F};
                return new LinearGradient(ambientWidth, ambientRect.centerY(), ambientRect.right, ambientRect.centerY(), colorList, stopPosList, TileMode.CLAMP);
            case 4:
                // Cases 4 and 5 repeat one color at both stops, giving a flat translucent layer.
                colorList = new int[]{Color.parseColor("#26F9F9F9"), Color.parseColor("#26F9F9F9")};
                stopPosList = new float[]{0.0F, 1.0F};
                return new LinearGradient(ambientWidth, ambientRect.top, ambientRect.right, ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 5:
                colorList = new int[]{Color.parseColor("#4D1A1A1A"), Color.parseColor("#4D1A1A1A")};
                stopPosList = new float[]{0.0F, 1.0F};
                return new LinearGradient(ambientWidth, ambientRect.top, ambientRect.right, ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 6:
                colorList = new int[]{Color.parseColor("#662d862d"), Color.parseColor("#66F9F9F9")};
                stopPosList = new float[]{0.5F, 1.0F};
                return new LinearGradient(ambientWidth, ambientRect.top, ambientRect.right, ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 7:
                colorList = new int[]{Color.parseColor("#66acb1f5"), Color.parseColor("#668485f9"), Color.parseColor("#6670eefa")};
                stopPosList = new float[]{0.0F, 0.35F, 1.0F};
                return new LinearGradient(ambientWidth, ambientRect.top, ambientRect.right, ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 8:
                colorList = new int[]{Color.parseColor("#4Dfeb976"), Color.parseColor("#4Df87e71"), Color.parseColor("#4De191ce")};
                stopPosList = new float[]{0.0F, 0.45F, 1.0F};
                // Starts at the bottom-left and ends at the top-right, so the first color sits in
                // the lower left.
                return new LinearGradient(ambientWidth, ambientRect.bottom, ambientRect.right, ambientRect.top, colorList, stopPosList, TileMode.CLAMP);
            case 9:
                // The two stops differ in alpha as well as color, so opacity also fades from top
                // to bottom.
                colorList = new int[]{Color.parseColor("#9929bec0"), Color.parseColor("#4Df1f0f5")};
                stopPosList = new float[]{0.0F, 1.0F};
                return new LinearGradient(ambientRect.centerX(), ambientHeight, ambientRect.centerX(), ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 10:
                colorList = new int[]{Color.parseColor("#565656"), Color.parseColor("#1d1d1d")};
                stopPosList = new float[]{0.0F, 1.0F};
                return new LinearGradient(ambientWidth, ambientRect.centerY(), ambientRect.right, ambientRect.centerY(), colorList, stopPosList, TileMode.CLAMP);
            case 11:
                colorList = new int[]{Color.parseColor("#80808080"), Color.parseColor("#4DFFFFFF")};
                stopPosList = new float[]{0.0F, 1.0F};
                return new LinearGradient(ambientRect.centerX(), ambientHeight, ambientRect.centerX(), ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 12:
                colorList = new int[]{Color.parseColor("#7376d8"), Color.parseColor("#fabc8c")};
                stopPosList = new float[]{0.0F, 1.0F};
                return new LinearGradient(ambientWidth, ambientRect.top, ambientRect.right, ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 13:
                colorList = new int[]{Color.parseColor("#2c6edf"), Color.parseColor("#44d9f0")};
                stopPosList = new float[]{0.0F, 1.0F};
            return new LinearGradient(ambientRect.centerX(), ambientHeight, ambientRect.centerX(), ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 14:
                colorList = new int[]{Color.parseColor("#333da9"), Color.parseColor("#c3614c")};
                stopPosList = new float[]{0.1F, 0.9F};
                return new LinearGradient(ambientWidth, ambientRect.top, ambientRect.right, ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            case 15:
                colorList = new int[]{Color.parseColor("#888844"), Color.parseColor("#e5e5cc")};
                stopPosList = new float[]{0.0F, 1.0F};
                return new LinearGradient(ambientRect.centerX(), ambientHeight, ambientRect.centerX(), ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
            default:
                // Unlike the other default, this one blends two colors, with the first held over
                // the first quarter of the diagonal.
                colorList = new int[]{Color.parseColor("#ffb6b9"), Color.parseColor("#f7a7b8")};
                stopPosList = new float[]{0.25F, 1.0F};
                return new LinearGradient(ambientWidth, ambientRect.top, ambientRect.right, ambientRect.bottom, colorList, stopPosList, TileMode.CLAMP);
        }
    }
}
