/*
 * Builds and maintains a button's background as a RippleDrawable that wraps an InsetDrawable
 * around a two-layer stack of MaterialShapeDrawables, with a third shape drawable as the ripple
 * mask. updateBackground creates the whole tree from the current field values and installs it on
 * the button. updateShapeAppearance and updateStrokeColor later change the existing layers in
 * place, reaching them through getMaterialShapeDrawable, so they do nothing until updateBackground
 * has run once. updateInsets changes the inset fields and shifts the button's padding to match.
 * The public fields are the shared state: callers set them, then call the matching update method.
 */
package app.button;

import shape.MaterialShapeDrawable;
import shape.MaterialShapeState;
import shape.ShapeAppearanceModel;
import shape.ShapeAwareDrawable;
import style.StrokeStyle;
import app.launcher.tasks.BitmapRequest;
import ripple.ColorStateListUtils;
import app.util.CompatUtils;
import app.constants.AppConstants;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.focus.FocusRingDrawable;

import java.lang.ref.WeakReference;

public final class ButtonBackgroundHelper {
    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearanceModel;
    public StrokeStyle strokeStyle;
    public BitmapRequest shapeAppearanceOverlay;
    public ColorStateList strokeColor;
    /**
     * When true, the surface layer's stroke uses a colour resolved from the button's theme;
     * otherwise that stroke is transparent.
     */
    public boolean useThemeColor = false;
    public int cornerRadius;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    /**
     * updateInsets rebuilds the background only while this is false.
     */
    public boolean initialized = false;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public int strokeWidth;
    public ColorStateList rippleColor;
    public MaterialShapeDrawable rippleMask;
    public boolean shapeChanged = false;
    /**
     * Root of the background tree. It is null until updateBackground runs, which is what makes the
     * layer lookups return null before then.
     */
    public RippleDrawable rippleDrawable;
    /**
     * Alpha applied to the filled layer each time the background is rebuilt.
     */
    public int rippleAlpha;
    public boolean toggleable;
    public boolean visibleBackground = true;

    public ButtonBackgroundHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    // Layer 1 of the inset layer list is the filled background, layer 0 the surface stroke beneath it.
    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean surfaceLayer) {
        // The cast chain below assumes the tree shape built by updateBackground, where layer 0 of
        // the ripple is the InsetDrawable holding the two-layer stack.
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surfaceLayer ? 1 : 0);
    }

    /**
     * Padding moves by the change in each inset, so the content keeps its distance from the
     * visible background. With paddingStart 16, an old left inset of 4 and a new one of 10, start
     * padding becomes 16 + 10 - 4 = 22.
     */
    public final void updateInsets(int left, int top, int right, int bottom) {
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        // Old insets must be read before the fields are overwritten, because the padding delta
        // below needs both the old and the new values.
        int oldLeft = this.insetLeft;
        int oldTop = this.insetTop;
        int oldRight = this.insetRight;
        int oldBottom = this.insetBottom;
        this.insetLeft = left;
        this.insetTop = top;
        this.insetRight = right;
        this.insetBottom = bottom;
        // The InsetDrawable receives its insets only when it is constructed, so new values show
        // only after a rebuild.
        if (!this.initialized) {
            updateBackground();
        }
        // Padding is set relative, so the left and right insets shift start and end padding.
        materialButton.setPaddingRelative((paddingStart + left) - oldLeft, (paddingTop + top) - oldTop, (paddingEnd + right) - oldRight, (paddingBottom + bottom) - oldBottom);
    }

    /**
     * Rebuilds the full background from the current fields and installs it. Layer objects fetched
     * earlier are replaced and no longer drawn.
     */
    public final void updateBackground() {
        // Filled layer: this one takes the tint, the tint mode and the configured stroke width and
        // colour.
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        StrokeStyle strokeStyle = this.strokeStyle;
        if (strokeStyle != null) {
            backgroundDrawable.applyStrokeStyle(strokeStyle);
        }
        BitmapRequest bitmapRequest = this.shapeAppearanceOverlay;
        if (bitmapRequest != null) {
            backgroundDrawable.bitmapRequest = bitmapRequest;
        }
        MaterialButton materialButton = this.button;
        backgroundDrawable.initialize(materialButton.getContext());
        backgroundDrawable.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            backgroundDrawable.setTintMode(mode);
        }
        int width = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        MaterialShapeState shapeState = backgroundDrawable.shapeState;
        shapeState.strokeWidth = width;
        // Width is written straight into the shape state, so invalidateSelf is needed for the
        // change to be drawn.
        backgroundDrawable.invalidateSelf();
        // Colours are compared by reference, and onStateChange is called with the current state
        // only when a different ColorStateList object is assigned.
        if (shapeState.strokeColor != colorStateList) {
            shapeState.strokeColor = colorStateList;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }
        // Surface layer: it sits beneath the filled layer with a tint of 0, which is fully
        // transparent, so only its stroke can show. It uses the same stroke width as the filled
        // layer.
        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        StrokeStyle surfaceStrokeStyle = this.strokeStyle;
        if (surfaceStrokeStyle != null) {
            surfaceDrawable.applyStrokeStyle(surfaceStrokeStyle);
        }
        surfaceDrawable.setTint(0);
        int surfaceWidth = this.strokeWidth;
        // The theme colour is looked up only when useThemeColor is set; otherwise the colour is 0,
        // which keeps this stroke invisible.
        int surfaceColor = this.useThemeColor ? CompatUtils.getColor(materialButton.getContext(), AppConstants.resolveAttribute(2130903348, materialButton)) : 0;
        MaterialShapeState surfaceState = surfaceDrawable.shapeState;
        surfaceState.strokeWidth = surfaceWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
        if (surfaceState.strokeColor != surfaceStrokeColor) {
            surfaceState.strokeColor = surfaceStrokeColor;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        // Mask: it has the same shape and is tinted -1, a fully opaque colour, so the ripple is
        // confined to the shape outline. It is kept in rippleMask.
        MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        this.rippleMask = maskDrawable;
        StrokeStyle maskStrokeStyle = this.strokeStyle;
        if (maskStrokeStyle != null) {
            maskDrawable.applyStrokeStyle(maskStrokeStyle);
        }
        this.rippleMask.setTint(-1);
        // The array order puts the surface at index 0 and the filled background at index 1,
        // matching getMaterialShapeDrawable. The insets apply to both layers but not to the mask.
        this.rippleDrawable = new RippleDrawable(ColorStateListUtils.toRippleColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
        FocusRingDrawable.e(materialButton.getContext(), this.rippleDrawable, null);
        materialButton.setInternalBackground(this.rippleDrawable);
        // This lookup depends on rippleDrawable having been assigned above. The filled layer is
        // given the button's current drawable state, so a rebuild while the button is pressed or
        // disabled shows the matching colours at once.
        MaterialShapeDrawable backgroundLayer = getMaterialShapeDrawable(false);
        if (backgroundLayer != null) {
            backgroundLayer.applyAlpha(this.rippleAlpha);
            backgroundLayer.setState(materialButton.getDrawableState());
        }
        // The focus ring may be the background itself, the child of a DrawableWrapper, or one
        // layer of a LayerDrawable. For a layer list, the first matching layer is used.
        Drawable background = materialButton.getBackground();
        FocusRingDrawable focusRingDrawable = null;
        if (background instanceof FocusRingDrawable) {
            focusRingDrawable = (FocusRingDrawable) background;
        } else if (background instanceof DrawableWrapper) {
            Drawable drawable = ((DrawableWrapper) background).getDrawable();
            if (drawable instanceof FocusRingDrawable) {
                focusRingDrawable = (FocusRingDrawable) drawable;
            }
        } else if (background instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) background;
            int index = 0;
            while (true) {
                if (index >= layerDrawable.getNumberOfLayers()) {
                    break;
                }
                Drawable layer = layerDrawable.getDrawable(index);
                if (layer instanceof FocusRingDrawable) {
                    focusRingDrawable = (FocusRingDrawable) layer;
                    break;
                }
                index++;
            }
        }
        // The ring gets a weak reference to the new filled layer, so it does not keep that layer
        // reachable after a later rebuild replaces it.
        if (focusRingDrawable != null) {
            focusRingDrawable.m = new WeakReference(backgroundLayer);
        }
    }

    /**
     * Updates the shapes already in the tree instead of rebuilding. Each layer is skipped when
     * absent, so before updateBackground has run nothing changes.
     */
    public final void updateShapeAppearance() {
        MaterialShapeDrawable backgroundDrawable = getMaterialShapeDrawable(false);
        if (backgroundDrawable != null) {
            backgroundDrawable.updateShapeModel(this.shapeAppearanceModel);
            StrokeStyle strokeStyle = this.strokeStyle;
            if (strokeStyle != null) {
                // In every branch the stroke style is applied after the model, the same order
                // updateBackground uses.
                backgroundDrawable.applyStrokeStyle(strokeStyle);
            }
        }
        MaterialShapeDrawable surfaceDrawable = getMaterialShapeDrawable(true);
        if (surfaceDrawable != null) {
            surfaceDrawable.updateShapeModel(this.shapeAppearanceModel);
            StrokeStyle surfaceStrokeStyle = this.strokeStyle;
            if (surfaceStrokeStyle != null) {
                surfaceDrawable.applyStrokeStyle(surfaceStrokeStyle);
            }
        }
        LayerDrawable layerDrawable = this.rippleDrawable;
        ShapeAwareDrawable shapeAwareDrawable = null;
        if (layerDrawable != null) {
            // RippleDrawable stores a mask passed to its constructor under android.R.id.mask, so
            // this finds the drawable held in rippleMask.
            Drawable maskLayer = layerDrawable.findDrawableByLayerId(android.R.id.mask);
            if (maskLayer instanceof ShapeAwareDrawable) {
                shapeAwareDrawable = (ShapeAwareDrawable) maskLayer;
            }
        }
        if (shapeAwareDrawable != null) {
            if (shapeAwareDrawable instanceof MaterialShapeDrawable) {
                MaterialShapeDrawable maskDrawable = (MaterialShapeDrawable) shapeAwareDrawable;
                maskDrawable.updateShapeModel(this.shapeAppearanceModel);
                StrokeStyle maskStrokeStyle = this.strokeStyle;
                if (maskStrokeStyle != null) {
                    maskDrawable.applyStrokeStyle(maskStrokeStyle);
                    return;
                }
                return;
            }
            // Any other shape-aware mask receives a built copy of the model through
            // setShapeAppearanceModel.
            shapeAwareDrawable.setShapeAppearanceModel(this.shapeAppearanceModel.build());
        }
    }

    /**
     * Repeats the stroke width and colour steps of updateBackground on the existing layers. The
     * surface stroke is updated only when the filled layer exists too, and the theme colour is
     * resolved again on each call.
     */
    public final void updateStrokeColor() {
        MaterialShapeDrawable backgroundDrawable = getMaterialShapeDrawable(false);
        MaterialShapeDrawable surfaceDrawable = getMaterialShapeDrawable(true);
        if (backgroundDrawable != null) {
            int width = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            MaterialShapeState shapeState = backgroundDrawable.shapeState;
            shapeState.strokeWidth = width;
            backgroundDrawable.invalidateSelf();
            if (shapeState.strokeColor != colorStateList) {
                shapeState.strokeColor = colorStateList;
                backgroundDrawable.onStateChange(backgroundDrawable.getState());
            }
            if (surfaceDrawable != null) {
                int surfaceWidth = this.strokeWidth;
                int surfaceColor = this.useThemeColor ? CompatUtils.getColor(this.button.getContext(), AppConstants.resolveAttribute(2130903348, this.button)) : 0;
                MaterialShapeState surfaceState = surfaceDrawable.shapeState;
                surfaceState.strokeWidth = surfaceWidth;
                surfaceDrawable.invalidateSelf();
                ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
                if (surfaceState.strokeColor != surfaceStrokeColor) {
                    surfaceState.strokeColor = surfaceStrokeColor;
                    surfaceDrawable.onStateChange(surfaceDrawable.getState());
                }
            }
        }
    }
}
