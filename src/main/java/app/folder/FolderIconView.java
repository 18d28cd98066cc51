/*
 * Shows a preview of a folder icon: a filled shape in the folder's colour, with a glyph for the
 * folder type or, for cover folders, the chosen cover's drawable. The constructor fixes the
 * drawing rectangle and the fill paint from the folder's stored colour or from the wallpaper
 * theme. onDraw reads folderType and coverIndex on every draw, picks the backdrop shape and the
 * glyph from the type's ordinal, and places the glyph through drawIcon.
 */
package app.folder;

import app.launcher.core.LauncherUtils;
import app.launcher.core.AppSettings;
import compat.ThreadLocalHolder;
import app.collage.FolderView;
import app.folder.FolderType;
import sizing.SizeClassifier;
import app.colorwidget.LayoutFormat;
import app.launcher2.TaggedDispatcher;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class FolderIconView extends View {
    /**
     * Drawing area; the constructor insets it by 4% of size on each side.
     */
    public final RectF bounds;
    public int coverIndex;
    public FolderType folderType;
    public final Paint paint;
    public final Drawable squareIcon;
    public final Drawable roundedIcon;
    public final Drawable circleIcon;
    public final Drawable gridIcon;

    public FolderIconView(Launcher launcher, FolderView folder, int size, FolderType type, int coverIndex) {
        super(launcher);
        this.folderType = type;
        this.coverIndex = coverIndex;
        this.bounds = new RectF();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(-1);
        this.paint.setColor(-65536);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        float textSizeDp = 14;
        int dimensionPixelSize = (int) TypedValue.applyDimension(1, textSizeDp, getResources().getDisplayMetrics());
        textPaint.setColor(-1);
        textPaint.setTextSize(dimensionPixelSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.paint.setStyle(Paint.Style.FILL);
        // A size of 200 gives an inset of 8 and bounds from 8 to 192, 184 px across. Only size is
        // used, so the shape stays square even in a taller view.
        float inset = size * 0.04f;
        this.bounds.set(inset, inset, size - inset, size - inset);
        // Background type 1 is a solid colour, type 2 a two-colour gradient.
        if (folder.getFolder().color != null && SizeClassifier.matches(folder.getFolder().color.type, 1)) {
            String color = (String) folder.getFolder().color.color;
            util2.PaintUtils.applyColor("#", color, this.paint);
        } else if (folder.getFolder().color != null && SizeClassifier.matches(folder.getFolder().color.type, 2)) {
            String[] colors = folder.getFolder().color.colors;
            // The gradient runs diagonally from the top-left to the bottom-right of bounds, from
            // the first stored colour to the second. CLAMP holds the end colours beyond those
            // points.
            this.paint.setShader(new LinearGradient(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom,
                    com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), colors[0]),
                    com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), colors[1]), Shader.TileMode.CLAMP));
        } else if (TaggedDispatcher.getInstance().getWallpaperConfig() != null && TaggedDispatcher.getInstance().getWallpaperConfig().value != null) {
            // Reached only when the folder has no colour of type 1 or 2. The wallpaper config
            // value is used only under the ICON_PACK_STUDIO theme; otherwise the paint keeps the
            // colour set earlier in the constructor.
            AppSettings.getInstance();
            if (AppSettings.getThemeName().equals("ICON_PACK_STUDIO")) {
                String themeColor = TaggedDispatcher.getInstance().getWallpaperConfig().value;
                util2.PaintUtils.applyColor("#", themeColor, this.paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-16777216);
        Resources resources = launcher.getResources();
        Resources.Theme theme = launcher.getTheme();
        ThreadLocal tempValues = ThreadLocalHolder.threadLocal;
        // Type glyphs are loaded once with the launcher's theme and reused by every draw.
        this.squareIcon = resources.getDrawable(2131165555, theme);
        this.roundedIcon = launcher.getResources().getDrawable(2131165556, launcher.getTheme());
        this.circleIcon = launcher.getResources().getDrawable(2131165557, launcher.getTheme());
        this.gridIcon = launcher.getResources().getDrawable(2131165558, launcher.getTheme());
    }

    /**
     * size is a half-extent: the drawable spans 2 * size around the centre of bounds. A factor of
     * 0.5 times the width therefore fills bounds, and 0.3 fills 60% of it.
     */
    public final void drawIcon(float size, Canvas canvas, Drawable drawable) {
        drawable.setBounds((int) (this.bounds.centerX() - size), (int) (this.bounds.centerY() - size), (int) (this.bounds.centerX() + size), (int) (this.bounds.centerY() + size));
        drawable.draw(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable;
        super.onDraw(canvas);
        // Ordinals 0 and 1 get a rounded rectangle with 15 dp corners, and 2 and 3 get a circle.
        // Any other ordinal draws no backdrop.
        switch (this.folderType.ordinal()) {
            case 0:
            case 1:
                canvas.drawRoundRect(this.bounds, LauncherUtils.dpToPx(15.0f), LauncherUtils.dpToPx(15.0f), this.paint);
                break;
            case 2:
            case 3:
                canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), this.bounds.width() / 2.0f, this.paint);
                break;
        }
        // Cover folders show the cover drawable at 60% of the bounds width and skip the type
        // glyph. Nothing more is drawn when no drawable is returned.
        if (this.folderType.equals(FolderType.FOLDER_TYPE_COVER)) {
            Drawable previewDrawable = com.bumptech.glide.c_2.h(this.coverIndex);
            if (previewDrawable != null) {
                drawIcon(this.bounds.width() * 0.3f, canvas, previewDrawable);
                return;
            }
            return;
        }
        // Ordinals 1, 2 and 3 each pick their own glyph. Ordinal 0 and every other ordinal fall
        // back to the square glyph, which is drawn across the full bounds width.
        switch (this.folderType.ordinal()) {
            case 1:
                drawable = this.roundedIcon;
                break;
            case 2:
                drawable = this.circleIcon;
                break;
            case 3:
                drawable = this.gridIcon;
                break;
            default:
                drawable = this.squareIcon;
                break;
        }
        drawIcon(this.bounds.width() * 0.5f, canvas, drawable);
    }
}
