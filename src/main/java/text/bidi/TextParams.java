/*
 * Value holder for the layout settings that PrecomputedText.Params carries: paint, direction
 * heuristic, break strategy and hyphenation frequency. One constructor takes the parts directly
 * and, on API 29 and later, also feeds them through a ParamsHelper builder chain. The other reads
 * them out of an existing Params. equals, hashCode and toString read their attributes live from
 * the stored TextPaint, which is kept by reference. Changing that paint after construction
 * therefore changes comparisons and hash values.
 */
package text.bidi;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import app.webview.compat.ParamsHelper;
import java.util.Objects;

public final class TextParams {
   /**
    * Break strategy and hyphenation frequency are plain ints, compared by value in equals.
    */
   public final int breakStrategy;
   public final TextDirectionHeuristic direction;
   public final int hyphenationFrequency;
   public final TextPaint paint;

   public TextParams(TextPaint paint, TextDirectionHeuristic direction, int breakStrategy, int hyphenationFrequency) {
      if (Build.VERSION.SDK_INT >= 29) {
         // The builder calls run innermost first: break strategy, then hyphenation frequency, then
         // direction.
         ParamsHelper.build(ParamsHelper.setTextDirection(ParamsHelper.setHyphenationFrequency(ParamsHelper.setBreakStrategy(ParamsHelper.newBuilder(paint), breakStrategy), hyphenationFrequency), direction));
      }

      this.paint = paint;
      this.direction = direction;
      this.breakStrategy = breakStrategy;
      this.hyphenationFrequency = hyphenationFrequency;
   }

   public TextParams(PrecomputedText.Params params) {
      // The parameter type comes from the platform's PrecomputedText, so this path needs API 28 or
      // later.
      TextPaint textPaint = ParamsHelper.getTextPaint(params);
      this.paint = textPaint;
      this.direction = ParamsHelper.getTextDirection(params);
      this.breakStrategy = ParamsHelper.getBreakStrategy(params);
      this.hyphenationFrequency = ParamsHelper.getHyphenationFrequency(params);
   }

   /**
    * Compares break strategy and hyphenation, then paint size, scale, skew, letter spacing, elegant
    * text height, font features, flags, locales and typeface, then direction by reference. getTextLocales needs API
    * 24.
    */
   public final boolean equals(Object other) {
      boolean equal = true;
      // The same instance returns true at once; anything that is not a TextParams, including null,
      // gives false.
      if (other == this) {
         return true;
      } else {
         boolean result = other instanceof TextParams;
         boolean notEqual = false;
         if (!result) {
            return false;
         } else {
            TextParams params = (TextParams) other;
            // Integer fields are checked first, then paint attributes one by one, and false is
            // returned at the first difference.
            if (this.breakStrategy != params.breakStrategy || this.hyphenationFrequency != params.hyphenationFrequency) {
               return false;
            } else {
               Paint ownPaint = this.paint;
               float textSize = ownPaint.getTextSize();
               Paint otherPaint = params.paint;
               // Float attributes must match exactly; no tolerance is applied.
               if (textSize != otherPaint.getTextSize()) {
                  return false;
               } else if (ownPaint.getTextScaleX() != otherPaint.getTextScaleX()) {
                  return false;
               } else if (ownPaint.getTextSkewX() != otherPaint.getTextSkewX()) {
                  return false;
               } else if (ownPaint.getLetterSpacing() != otherPaint.getLetterSpacing()) {
                  return false;
               } else if (ownPaint.isElegantTextHeight() != otherPaint.isElegantTextHeight()) {
                  return false;
               } else if (!TextUtils.equals(ownPaint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings())) {
                  return false;
               } else if (ownPaint.getFlags() != otherPaint.getFlags()) {
                  return false;
               } else if (!ownPaint.getTextLocales().equals(otherPaint.getTextLocales())) {
                  return false;
               } else {
                  Typeface typeface = ownPaint.getTypeface();
                  // Two null typefaces count as equal, while null against a non-null typeface does
                  // not.
                  if (typeface == null) {
                     if (otherPaint.getTypeface() != null) {
                        result = false;
                     } else {
                        result = true;
                     }
                  } else {
                     result = typeface.equals(otherPaint.getTypeface());
                  }

                  if (!result) {
                     return false;
                  } else if (this.direction != params.direction) {
                     result = notEqual;
                     return result;
                  } else {
                     result = equal;
                     return result;
                  }
               }
            }
         }
      }
   }

   /**
    * Hashes eleven values, a subset of what equals compares; font feature settings are left out.
    */
   public final int hashCode() {
      Object[] values = new Object[11];
      Paint ownPaint = this.paint;
      values[0] = ownPaint.getTextSize();
      values[1] = ownPaint.getTextScaleX();
      values[2] = ownPaint.getTextSkewX();
      values[3] = ownPaint.getLetterSpacing();
      values[4] = ownPaint.getFlags();
      values[5] = ownPaint.getTextLocales();
      values[6] = ownPaint.getTypeface();
      values[7] = ownPaint.isElegantTextHeight();
      // Float, boolean and int values are boxed into the array for Objects.hash.
      Integer strategy = this.breakStrategy;
      Integer frequency = this.hyphenationFrequency;
      values[8] = this.direction;
      values[9] = strategy;
      values[10] = frequency;
      // Objects.hash weighs each value by its position, so reordering the array changes every
      // hash.
      return Objects.hash(values);
   }

   /**
    * Lists variation settings as well, which equals does not compare.
    */
   public final String toString() {
      // Fields appear in a fixed order inside braces, each as name=value after a comma separator.
      Paint ownPaint = this.paint;
      String textSize = "textSize=" + ownPaint.getTextSize();
      String textScaleX = ", textScaleX=" + ownPaint.getTextScaleX();
      String textSkewX = ", textSkewX=" + ownPaint.getTextSkewX();
      String letterSpacing = ", letterSpacing=" + ownPaint.getLetterSpacing();
      String elegantTextHeight = ", elegantTextHeight=" + ownPaint.isElegantTextHeight();
      String textLocale = ", textLocale=" + ownPaint.getTextLocales();
      String typeface = ", typeface=" + ownPaint.getTypeface();
      String variationSettings = ", variationSettings=" + ownPaint.getFontVariationSettings();
      String textDir = ", textDir=" + this.direction;
      String strategy = ", breakStrategy=" + this.breakStrategy;
      String frequency = ", hyphenationFrequency=" + this.hyphenationFrequency;
      return "{" + textSize + textScaleX + textSkewX + letterSpacing + elegantTextHeight + textLocale + typeface
            + variationSettings + textDir + strategy + frequency + "}";
   }
}
