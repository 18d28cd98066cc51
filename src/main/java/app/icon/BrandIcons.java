/*
 * Turns an icon name into a freshly built styled icon view, draws such a view into a square
 * bitmap, and fills an icon map that links component keys to those names. addComponentMappings
 * writes the keys whose lookup yields a name, create matches that name to one class by exact
 * string comparison, and render builds through create and scales the view's own square to the size
 * asked for. Nothing is kept between calls: every create and render builds a new view, and
 * PACKAGES is the only shared data, read but never changed here.
 */
package app.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.model.ThemeConfig;

/**
 * The icon styles of the apps the launcher draws itself. An app the icon map names (iconName, as
 * AppConstants maps a package to it: "com_Slack", "default_phone", ...) is drawn by one of the
 * GradientIconView classes of app.icon2 and app.icons2, the same class the icon ring of the icon
 * pack page shows for it. The theme's ThemeConfig picks the drawing style (columns is the view's
 * drawMode: 0 to 45, 37 the app's own colours) and the background shape and colours.
 */
public final class BrandIcons {

    private BrandIcons() {
    }

    /** The styled view drawing iconName, or null when no style class draws that app. */
    public static GradientIconView create(String iconName, Context context, ThemeConfig config) {
        // Checked before the switch because a switch on a null String throws NullPointerException;
        // a null config also returns null instead of building a view with no theme.
        if (iconName == null || config == null) {
            return null;
        }
        // Labels match with String.equals, so capitals and underscores must be exact: a name that
        // differs only in case falls through to default. Each case returns a new instance, so the
        // caller owns the view it gets.
        switch (iconName) {
            case "com_Slack":
                return new app.icon2.HashtagIcon(context, config);
            case "com_gaana":
                return new app.icon2.GlyphIcon(context, config);
            case "com_discord":
                return new app.icon2.MascotIcon(context, config);
            case "com_linkedin_android":
                return new app.icon2.CheckIcon(context, config);
            // This name, like the other default_ and _misc names below, is not produced by
            // addComponentMappings from PACKAGES, so it only arrives here when a caller gets it
            // some other way.
            case "dolby_misc":
                return new app.icon2.RingBadgeView(context, config);
            case "com_pinterest":
                return new app.icon2.GlyphIcon2(context, config);
            case "com_evernote":
                return new app.icons2.LogoIconView(context, config);
            case "com_nike_ntc":
                return new app.icons2.ShapeIcon2(context, config);
            case "com_shazam_android":
                return new app.icon2.GradientIcon(context, config);
            case "com_amazon_mShop_android_shopping":
                return new app.icon2.IconDrawer(context, config);
            case "org_telegram_messenger":
                // Fully qualified because another GlyphIcon lives in app.icon2 (the case above);
                // importing either simple name would send both cases to the same class.
                return new app.icon.glyph.GlyphIcon(context, config);
            case "com_spotify_music":
                // app.icons2.IconView, a different class from the app.icon2.IconView used further
                // down; only the package prefix tells them apart.
                return new app.icons2.IconView(context, config);
            case "com_google_android_apps_maps":
                return new app.icons2.DropletIcon(context, config);
            case "com_adidas_app":
                return new app.icons2.LeafIconView(context, config);
            case "com_ucmobile_intl":
                return new app.icons2.FaceIconDrawable(context, config);
            case "org_videolan_vlc":
                return new app.icons2.GradientShapeIcon(context, config);
            case "com_openai_chatgpt":
                return new app.icons2.PetalIcon(context, config);
            case "com_google_android_youtube":
                return new app.icon2.MediaControlIcon(context, config);
            case "default_file_manager":
                return new app.icon2.BubbleIconView(context, config);
            case "com_walmart_android":
                return new app.icons2.DrawnIcon(context, config);
            case "com_snapchat_android":
                return new app.icons2.LeafIcon2(context, config);
            case "com_android_vending":
                return new app.icons2.FaceIcon3(context, config);
            case "default_lock":
                // app.icon2.BadgeIcon; the app.icons2.BadgeIcon further down is a separate class.
                return new app.icon2.BadgeIcon(context, config);
            case "mi_control_center_misc":
                return new app.icons2.ShapeIcon(context, config);
            case "com_waze":
                return new app.icons2.FaceIcon4(context, config);
            case "default_calculator":
                return new app.icon2.KeypadKeyDrawable(context, config);
            case "com_yahoo_mobile_client_android_mail":
                return new app.icons2.DotPatternIcon(context, config);
            case "com_microsoft_office_excel":
                return new app.icons2.IconDrawer2(context, config);
            case "com_brave_browser":
                return new app.icon2.ShieldIcon(context, config);
            case "tv_twitch_android_app":
                return new app.icons2.ShapeIconView2(context, config);
            case "com_netflix_mediaclient":
                return new app.icon2.LogoIcon(context, config);
            case "screencast_misc":
                return new app.icon2.IconRenderer(context, config);
            case "default_messaging":
                return new app.icon2.BubbleIcon(context, config);
            case "mi_pay_misc":
                return new app.icons2.GradientShapeIcon2(context, config);
            case "default_calendar":
                return new app.icons2.BadgeView(context, config);
            case "in_startv_hotstar":
                return new app.icon2.GradientShapeDrawable(context, config);
            case "com_microsoft_teams":
                return new app.icons2.ShapeIconDrawer(context, config);
            case "com_reddit_frontpage":
                return new app.icon2.EmojiIcon(context, config);
            case "com_Dominos":
                return new app.icon2.RingIcon(context, config);
            case "com_google_android_gm":
                return new app.icons2.IconView2(context, config);
            case "com_whatsapp":
                return new app.icon2.StatusIcon(context, config);
            case "com_ubercab":
                return new app.icons2.GradientIconView2(context, config);
            case "com_google_android_apps_photos":
                return new app.icon2.SwirlIcon(context, config);
            case "com_apple_atve_androidtv_appletv":
                return new app.icons2.LeafPathIcon(context, config);
            case "com_twitter_android":
                return new app.icon2.GradientGlyphDrawable(context, config);
            case "com_ludo_king":
                return new app.icons2.DotsIconView(context, config);
            case "video_reface_app":
                return new app.icon2.BrushIconDrawable(context, config);
            case "com_zoomcar":
                return new app.icons2.ShapeIconView3(context, config);
            case "com_whatsapp_w4b":
                return new app.icon2.IconView(context, config);
            case "org_coursera_android":
                // app.icons2.IconDrawer, while the case above uses app.icon2.IconDrawer, a
                // different class.
                return new app.icons2.IconDrawer(context, config);
            case "samsung_galaxy_store_misc":
                return new app.icons2.BadgeIcon(context, config);
            case "com_vivo_weather":
                return new app.icon2.WeatherIcon(context, config);
            case "com_licious":
                return new app.icon2.LeafIcon(context, config);
            case "default_compass":
                return new app.icon2.WatchFaceDialView(context, config);
            case "fit_cure_android":
                // app.icon2.PetalIcon, not the app.icons2.PetalIcon used for an earlier name.
                return new app.icon2.PetalIcon(context, config);
            case "com_imdb_mobile":
                return new app.icons2.OutlineBadgeIcon(context, config);
            case "com_skype_raider":
                return new app.icons2.CircleBubbleIcon(context, config);
            case "com_airbnb_android":
                return new app.icons2.ShapeIconView(context, config);
            case "com_zhiliaoapp_musically":
                return new app.icon2.LogoIcon2(context, config);
            case "in_upstox_app":
                return new app.icon2.GaugeIcon(context, config);
            case "default_music":
                return new app.icon2.GaugeView(context, config);
            case "default_phone":
                return new app.icon2.BadgeIcon2(context, config);
            case "motorola_misc":
                return new app.icons2.FlameIcon(context, config);
            case "com_instagram_android":
                return new app.icon2.GradientBadgeIcon(context, config);
            case "com_paypal_android_p2pmobile":
                return new app.icon2.GlyphIconView(context, config);
            case "com_myntra_android":
                return new app.icons2.GradientIconDrawer(context, config);
            case "wsj_reader_sp":
                return new app.icons2.GradientFaceIcon(context, config);
            case "com_android_chrome":
                return new app.icon2.MultiColorBubbleIcon(context, config);
            case "default_camera":
                return new app.icon2.ClockDial(context, config);
            case "com_tinder":
                // app.icon2.FlameIcon, not the app.icons2.FlameIcon used a few cases above.
                return new app.icon2.FlameIcon(context, config);
            case "com_tumblr":
                return new app.icon2.IconPainter(context, config);
            case "tv_pluto_android":
                return new app.icons2.FaceIcon2(context, config);
            case "com_hulu_plus":
                return new app.icons2.HeartIcon(context, config);
            case "com_facebook_katana":
                return new app.icons2.PathIcon(context, config);
            // Unknown names end here; render passes this null on, so neither method throws for a
            // name that has no style class.
            default:
                return null;
        }
    }

    /**
     * The app's icon drawn in the theme's style into an iconSize square bitmap, or null when no
     * style class draws iconName. The view draws on a square of its own size (the status bar
     * height, see GradientIconView.size), scaled here to iconSize.
     */
    public static Bitmap render(String iconName, Context context, ThemeConfig config, int iconSize) {
        // A throwaway view is built on each call; a null from create for an unknown name or a null
        // argument is caught by the check below.
        GradientIconView view = create(iconName, context, config);
        // Checked before allocating: Bitmap.createBitmap throws IllegalArgumentException for a
        // width or height of 0 or less, and a view.size of 0 would make the scale below infinite.
        if (view == null || view.size <= 0 || iconSize <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The float cast keeps the fraction: iconSize 100 and view.size 48 give about 2.083, where
        // integer division would give 2 and leave a strip undrawn at the right and bottom.
        float scale = iconSize / (float) view.size;
        // Scaling the canvas rather than the view lets the view draw at its own size while its
        // output fills the bitmap; the scale applies to everything drawn after it.
        canvas.scale(scale, scale);
        // No measure or layout pass runs before this draw; the view's size field alone sets the
        // scale.
        view.draw(canvas);
        // The bitmap is mutable and now belongs to the caller; nothing here recycles it.
        return bitmap;
    }

    /**
     * The apps by package that a style class draws, named as the icon map names them: the package
     * with its dots as underscores ("com.Slack" is "com_Slack"). The default apps (default_phone,
     * ...) are named by DefaultAppResolver when the home screen is first built.
     */
    public static final String[] PACKAGES = {
            "com.Slack",
            "com.gaana",
            "com.discord",
            "com.linkedin.android",
            "com.pinterest",
            "com.evernote",
            "com.nike.ntc",
            "com.shazam.android",
            "com.amazon.mShop.android.shopping",
            "org.telegram.messenger",
            "com.spotify.music",
            "com.google.android.apps.maps",
            "com.adidas.app",
            "com.ucmobile.intl",
            "org.videolan.vlc",
            "com.openai.chatgpt",
            "com.google.android.youtube",
            "com.walmart.android",
            "com.snapchat.android",
            "com.android.vending",
            "com.waze",
            "com.yahoo.mobile.client.android.mail",
            "com.microsoft.office.excel",
            "com.brave.browser",
            "tv.twitch.android.app",
            "com.netflix.mediaclient",
            "in.startv.hotstar",
            "com.microsoft.teams",
            "com.reddit.frontpage",
            "com.Dominos",
            "com.google.android.gm",
            "com.whatsapp",
            "com.ubercab",
            "com.google.android.apps.photos",
            "com.apple.atve.androidtv.appletv",
            "com.twitter.android",
            "com.ludo.king",
            "video.reface.app",
            "com.zoomcar",
            "com.whatsapp.w4b",
            "org.coursera.android",
            "com.vivo.weather",
            "com.licious",
            "fit.cure.android",
            "com.imdb.mobile",
            "com.skype.raider",
            "com.airbnb.android",
            "com.zhiliaoapp.musically",
            "in.upstox.app",
            "com.instagram.android",
            "com.paypal.android.p2pmobile",
            "com.myntra.android",
            "wsj.reader_sp",
            "com.android.chrome",
            "com.tinder",
            "com.tumblr",
            "tv.pluto.android",
            "com.hulu.plus",
            "com.facebook.katana"
    };

    /**
     * Puts every package of PACKAGES into an icon map (AppConstants.iconMap) under its icon name,
     * keyed as IconLoader.findIconName looks a package up.
     */
    public static void addComponentMappings(java.util.Map map) {
        // A null map throws NullPointerException here; an entry already under the same key is
        // replaced, as Map.put does.
        for (String packageName : PACKAGES) {
            // Every package, including the one that already holds an underscore, gets the package
            // with each dot turned into an underscore, so "a.b_c" gives "a_b_c", the form create's
            // labels use.
            String iconName = "wsj.reader_sp".equals(packageName) ? "wsj_reader_sp" : packageName.replace('.', '_');
            // Only the key is lowercased, so "x.Ab" is stored under "componentinfo{x.ab/}" and
            // mapped to "x_Ab"; the value keeps its capitals because create's labels compare
            // case-sensitively.
            map.put(("ComponentInfo{" + packageName + "/}").toLowerCase(), iconName);
        }
    }
}
