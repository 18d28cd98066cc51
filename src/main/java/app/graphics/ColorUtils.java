/*
 * Color math on packed ARGB ints: RGB to HSL, CIE XYZ back to sRGB, relative luminance, alpha
 * blending and contrast ratios. calculateContrast blends a translucent foreground onto an opaque
 * background with compositeColors and then compares luminances from calculateLuminance.
 * calculateMinimumAlpha calls calculateContrast repeatedly while setAlphaComponent varies the
 * foreground alpha.
 */
package app.graphics;

import android.graphics.Color;

public abstract class ColorUtils {
    /**
     * Per-thread buffer of three doubles that calculateLuminance creates on first use in each
     * thread, so threads never share it.
     */
    public static final ThreadLocal TEMP_DOUBLE_ARRAY = new ThreadLocal();

    /**
     * Writes hue in degrees, then saturation and lightness in 0..1, into hsl[0..2]. Example
     * (255,0,128): red is the max, so h = (0 - 0.502) / 1 = -0.502; times 60 that is about -30.1,
     * and Java's sign-keeping % leaves it negative until the +360 step turns it into about 329.9.
     */
    public static void RGBToHSL(float[] hsl, int r, int g, int b) {
        float rF = r / 255.0f;
        float gF = g / 255.0f;
        float bF = b / 255.0f;
        float maxF = Math.max(rF, Math.max(gF, bF));
        float minF = Math.min(rF, Math.min(gF, bF));
        float diff = maxF - minF;
        float lightnessF = (maxF + minF) / 2.0f;
        float h, s;

        // When all channels are equal, diff is zero, so the hue and saturation formulas would
        // divide by zero; gray gets zero for both.
        if (maxF == minF) {
            h = 0.0f;
            s = 0.0f;
        } else {
            if (maxF == rF) {
                h = ((gF - bF) / diff) % 6.0f;
            } else if (maxF == gF) {
                h = 2.0f + ((bF - rF) / diff);
            } else {
                h = 4.0f + ((rF - gF) / diff);
            }
            s = diff / (1.0f - Math.abs((2.0f * lightnessF) - 1.0f));
        }

        h *= 60.0f;
        h %= 360.0f;
        if (h < 0) h += 360.0f;

        hsl[0] = h < 0 ? 0 : Math.min(h, 360.0f);
        hsl[1] = s < 0 ? 0 : Math.min(s, 1.0f);
        hsl[2] = lightnessF < 0 ? 0 : Math.min(lightnessF, 1.0f);
    }

    /**
     * Inputs are on a 0..100 scale, hence the division by 100. The matrix gives linear RGB, then
     * the sRGB curve is applied, and clamp255 pins out-of-gamut results to 0 or 255 instead of
     * letting them wrap.
     */
    public static int XYZToRGB(double x, double y, double z) {
        double xDouble = x;
        double yDouble = y;
        double zDouble = z;

        double rDouble = (3.2406 * xDouble - 1.5372 * yDouble - 0.4986 * zDouble) / 100.0;
        double gDouble = (-0.9689 * xDouble + 1.8758 * yDouble + 0.0415 * zDouble) / 100.0;
        double bDouble = (0.0557 * xDouble - 0.2040 * yDouble + 1.0570 * zDouble) / 100.0;

        rDouble = rDouble > 0.0031308 ? 1.055 * (Math.pow(rDouble, 1.0 / 2.4)) - 0.055 : 12.92 * rDouble;
        gDouble = gDouble > 0.0031308 ? 1.055 * (Math.pow(gDouble, 1.0 / 2.4)) - 0.055 : 12.92 * gDouble;
        bDouble = bDouble > 0.0031308 ? 1.055 * (Math.pow(bDouble, 1.0 / 2.4)) - 0.055 : 12.92 * bDouble;

        int r = clamp255((int) Math.round(rDouble * 255.0));
        int g = clamp255((int) Math.round(gDouble * 255.0));
        int b = clamp255((int) Math.round(bDouble * 255.0));

        return Color.rgb(r, g, b);
    }

    public static double calculateContrast(int colour1, int colour2) {
        // Returns a value from 1 to 21; black on white gives (1.0 + 0.05) / (0.0 + 0.05) = 21. A
        // translucent foreground is blended first because calculateLuminance reads only the RGB
        // channels.
        if (Color.alpha(colour2) != 255) throw new IllegalArgumentException("background can not be translucent: #" + Integer.toHexString(colour2));
        if (Color.alpha(colour1) < 255) {
            colour1 = compositeColors(colour1, colour2);
        }
        double luminance1 = calculateLuminance(colour1) + 0.05;
        double luminance2 = calculateLuminance(colour2) + 0.05;
        return Math.max(luminance1, luminance2) / Math.min(luminance1, luminance2);
    }

    /**
     * Linearizes each channel with the sRGB curve, writes XYZ into the scratch buffer and returns
     * Y / 100. White gives 100 / 100 = 1.0 and black gives 0.
     */
    public static double calculateLuminance(int colour) {
        double[] result = (double[]) TEMP_DOUBLE_ARRAY.get();
        if (result == null) {
            result = new double[3];
            TEMP_DOUBLE_ARRAY.set(result);
        }

        int r = Color.red(colour);
        int g = Color.green(colour);
        int b = Color.blue(colour);

        double rDouble = r / 255.0;
        rDouble = rDouble < 0.04045 ? rDouble / 12.92 : Math.pow((rDouble + 0.055) / 1.055, 2.4);
        double gDouble = g / 255.0;
        gDouble = gDouble < 0.04045 ? gDouble / 12.92 : Math.pow((gDouble + 0.055) / 1.055, 2.4);
        double bDouble = b / 255.0;
        bDouble = bDouble < 0.04045 ? bDouble / 12.92 : Math.pow((bDouble + 0.055) / 1.055, 2.4);

        if (result.length != 3) throw new IllegalArgumentException("outXyz must have a length of 3.");
        result[0] = 100.0 * (0.4124 * rDouble + 0.3576 * gDouble + 0.1805 * bDouble);
        result[1] = 100.0 * (0.2126 * rDouble + 0.7152 * gDouble + 0.0722 * bDouble);
        result[2] = 100.0 * (0.0193 * rDouble + 0.1192 * gDouble + 0.9505 * bDouble);

        return result[1] / 100.0;
    }

    /**
     * minAlpha is compared against contrast ratios. The result is the lowest alpha, 0..255, at
     * which colour1 still reaches that ratio over colour2, or -1 if even the opaque colour falls
     * short.
     */
    public static int calculateMinimumAlpha(float minAlpha, int colour1, int colour2) {
        if (Color.alpha(colour2) != 255) throw new IllegalArgumentException("background can not be translucent: #" + Integer.toHexString(colour2));
        int solidColour = setAlphaComponent(colour1, 255);
        if (calculateContrast(solidColour, colour2) < minAlpha) return -1;

        // Binary search for the lowest alpha that still reaches the requested contrast
        int high = 255;
        int low = 0;
        // high always meets the ratio, since 255 was checked above, and low only moves onto
        // failing values. Each step halves the gap, so about eight steps make the two adjacent and
        // the cap of eleven is not reached.
        for (int i = 0; i <= 10 && high - low > 1; i++) {
            int mid = (high + low) / 2;
            if (calculateContrast(setAlphaComponent(solidColour, mid), colour2) < minAlpha) low = mid;
            else high = mid;
        }
        return high;
    }

    public static int compositeColors(int colour1, int colour2) {
        int alpha2 = Color.alpha(colour2);
        int alpha1 = Color.alpha(colour1);
        // Example: a foreground alpha of 128 over an opaque background gives 255 - 127 * 0 / 255 =
        // 255, so any blend onto an opaque background is opaque.
        int alpha = 255 - (255 - alpha1) * (255 - alpha2) / 255;
        return Color.argb(alpha,
                compositeComponent(Color.red(colour1), alpha1, Color.red(colour2), alpha2, alpha),
                compositeComponent(Color.green(colour1), alpha1, Color.green(colour2), alpha2, alpha),
                compositeComponent(Color.blue(colour1), alpha1, Color.blue(colour2), alpha2, alpha));
    }

    /**
     * Weights each channel by its alpha and divides by the result alpha. Zero alpha returns 0,
     * which avoids a division by zero. With alpha1 128 and alpha 255, red 255 over 0 gives 255 *
     * 255 * 128 / (255 * 255) = 128.
     */
    public static int compositeComponent(int colour1, int alpha1, int colour2, int alpha2, int alpha) {
        if (alpha == 0) return 0;
        return (255 * colour1 * alpha1 + colour2 * alpha2 * (255 - alpha1)) / (alpha * 255);
    }

    public static int clamp255(int value) {
        if (value < 0) return 0;
        return Math.min(value, 255);
    }

    public static int setAlphaComponent(int colour, int alpha) {
        if (alpha < 0 || alpha > 255) throw new IllegalArgumentException("alpha must be between 0 and 255.");
        // Keeps the RGB bits and replaces the top byte. Alphas of 128 and above make the int
        // negative, which is still a valid ARGB value.
        return (colour & 0x00FFFFFF) | (alpha << 24);
    }
}
