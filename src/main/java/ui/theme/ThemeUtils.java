/*
 * Builds a themed Context from the style resource id that attrs, themeAttr and styleAttr resolve
 * for styleAttrs. When that id is 0, or the context is already a ContextThemeWrapper with that
 * theme, the input comes back unchanged. Otherwise a new wrapper applies the ids from
 * styleAttArray and then one id from themeAttrs on top. wrap makes the same call with no extra
 * attributes.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeUtils {
   public static final int[] themeAttrs = new int[]{16842752, 2130904363};
   public static final int[] styleAttrs = new int[]{2130903935};

   public static Context wrap(Context context, AttributeSet attrs, int themeAttr, int styleAttr) {
      return wrapWithStyles(context, attrs, new int[0], themeAttr, styleAttr);
   }

   public static Context wrapWithStyles(Context context, AttributeSet attrs, int[] styleAttArray, int themeAttr, int styleAttr) {
      boolean result = true;
      TypedArray styleArray = context.obtainStyledAttributes(attrs, styleAttrs, themeAttr, styleAttr);
      int styleAttrValue = styleArray.getResourceId(0, 0);
      styleArray.recycle();
      // Skip wrapping when the context already carries this theme
      if(!(context instanceof ContextThemeWrapper) || ((ContextThemeWrapper)context).getThemeResId() != styleAttrValue) {
         result = false;
      }

      if(styleAttrValue != 0 && !result) {
         ContextThemeWrapper wrapped = new ContextThemeWrapper(context, styleAttrValue);
         int count = styleAttArray.length;
         int[] attrIds = new int[count];
         if(styleAttArray.length > 0) {
            TypedArray attrs1 = context.obtainStyledAttributes(attrs, styleAttArray, themeAttr, styleAttr);

            for(int i = 0; i < styleAttArray.length; ++i) {
               attrIds[i] = attrs1.getResourceId(i, 0);
            }

            attrs1.recycle();
         }

         // Non-zero ids are applied in array order with force set to true, so later styles
         // override earlier ones.
         for(int i = 0; i < count; ++i) {
            int attrId = attrIds[i];
            if(attrId != 0) {
               wrapped.getTheme().applyStyle(attrId, true);
            }
         }

         TypedArray styleAttrIds = context.obtainStyledAttributes(attrs, themeAttrs);
         count = styleAttrIds.getResourceId(0, 0);
         int libAbxoAttrId = styleAttrIds.getResourceId(1, 0);
         styleAttrIds.recycle();
         // count now holds the first themeAttrs id; when it is non-zero it wins over the second,
         // so the second applies only when the first is 0.
         if(count != 0) {
            libAbxoAttrId = count;
         }

         if(libAbxoAttrId != 0) {
            wrapped.getTheme().applyStyle(libAbxoAttrId, true);
         }
         return wrapped;
      }

      return context;
   }
}
