/*
 * Draws a rounded preview card: a diagonal gradient background picked by the theme, a grid of rows
 * by columns cells with up to eleven single icons, and a twelfth tile that holds four smaller
 * icons. The constructor computes every cell rectangle and scale factor once, then calls
 * setupBackground and initIcons. onDraw only reads that state, so the cell list, the icon list and
 * the scales must be in place before the view first draws. initIcons maps the first fifteen names
 * in iconNames to icon views. onDraw paints those views straight onto its own canvas with save,
 * scale, translate and restore rather than adding them as child views.
 */
package app.grid;

import app.launcher.core.LauncherUtils;

import app.badge.DrawHelper;

import app.battery.ViewUtils2;

import app.model.ThemeConfig;

import app.icon.GradientIconView;

import app.icon2.*;

import sizing.SizeClassifier;

import util2.PaintUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

public final class AppIconRing extends View {
   /**
    * Factor that maps an icon view onto one grid cell: cellSize divided by the launcher's
    * status-bar height.
    */
   public final float iconScale;

   /**
    * Offset subtracted from a cell's origin before its icon is drawn, and added on both sides of
    * iconBounds; its value comes from DrawHelper.divideResidual.
    */
   public final float iconInset;

   public final float cornerIconScale;

   /**
    * Pixel size of each corner icon in the tile: 34% of a cell. Two of them plus 10% padding on
    * each side leave a 12% gap between them (0.34 * 2 + 0.1 * 2 = 0.88).
    */
   public final float cornerIconSize;

   public final Launcher launcher;

   /**
    * Whole-view rectangle from (0,0) to (width,height); the background gradient runs across it and
    * the background rounded rect fills it.
    */
   public final RectF bounds;

   /**
    * Starts as a box at the origin, one cell plus twice iconInset in size, and setupBackground
    * spans the card gradient over it; onDraw later points it at the twelfth cell's rectangle.
    */
   public RectF iconBounds;

   public final float cornerRadius;

   /**
    * Cell rectangles in row-major order, rows times columns of them; index 11 is the multi-icon
    * tile.
    */
   public final ArrayList cellRects;

   /**
    * Fill for the multi-icon tile, set by setupBackground from the theme; with a null theme it
    * keeps the Paint defaults.
    */
   public final Paint cardPaint;

   /**
    * Kept so onDraw can reattach it each frame, because the cell loop clears the shader on
    * gradientPaint.
    */
   public LinearGradient gradient;

   public final Paint gradientPaint;

   /**
    * Icon views built by initIcons in the same order as iconNames; indices 0 to 10 go to single
    * cells and 11 to 14 go to the tile corners.
    */
   public final ArrayList iconViews;

   public final ArrayList iconNames;

   public ThemeConfig theme;

   /**
    * Preconditions: rows times columns must be at least one, since cell 0 is read to size
    * iconBounds, and iconNames must hold at least fifteen names for initIcons.
    */
   public AppIconRing(Launcher launcher, int width, int height, ArrayList iconNames, ThemeConfig theme, int rows, int columns) {
      super(launcher);
      this.launcher = launcher;
      this.iconNames = iconNames;
      this.theme = theme;
      this.setWillNotDraw(false);
      this.cellRects = new ArrayList();
      Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      borderPaint.setStyle(Paint.Style.STROKE);
      borderPaint.setStrokeWidth(LauncherUtils.dpToPx(1.0F));
      borderPaint.setColor(Color.parseColor("#80808080"));
      this.gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.gradientPaint.setStyle(Paint.Style.FILL);
      // -1 is opaque white; once a shader is attached, the shader supplies the colors instead.
      this.gradientPaint.setColor(-1);
      this.cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.cardPaint.setStyle(Paint.Style.FILL);
      this.bounds = new RectF();
      this.iconBounds = new RectF();
      RectF frame = this.bounds;
      frame.left = 0.0F;
      frame.top = 0.0F;
      frame.right = (float)width + 0.0F;
      frame.bottom = (float)height + 0.0F;
      // Card corners are rounded by 7% of the width, e.g. 70 for a 1000-pixel-wide view.
      this.cornerRadius = frame.width() * 0.07F;
      // The grid takes 85% of the width with integer truncation, and the rest is split into equal
      // side margins; for width 1000 that gives gridWidth 850 and sideOffset 75.
      int gridWidth = width * 85 / 100;
      int sideOffset = (width - gridWidth) / 2;
      float gridSize = (float)gridWidth;
      // Gaps are 5% of the grid width, with columns+1 of them across (one before each cell and one
      // after the last). With gridWidth 850 and 4 columns, gap is 42.5 and cellSize is (850 -
      // 212.5) / 4 = 159.375.
      float gap = 0.05F * gridSize;
      float cellSize = (gridSize - (float)(columns + 1) * gap) / (float)columns;
      // Grid is centered vertically inside the preview.
      float top = (float)((height - (int)((float)(rows + 1) * gap + (float)rows * cellSize)) / 2) + gap;

      // For height 1200 and 4 rows, the grid height truncates to 850 and (1200 - 850) / 2 = 175,
      // so after one gap the first row starts at 217.5.
      for(int row = 0; row < rows; ++row) {
         // Each row restarts at the side margin plus one gap.
         float left = (float)sideOffset + gap;

         for(int column = 0; column < columns; ++column) {
            RectF cell = new RectF();
            cell.left = left;
            cell.top = top;
            float right = cell.right = left + cellSize;
            cell.bottom = top + cellSize;
            this.cellRects.add(cell);
            // The next cell starts one gap past this cell's right edge.
            left = right + gap;
         }

         // Rows advance by one cell plus one gap, which matches the vertical spacing used to
         // center the grid.
         top = top + cellSize + gap;
      }

      // With zero rows or columns no cell exists, and this get throws IndexOutOfBoundsException.
      RectF firstCell = (RectF)this.cellRects.get(0);
      // Dividing cellSize by this base size gives the scale onDraw applies to each icon, so an
      // icon drawing that spans baseSize fills one cell.
      float baseSize = Launcher.getStatusBarHeight();
      this.iconScale = cellSize / baseSize;
      this.iconInset = DrawHelper.divideResidual(baseSize, this.iconScale, baseSize, 2.0F);
      // For cellSize 159.375 the corner icons are about 54.2 pixels.
      this.cornerIconSize = cellSize * 0.34F;
      this.cornerIconScale = this.cornerIconSize / baseSize;
      // iconBounds must be sized before setupBackground runs, because its gradient branch reads
      // these coordinates.
      this.iconBounds.set(0.0F, 0.0F, this.iconInset * 2.0F + firstCell.width(), this.iconInset * 2.0F + firstCell.height());
      this.iconViews = new ArrayList();
      // setupBackground comes after iconBounds is set for the reason above; initIcons then builds
      // the page gradient and the icons from the same theme.
      this.setupBackground();
      this.initIcons();
   }

   /**
    * Rebuilds the background gradient and the icon views from the current theme and iconNames. It
    * clears iconViews first, so a repeat call replaces the list instead of growing it.
    */
   public final void initIcons() {
      this.iconViews.clear();
      // Background gradient pairs, picked by the theme's gradient index.
      ArrayList gradients = new ArrayList();
      gradients.add(new String[]{"3C3B3F", "605C3C"});
      gradients.add(new String[]{"D3CCE3", "E9E4F0"});
      gradients.add(new String[]{"00b09b", "96c93d"});
      gradients.add(new String[]{"3C3B3F", "605C3C"});
      gradients.add(new String[]{"0F2027", "203A43"});
      gradients.add(new String[]{"603813", "b29f94"});
      gradients.add(new String[]{"E55D87", "5FC3E4"});
      gradients.add(new String[]{"1D2B64", "F8CDDA"});
      gradients.add(new String[]{"16222A", "3A6073"});
      gradients.add(new String[]{"3C3B3F", "605C3C"});
      gradients.add(new String[]{"FFFFFF", "FFF8E1"});
      gradients.add(new String[]{"5A5A5A", "2C2C2C"});
      gradients.add(new String[]{"121212", "1A1A1A"});
      gradients.add(new String[]{"0f0c29", "24243e"});
      gradients.add(new String[]{"74ebd5", "ACB6E5"});
      // theme.rows indexes the fifteen pairs, so it must be between 0 and 14, or get throws
      // IndexOutOfBoundsException.
      String[] colors = (String[])gradients.get(this.theme.rows);
      // Drops the previous shader before a new gradient is built for the current theme.
      this.gradientPaint.setShader((Shader)null);
      RectF area = this.bounds;
      float left = area.left;
      float top = area.top;
      float right = area.right;
      float bottom = area.bottom;
      int startColor = com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), colors[0]);
      int endColor = com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), colors[1]);
      // The gradient runs diagonally from the top-left to the bottom-right of bounds; CLAMP holds
      // the end colors beyond that line.
      this.gradient = new LinearGradient(left, top, right, bottom, new int[]{startColor, endColor}, new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP);
      this.gradientPaint.setShader(this.gradient);

      // Exactly fifteen icons are built, so iconNames needs at least fifteen entries; any names
      // past the fifteenth are ignored.
      for(int index = 0; index < 15; ++index) {
         // A null name makes the string switch throw NullPointerException.
         String name = (String)this.iconNames.get(index);
         ThemeConfig config = this.theme;
         GradientIconView icon;
         // Each brand's drawing class is one of the icon styles in app.icon2 and app.icons2.
         switch(name) {
         case "com_Slack":
            icon = new HashtagIcon(this.launcher, config);
            break;
         case "com_gaana":
            icon = new GlyphIcon(this.launcher, config);
            break;
         case "com_discord":
            icon = new MascotIcon(this.launcher, config);
            break;
         case "com_linkedin_android":
            icon = new CheckIcon(this.launcher, config);
            break;
         case "dolby_misc":
            icon = new RingBadgeView(this.launcher, config);
            break;
         case "com_pinterest":
            icon = new GlyphIcon2(this.launcher, config);
            break;
         case "com_evernote":
            icon = new app.icons2.LogoIconView(this.launcher, config);
            break;
         case "com_nike_ntc":
            icon = new app.icons2.ShapeIcon2(this.launcher, config);
            break;
         case "com_shazam_android":
            icon = new GradientIcon(this.launcher, config);
            break;
         case "com_amazon_mShop_android_shopping":
            icon = new IconDrawer(this.launcher, config);
            break;
         case "org_telegram_messenger":
            icon = new app.icon.glyph.GlyphIcon(this.launcher, config);
            break;
         case "com_spotify_music":
            icon = new app.icons2.IconView(this.launcher, config);
            break;
         case "com_google_android_apps_maps":
            icon = new app.icons2.DropletIcon(this.launcher, config);
            break;
         case "com_adidas_app":
            icon = new app.icons2.LeafIconView(this.launcher, config);
            break;
         case "com_ucmobile_intl":
            icon = new app.icons2.FaceIconDrawable(this.launcher, config);
            break;
         case "org_videolan_vlc":
            icon = new app.icons2.GradientShapeIcon(this.launcher, config);
            break;
         case "com_openai_chatgpt":
            icon = new app.icons2.PetalIcon(this.launcher, config);
            break;
         case "com_google_android_youtube":
            icon = new MediaControlIcon(this.launcher, config);
            break;
         case "default_file_manager":
            icon = new BubbleIconView(this.launcher, config);
            break;
         case "com_walmart_android":
            icon = new app.icons2.DrawnIcon(this.launcher, config);
            break;
         case "com_snapchat_android":
            icon = new app.icons2.LeafIcon2(this.launcher, config);
            break;
         case "com_android_vending":
            icon = new app.icons2.FaceIcon3(this.launcher, config);
            break;
         case "default_lock":
            icon = new BadgeIcon(this.launcher, config);
            break;
         case "mi_control_center_misc":
            icon = new app.icons2.ShapeIcon(this.launcher, config);
            break;
         case "com_waze":
            icon = new app.icons2.FaceIcon4(this.launcher, config);
            break;
         case "default_calculator":
            icon = new KeypadKeyDrawable(this.launcher, config);
            break;
         case "com_yahoo_mobile_client_android_mail":
            icon = new app.icons2.DotPatternIcon(this.launcher, config);
            break;
         case "com_microsoft_office_excel":
            icon = new app.icons2.IconDrawer2(this.launcher, config);
            break;
         case "com_brave_browser":
            icon = new ShieldIcon(this.launcher, config);
            break;
         case "tv_twitch_android_app":
            icon = new app.icons2.ShapeIconView2(this.launcher, config);
            break;
         case "com_netflix_mediaclient":
            icon = new LogoIcon(this.launcher, config);
            break;
         case "screencast_misc":
            icon = new IconRenderer(this.launcher, config);
            break;
         case "default_messaging":
            icon = new BubbleIcon(this.launcher, config);
            break;
         case "mi_pay_misc":
            icon = new app.icons2.GradientShapeIcon2(this.launcher, config);
            break;
         case "default_calendar":
            icon = new app.icons2.BadgeView(this.launcher, config);
            break;
         case "in_startv_hotstar":
            icon = new GradientShapeDrawable(this.launcher, config);
            break;
         case "com_microsoft_teams":
            icon = new app.icons2.ShapeIconDrawer(this.launcher, config);
            break;
         case "com_reddit_frontpage":
            icon = new EmojiIcon(this.launcher, config);
            break;
         case "com_Dominos":
            icon = new RingIcon(this.launcher, config);
            break;
         case "com_google_android_gm":
            icon = new app.icons2.IconView2(this.launcher, config);
            break;
         case "com_whatsapp":
            icon = new StatusIcon(this.launcher, config);
            break;
         case "com_ubercab":
            icon = new app.icons2.GradientIconView2(this.launcher, config);
            break;
         case "com_google_android_apps_photos":
            icon = new SwirlIcon(this.launcher, config);
            break;
         case "com_apple_atve_androidtv_appletv":
            icon = new app.icons2.LeafPathIcon(this.launcher, config);
            break;
         case "com_twitter_android":
            icon = new GradientGlyphDrawable(this.launcher, config);
            break;
         case "com_ludo_king":
            icon = new app.icons2.DotsIconView(this.launcher, config);
            break;
         case "video_reface_app":
            icon = new BrushIconDrawable(this.launcher, config);
            break;
         case "com_zoomcar":
            icon = new app.icons2.ShapeIconView3(this.launcher, config);
            break;
         case "com_whatsapp_w4b":
            icon = new IconView(this.launcher, config);
            break;
         case "org_coursera_android":
            icon = new app.icons2.IconDrawer(this.launcher, config);
            break;
         case "samsung_galaxy_store_misc":
            icon = new app.icons2.BadgeIcon(this.launcher, config);
            break;
         case "com_vivo_weather":
            icon = new WeatherIcon(this.launcher, config);
            break;
         case "com_licious":
            icon = new LeafIcon(this.launcher, config);
            break;
         case "default_compass":
            icon = new WatchFaceDialView(this.launcher, config);
            break;
         case "fit_cure_android":
            icon = new PetalIcon(this.launcher, config);
            break;
         case "com_imdb_mobile":
            icon = new app.icons2.OutlineBadgeIcon(this.launcher, config);
            break;
         case "com_skype_raider":
            icon = new app.icons2.CircleBubbleIcon(this.launcher, config);
            break;
         case "com_airbnb_android":
            icon = new app.icons2.ShapeIconView(this.launcher, config);
            break;
         case "com_zhiliaoapp_musically":
            icon = new LogoIcon2(this.launcher, config);
            break;
         case "in_upstox_app":
            icon = new GaugeIcon(this.launcher, config);
            break;
         case "default_music":
            icon = new GaugeView(this.launcher, config);
            break;
         case "default_phone":
            icon = new BadgeIcon2(this.launcher, config);
            break;
         case "motorola_misc":
            icon = new app.icons2.FlameIcon(this.launcher, config);
            break;
         case "com_instagram_android":
            icon = new GradientBadgeIcon(this.launcher, config);
            break;
         case "com_paypal_android_p2pmobile":
            icon = new GlyphIconView(this.launcher, config);
            break;
         case "com_myntra_android":
            icon = new app.icons2.GradientIconDrawer(this.launcher, config);
            break;
         case "wsj_reader_sp":
            icon = new app.icons2.GradientFaceIcon(this.launcher, config);
            break;
         case "com_android_chrome":
            icon = new MultiColorBubbleIcon(this.launcher, config);
            break;
         case "default_camera":
            icon = new ClockDial(this.launcher, config);
            break;
         case "com_tinder":
            icon = new FlameIcon(this.launcher, config);
            break;
         case "com_tumblr":
            icon = new IconPainter(this.launcher, config);
            break;
         case "tv_pluto_android":
            icon = new app.icons2.FaceIcon2(this.launcher, config);
            break;
         case "com_hulu_plus":
            icon = new app.icons2.HeartIcon(this.launcher, config);
            break;
         case "com_facebook_katana":
            icon = new app.icons2.PathIcon(this.launcher, config);
            break;
         // A name not listed falls back to the same class used for "default_phone", so every slot
         // still gets a view and the list keeps fifteen items.
         default:
            icon = new BadgeIcon2(this.launcher, config);
         }

         // A view's position in iconViews matches its name's position in iconNames, and onDraw
         // relies on this when it picks icons 0 to 14 by index.
         this.iconViews.add(icon);
      }

   }

   /**
    * Styles cardPaint for the multi-icon tile by theme version: type 1 gets a single color, type 2
    * a two-color gradient. Any other version, or a null theme, leaves cardPaint as it was.
    */
   public final void setupBackground() {
      ThemeConfig config = this.theme;
      if (config != null && SizeClassifier.isType(config.version, 1)) {
         Paint paint = this.cardPaint;
         StringBuilder prefix = new StringBuilder();
         prefix.append("#");
         // The color string is theme.value, or theme.shadowColor when value is null; it is passed
         // along with a builder holding the "#" prefix.
         PaintUtils.applyColor(ViewUtils2.resetPaintAndWrap(paint, true, prefix.toString()), this.theme.value != null ? this.theme.value : this.theme.shadowColor, this.cardPaint);
      } else {
         config = this.theme;
         if (config != null && SizeClassifier.isType(config.version, 2)) {
            // reset clears any earlier color or shader along with the anti-alias flag, so
            // anti-aliasing is switched back on right after.
            this.cardPaint.reset();
            this.cardPaint.setAntiAlias(true);
            Paint paint = this.cardPaint;
            RectF area = this.iconBounds;
            float left = area.left;
            float top = area.top;
            float right = area.right;
            float bottom = area.bottom;
            // theme.values must hold at least two color strings; the gradient spans iconBounds
            // diagonally, which at construction time is the origin-anchored box sized in the
            // constructor.
            int startColor = com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), this.theme.values[0]);
            int endColor = com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), this.theme.values[1]);
            paint.setShader(new LinearGradient(left, top, right, bottom, new int[]{startColor, endColor}, new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP));
         }
      }

   }

   /**
    * Paints the background card, then the icon for each of the first eleven cells, then the
    * four-corner tile once the index reaches 11.
    */
   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // The loop below sets the shader on this same paint to null. Without reattaching it here,
      // every frame after the first would paint the background in the paint's plain white.
      LinearGradient shader = this.gradient;
      Paint paint = this.gradientPaint;
      if (shader != null) {
         paint.setShader(shader);
      }

      RectF frame = this.bounds;
      float radius = this.cornerRadius;
      canvas.drawRoundRect(frame, radius, radius, paint);

      for(int index = 0; index < this.cellRects.size(); ++index) {
         paint.setShader((Shader)null);
         // Cells 0 to 10 each get the icon at the same index.
         if (index < 11) {
            RectF cell = (RectF)this.cellRects.get(index);
            canvas.save();
            float scale = this.iconScale;
            // The translation comes after the scale, so its offset is in the icon's unscaled units
            // and is then shrunk or grown about the cell center by iconScale.
            canvas.scale(scale, scale, cell.centerX(), cell.centerY());
            float left = cell.left;
            float inset = this.iconInset;
            canvas.translate(left - inset, cell.top - inset);
            ((View)this.iconViews.get(index)).draw(canvas);
            // Restoring undoes this cell's scale and translation, so the next cell starts from the
            // unscaled canvas.
            canvas.restore();
         } else {
            // From cell 11 on: a tile holding four small icons in its corners.
            this.iconBounds = (RectF)this.cellRects.get(11);
            RectF cell = (RectF)this.cellRects.get(11);
            // Padding is 10% of the tile width. For a 100-pixel tile with 34-pixel corner icons,
            // the right-hand icons start at right - 44, leaving a 12-pixel gap between icons.
            float padding = cell.width() * 0.1F;
            // The tile's corners are rounded by 20% of its width, and it is filled with cardPaint.
            canvas.drawRoundRect(cell, cell.width() * 0.2F, cell.width() * 0.2F, this.cardPaint);
            canvas.save();
            // Top-left corner icon, inset by padding from both edges.
            canvas.translate(cell.left + padding, cell.top + padding);
            float scale = this.cornerIconScale;
            // Scaling after the translate shrinks the icon about the corner's origin, so a drawing
            // that spans baseSize ends up cornerIconSize wide.
            canvas.scale(scale, scale);
            ((View)this.iconViews.get(11)).draw(canvas);
            canvas.restore();
            canvas.save();
            // Top-right corner icon: its left edge sits one icon width plus padding in from the
            // right.
            canvas.translate(cell.right - this.cornerIconSize - padding, cell.top + padding);
            scale = this.cornerIconScale;
            canvas.scale(scale, scale);
            ((View)this.iconViews.get(12)).draw(canvas);
            canvas.restore();
            canvas.save();
            // Bottom-left corner icon: its top edge sits one icon height plus padding up from the
            // bottom.
            canvas.translate(cell.left + padding, cell.bottom - this.cornerIconSize - padding);
            scale = this.cornerIconScale;
            canvas.scale(scale, scale);
            ((View)this.iconViews.get(13)).draw(canvas);
            canvas.restore();
            canvas.save();
            float right = cell.right;
            float iconSize = this.cornerIconSize;
            // Bottom-right corner icon, inset by one icon size plus padding from both the right
            // and bottom edges.
            canvas.translate(right - iconSize - padding, cell.bottom - iconSize - padding);
            scale = this.cornerIconScale;
            canvas.scale(scale, scale);
            ((View)this.iconViews.get(14)).draw(canvas);
            canvas.restore();
         }
      }

   }
}
