/*
 * Builds an editor panel for one home-screen widget item: a scaled live preview of the widget, a
 * column of labelled setting controls for the current section, and a horizontal strip of style
 * presets. loadSection fetches the section whose id is sectionId from dataStore and passes it to
 * buildSectionView. buildSectionView calls createItemView for each option, and createItemView
 * picks a control by the option's type string. Each control reads its starting value from
 * settingValues or backgroundConfig and gets a listener that holds this panel. A chosen photo is
 * written into backgroundConfig, and the preview is then rebuilt through updatePreview and
 * showPreview. Closing the panel hides the overlay and re-runs onSetup on the item's on-screen
 * widget so the home page shows the edits.
 */
package app.ui;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.badge.BadgeView;
import app.badge.TaggedDelegate;
import app.config.LayoutMath;
import tabs.Section;
import tabs.SectionRepository;
import app.constants.AppConstants;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.settings.ClickActionListener;
import app.launcher.tasks.BitmapDelivery;
import app.launcher2.TaggedDispatcher;
import app.model.list.ColorOption;
import app.model2.HomeItem;
import app.photo.ui.PhotoPickerView;
import app.photo.ui.PhotoSelectedCallback;
import app.photo.ui.PhotoThumbnailView;
import app.photo.ui.ShapePickerView;
import app.ui.model.WidgetStyle;
import app.ui2.Dismissable;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import gradient.GradientFactory;
import widget3.BaseWidgetView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds all of its state in public fields, which are assigned from outside and not through a
 * constructor. launcher, item, settingValues, backgroundConfig, dataStore, the three containers
 * and the sizes must be set before loadSection, showPreview or createItemView run, because these
 * methods read the fields without null checks.
 */
public final class ItemEditorPanel implements Dismissable, PhotoSelectedCallback
{
    /**
     * The item being edited. Its column and row spans size the preview, and AppConstants.findView
     * looks up its live home-screen view when the panel closes.
     */
    public HomeItem item;
    public Launcher launcher;
    /**
     * Font passed to every label that this panel styles through LauncherUtils.styleText.
     */
    public Typeface typeface;
    /**
     * Raw map from option key to current value. The value type depends on the option: a numeric
     * String for shape index and date millis, a path String for PHOTO, free text for
     * TEXT_SELECTOR, and a list of maps for APP_SELECTOR. A wrong type fails with a
     * ClassCastException at the cast.
     */
    public HashMap settingValues;
    /**
     * Given to every ThemePreviewView that the preset strip builds.
     */
    public BaseWidgetView previewView;
    /**
     * The style being edited. COLOR_SELECTOR reads its four colour fields to show the current
     * choice, and onPhotoSelected writes the image background into it.
     */
    public WidgetStyle backgroundConfig;
    /**
     * sectionContainer receives the built section, previewContainer receives the scaled widget,
     * and overlay is the layer that hideOverlay, canDismiss and dismiss clear.
     */
    public RelativeLayout sectionContainer,
            previewContainer,
            overlay;
    /**
     * width and height are the panel's size in pixels and drive the preview scale and the picker
     * widths. columnCount is passed to PhotoPickerView, and sectionId selects the section that
     * loadSection shows.
     */
    public int width,
            height,
            columnCount,
            sectionId,
            selectedIndex,
            scratchValue;
    /**
     * Height in pixels of each option's title row, and also of the DATE_SELECTOR row.
     */
    public final int itemHeight = LauncherUtils.dpToPx(30);
    public SectionRepository dataStore;

    /**
     * Static, so it uses Launcher.instance as the context instead of the launcher field and can be
     * called without a panel. It returns a full-width strip exactly 2 pixels tall, which does not
     * scale with density.
     */
    public static RelativeLayout createDivider()
    {
        RelativeLayout divider = new RelativeLayout(Launcher.instance);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                2
        );
        divider.setLayoutParams(params);
        // AppConstants.dividerColor holds bare hex digits. The "#" is added here because
        // Color.parseColor needs it and throws IllegalArgumentException without it.
        divider.setBackgroundColor(Color.parseColor("#" + AppConstants.dividerColor));
        return divider;
    }

    /**
     * Returns true when it consumed the request by closing an open overlay, and leaves the panel
     * up in that case. Otherwise it refreshes the real widget and returns false.
     */
    @Override
    public final boolean canDismiss()
    {
        // A non-empty overlay counts as open. The check is on child count because hideOverlay
        // empties the overlay as well as hiding it.
        if (overlay.getChildCount() > 0)
        {
            hideOverlay();
            return true;
        }
        // onSetup and the page refresh run only when the item's live view is a BaseWidgetView, so
        // the home-screen copy reloads the settings edited here. Any other view type, or null, is
        // skipped.
        View view = AppConstants.findView(item);
        if (view instanceof BaseWidgetView)
        {
            ((BaseWidgetView) view).onSetup();
            LauncherUtils.refreshPages();
        }
        return false;
    }

    /**
     * Sets the background to an image using the selected path.
     */
    @Override
    public final void onPhotoSelected(String photoPath)
    {
        // Sets both name pairs for the image background. The pair on this line and the next feeds
        // code that reads styleId and imagePath, such as the presets.
        backgroundConfig.styleId = "ID_BACKGROUND_IMAGE";
        backgroundConfig.imagePath = photoPath;
        // under the names the widgets' loadStyle reads (WidgetStyle's own)
        backgroundConfig.backgroundType = "ID_BACKGROUND_IMAGE";
        backgroundConfig.backgroundImage = photoPath;
        // Rebuilds the preview from scratch so the new image shows at once.
        updatePreview();
    }

    /**
     * Unlike canDismiss, this both closes the overlay and refreshes the live widget in one call,
     * and reports nothing back.
     */
    @Override
    public final void dismiss()
    {
        if (overlay.getChildCount() > 0)
        {
            hideOverlay();
        }
        View view = AppConstants.findView(item);
        if (view instanceof BaseWidgetView)
        {
            ((BaseWidgetView) view).onSetup();
            LauncherUtils.refreshPages();
        }
    }

    /**
     * For each option it adds three children in order: a title row, the option's control and a
     * divider. Two options give six children. A section whose items list is null gives an empty
     * vertical container with 5dp side padding.
     */
    public final LinearLayout buildSectionView(Section section)
    {
        List<ColorOption> options = section.items;

        LinearLayout container = new LinearLayout(launcher);
        container.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        ));
        container.setPadding(LauncherUtils.dpToPx(5), 0, LauncherUtils.dpToPx(5), 0);
        container.setOrientation(LinearLayout.VERTICAL);

        if (options != null)
        {
            // Options are laid out in list order. A duplicate option is built twice, each with its
            // own listener.
            for (int i = 0; i < options.size(); i++)
            {
                String title = options.get(i).label;
                int margin = LauncherUtils.dpToPx(5);
                TextView itemLabel = new TextView(launcher);

                LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        itemHeight
                );
                labelParams.setMargins(margin, margin, margin, margin);
                itemLabel.setLayoutParams(labelParams);
                itemLabel.setText(title);

                // The title uses the user's alignment setting from AppSettings. The gravity set on
                // the next line then forces left and vertical centring.
                LauncherUtils.styleText(itemLabel, 14, AppSettings.getInstance().getAlignment(), AppConstants.textColor, typeface, 0);
                itemLabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                container.addView(itemLabel);

                // All type-specific layout and listener wiring happens in createItemView. An
                // unknown type comes back as a preset strip, not as null.
                View optionView = createItemView(options.get(i));
                container.addView(optionView);

                container.addView(createDivider());
            }
        }
        return container;
    }

    /**
     * Clears the parent before adding anything, so repeated calls never stack previews. If the
     * widget factory returns null, the parent is left empty.
     */
    public final void showPreview(RelativeLayout parent)
    {
        parent.removeAllViews();

        // The widget's natural size is its grid footprint: cell width times column span by cell
        // height times row span. A 2×1 item with 400×200 cells gives 800×200.
        float fullWidth = Launcher.getCellWidth2() * item.position.colSpan;
        float fullHeight = Launcher.getCellHeight2() * item.position.rowSpan;

        // Builds a fresh widget instance for the edited item, separate from the live home-screen
        // view.
        BaseWidgetView widget = (BaseWidgetView) com.bumptech.glide.c_2.f(launcher, item, null, 0);

        if (widget != null)
        {
            widget.setLayoutParams(new RelativeLayout.LayoutParams(
                    (int) fullWidth,
                    (int) fullHeight
            ));

            parent.addView(widget);

            // A full-size empty layer with a click listener, added last so it sits above the
            // widget's own children. Taps reach ClickActionListener(3) instead of the widget's own
            // controls.
            View scratchpad = new RelativeLayout(launcher);
            scratchpad.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            scratchpad.setOnClickListener(new ClickActionListener(3));
            widget.addView(scratchpad);

            // 30dp of slack is taken from both the width and the height, so the scaled widget
            // never touches the panel edges.
            int padding = LauncherUtils.dpToPx(30);
            // The smaller ratio wins, which keeps the aspect ratio. With width 1000, height 600,
            // padding 90 and a widget of 800×400, this is min(910/800, 510/400) = 1.1375. The
            // result can exceed 1, which enlarges a small widget.
            float scale = Math.min(
                    (width - padding) / fullWidth,
                    (height - padding) / fullHeight
            );

            // The pivot sits at the top-left corner, so scaling grows the widget down and to the
            // right from its origin. The offsets below then centre it.
            widget.setPivotX(0);
            widget.setPivotY(0);
            widget.setScaleX(scale);
            widget.setScaleY(scale);

            // Centres the scaled size. For the example above, x = (1000 − 910) / 2 = 45 and y =
            // (600 − 455) / 2 = 72.5.
            widget.setX((width - fullWidth * scale) / 2f);
            widget.setY((height - fullHeight * scale) / 2f);
        }
    }

    /**
     * Shows the section selected by sectionId. Change sectionId before calling this to switch
     * tabs.
     */
    public final void loadSection()
    {
        Section section = dataStore.getSection(sectionId);
        // Old views are removed before the lookup result is checked. An unknown sectionId
        // therefore leaves the container empty instead of keeping the old section.
        sectionContainer.removeAllViews();
        if (section != null)
        {
            sectionContainer.addView(buildSectionView(section));
        }
        // load runs on every call, whether or not a section was found, with a PageCallback that
        // holds this panel.
        dataStore.load(new PageCallback(this, 0));
    }

    /**
     * Returns a horizontal strip with one 45dp preview per cached style. Tapping a preview hands
     * the shared preset map, that preview's index and the strip to a StyleRestoreListener.
     */
    public final HorizontalScrollView createPresetSelector()
    {
        HorizontalScrollView scrollView = new HorizontalScrollView(launcher);
        scrollView.setLayoutParams(new RelativeLayout.LayoutParams(
                MATCH_PARENT,
                -2
        ));
        scrollView.setHorizontalScrollBarEnabled(false);
        // post runs BitmapDelivery on the UI thread after the current work finishes, which is
        // after the strip has been attached and laid out.
        scrollView.post(new BitmapDelivery(7, this, scrollView));

        LinearLayout presetContent = new LinearLayout(launcher);
        presetContent.setLayoutParams(new RelativeLayout.LayoutParams(
                MATCH_PARENT,
                -2
        ));
        ((RelativeLayout.LayoutParams) presetContent.getLayoutParams()).setMargins(
                0,
                LauncherUtils.dpToPx(5),
                0,
                LauncherUtils.dpToPx(15)
        );
        presetContent.setOrientation(LinearLayout.HORIZONTAL);

        scrollView.addView(presetContent);

        int spacing = LauncherUtils.dpToPx(10);
        // A static cache shared by every panel, so presets are built only by the first call that
        // finds it empty. Later panels reuse the same WidgetStyle objects.
        HashMap presets = GradientFactory.gradientCache;

        // Built-in styles are created once and cached under keys 1..20
        if (presets.isEmpty())
        {
            // Keys 1 to 20 are autoboxed Integers. The display loop below looks them up with the
            // same int values, so the keys must stay contiguous from 1.
            for (int i = 1; i <= 20; i++)
            {
                WidgetStyle preset = new WidgetStyle();
                switch (i)
                {
                    case 1:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "1a1a1a";
                        preset.colorMode = 1;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "d9d9d9";
                        preset.secondaryColor = "444444";
                        preset.highlightColor = "cc0000";
                        preset.mutedColor = "666666";
                        break;
                    case 2:
                        preset.styleId = "ID_BACKGROUND_GRADIENT";
                        preset.backgroundColor = "1d1d1d";
                        preset.colorMode = 2;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "ffffff";
                        preset.secondaryColor = "6b6b6b";
                        preset.highlightColor = "000000";
                        preset.mutedColor = "333333";
                        break;
                    case 3:
                        preset.styleId = "ID_BACKGROUND_IMAGE";
                        preset.backgroundColor = "1d1d1d";
                        preset.colorMode = 2;
                        preset.imagePath = "gallery_4";
                        preset.primaryColor = "ff0000";
                        preset.secondaryColor = "6b6b6b";
                        preset.highlightColor = "ffffff";
                        preset.mutedColor = "333333";
                        break;
                    case 4:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "ff0000";
                        preset.colorMode = 2;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "ffffff";
                        preset.secondaryColor = "6b6b6b";
                        preset.highlightColor = "bfb60a";
                        preset.mutedColor = "333333";
                        break;
                    case 5:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "ffffff";
                        preset.colorMode = 1;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "000000";
                        preset.secondaryColor = "6b6b6b";
                        preset.highlightColor = "ff0000";
                        preset.mutedColor = "333333";
                        break;
                    case 6:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "576238";
                        preset.colorMode = 1;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "F0EADC";
                        preset.secondaryColor = "000000";
                        preset.highlightColor = "FFD95D";
                        preset.mutedColor = "CCCCCC";
                        break;
                    case 7:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "FF39464F";
                        preset.colorMode = 1;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "EEEEEE";
                        preset.secondaryColor = "313841";
                        preset.highlightColor = "EA9216";
                        preset.mutedColor = "CCCCCC";
                        break;
                    case 8:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "54ACBF";
                        preset.colorMode = 1;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "A7EBF2";
                        preset.secondaryColor = "266583";
                        preset.highlightColor = "011C40";
                        preset.mutedColor = "808080";
                        break;
                    case 9:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "161719";
                        preset.colorMode = 1;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "FDFEFF";
                        preset.secondaryColor = "808080";
                        preset.highlightColor = "526279";
                        preset.mutedColor = "CCCCCC";
                        break;
                    case 10:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "FFF0E3DB";
                        preset.colorMode = 1;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "FF320B0E";
                        preset.secondaryColor = "905954";
                        preset.highlightColor = "FF52171B";
                        preset.mutedColor = "CCCCCC";
                        break;
                    case 11:
                        preset.styleId = "ID_BACKGROUND_IMAGE";
                        preset.backgroundColor = "1d1d1d";
                        preset.colorMode = 2;
                        preset.imagePath = "gallery_2";
                        preset.primaryColor = "ffff66";
                        preset.secondaryColor = "1A1A1A";
                        preset.highlightColor = "993300";
                        preset.mutedColor = "333333";
                        break;
                    case 12:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "FFFFFF";
                        preset.colorMode = 1;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "000000";
                        preset.secondaryColor = "444444";
                        preset.highlightColor = "FF986CFF";
                        preset.mutedColor = "CCCCCC";
                        break;
                    case 13:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "FFB7C7A3";
                        preset.colorMode = 1;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "FF0E534A";
                        preset.secondaryColor = "FFE07A2F";
                        preset.highlightColor = "FFF2A93B";
                        preset.mutedColor = "444444";
                        break;
                    case 14:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "FF6E3482";
                        preset.colorMode = 1;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "FFF5EBFA";
                        preset.secondaryColor = "1A1A1A";
                        preset.highlightColor = "FFA56ABD";
                        preset.mutedColor = "808080";
                        break;
                    case 15:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "FFF2B14F";
                        preset.colorMode = 1;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "FF0B493A";
                        preset.secondaryColor = "FF575148";
                        preset.highlightColor = "FFFFFFFF";
                        preset.mutedColor = "808080";
                        break;
                    case 16:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "000000";
                        preset.colorMode = 1;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "FFCDB49E";
                        preset.secondaryColor = "FF444444";
                        preset.highlightColor = "FFAD7D56";
                        preset.mutedColor = "888888";
                        break;
                    case 17:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "444444";
                        preset.colorMode = 1;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "FFFFFF";
                        preset.secondaryColor = "A9BAC4";
                        preset.highlightColor = "000000";
                        preset.mutedColor = "CCCCCC";
                        break;
                    case 18:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "efefef";
                        preset.colorMode = 1;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "c87ca1";
                        preset.secondaryColor = "b44b7e";
                        preset.highlightColor = "936239";
                        preset.mutedColor = "999ea1";
                        break;
                    case 19:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "FFFFE7D0";
                        preset.colorMode = 1;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "FF2B241E";
                        preset.secondaryColor = "FF655B50";
                        preset.highlightColor = "FFFFBA00";
                        preset.mutedColor = "444444";
                        break;
                    case 20:
                        preset.styleId = "ID_BACKGROUND_IMAGE";
                        preset.backgroundColor = "1d1d1d";
                        preset.colorMode = 2;
                        preset.imagePath = "gallery_3";
                        preset.primaryColor = "f6eed5";
                        preset.secondaryColor = "c70039";
                        preset.highlightColor = "ffc300";
                        preset.mutedColor = "333333";
                        break;
                    default:
                        preset.styleId = "ID_BACKGROUND_COLOR";
                        preset.backgroundColor = "1d1d1d";
                        preset.colorMode = 2;
                        preset.imagePath = "download/image.jpg";
                        preset.primaryColor = "ffffff";
                        preset.secondaryColor = "6b6b6b";
                        preset.highlightColor = "ff0000";
                        preset.mutedColor = "333333";
                        break;
                }
                // The background under the names ThemePreviewView reads (WidgetStyle's own).
                preset.backgroundType = preset.styleId;
                preset.backgroundImage = preset.imagePath;
                // accentColor mirrors highlightColor, so both names carry the same value for each
                // preset.
                preset.accentColor = preset.highlightColor;
                presets.put(i, preset);
            }
        }

        // Iterates 1 to size and fetches by index. This works only while the map's keys are
        // exactly 1 to n; a missing key would pass null into ThemePreviewView.
        for (int i = 1; i <= presets.size(); i++)
        {
            int presetWidth = LauncherUtils.dpToPx(45);
            int presetHeight = LauncherUtils.dpToPx(45);
            View presetView = new ThemePreviewView(
                    launcher,
                    (WidgetStyle) presets.get(i),
                    presetWidth,
                    presetHeight,
                    previewView
            );
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(presetWidth, presetHeight);
            presetView.setLayoutParams(params);
            // The margins are set after setLayoutParams. They still apply, because the view keeps
            // the same params object and reads it at layout time.
            params.setMargins(spacing, 0, spacing, 0);

            presetContent.addView(presetView);

            presetView.setOnClickListener(new StyleRestoreListener(
                    this,
                    presets,
                    i,
                    scrollView
            ));
        }

        return scrollView;
    }

    /**
     * Picks the control by the option's type string, reads the starting value from settingValues
     * by the option's key, and wires a listener that holds this panel. A null type throws
     * NullPointerException in the switch. Any type not listed falls through to a preset strip.
     */
    public final View createItemView(ColorOption item)
    {
        String type = item.type,
                key = item.key;
        switch (type)
        {
            // A vertical scroller holding a ShapePickerView, preselected from the stored shape
            // index.
            case "PHOTO_SHAPE_SELECTOR":
            {
                LinearLayout container = new LinearLayout(launcher);
                container.setLayoutParams(new LinearLayout.LayoutParams(
                        MATCH_PARENT,
                        MATCH_PARENT
                ));
                container.setOrientation(LinearLayout.VERTICAL);
                int padding = LauncherUtils.dpToPx(20);

                ScrollView scroll = new ScrollView(launcher);
                scroll.setLayoutParams(new RelativeLayout.LayoutParams(
                        width - LauncherUtils.dpToPx(20),
                        MATCH_PARENT
                ));
                container.addView(scroll);

                LinearLayout wrapper = new LinearLayout(launcher);
                wrapper.setLayoutParams(new LinearLayout.LayoutParams(
                        MATCH_PARENT,
                        MATCH_PARENT
                ));
                wrapper.setOrientation(LinearLayout.VERTICAL);
                scroll.addView(wrapper);

                // size is the value LayoutMath derives from the panel width with 10dp and 50dp. It
                // is then used as the picker's column count, both here and in the ShapePickerView
                // constructor.
                int size = LayoutMath.divideRoundedUp(
                        width,
                        LauncherUtils.dpToPx(10),
                        LauncherUtils.dpToPx(50)
                );

                // Row count rounds up. With size 6, 46/6 gives 8 rows.
                int rows = (int) Math.ceil((double) 46 / size);
                // Integer division happens first: (width / size) × rows. With width 1080, size 6
                // and 8 rows, that is 180 × 8 = 1440 pixels for the picker's height.
                int cellHeight = width / size * rows;

                ShapePickerView picker = new ShapePickerView(
                        launcher,
                        width - LauncherUtils.dpToPx(10),
                        size
                );

                picker.setLayoutParams(new FrameLayout.LayoutParams(MATCH_PARENT, cellHeight));
                wrapper.addView(picker);

                // The stored value must be a numeric String. A missing key or non-numeric text
                // makes parseInt throw NumberFormatException while the view is being built.
                int shape = Integer.parseInt((String) settingValues.get(key));
                picker.setSelectedIndex(shape);

                picker.setOnShapeSelectedListener(new GridItemBinding(this, item));
                return container;
            }
            // The picker receives the whole settingValues map and the key, not a single value, so
            // it works on the same map this panel holds.
            case "MULTIPLE_PHOTO":
            {
                RelativeLayout container = new RelativeLayout(launcher);
                container.setLayoutParams(new RelativeLayout.LayoutParams(
                        MATCH_PARENT,
                        MATCH_PARENT
                ));
                container.setBackgroundColor(Color.TRANSPARENT);

                PhotoPickerView photoPicker = new PhotoPickerView(
                        launcher,
                        settingValues,
                        width,
                        columnCount,
                        key
                );
                photoPicker.setLayoutParams(new ViewGroup.LayoutParams(
                        MATCH_PARENT,
                        MATCH_PARENT
                ));
                container.addView(photoPicker);

                // Selections go to a TaggedDispatcher built with this panel, the option, tag 4 and
                // false.
                photoPicker.setMultiplePhotoSelectListener(new TaggedDispatcher(this, item, 4, false));
                return container;
            }
            // Recursive: each child option is built by createItemView itself, so children can be
            // of any type, including another horizontal scroller. item.children must not be null.
            case "HORIZONTAL_SCROLLVIEW":
            {
                HorizontalScrollView scrollView = new HorizontalScrollView(launcher);
                scrollView.setLayoutParams(new RelativeLayout.LayoutParams(
                        MATCH_PARENT,
                        -2
                ));
                scrollView.setHorizontalScrollBarEnabled(false);

                LinearLayout scrollContent = new LinearLayout(launcher);
                scrollContent.setLayoutParams(new LinearLayout.LayoutParams(
                        MATCH_PARENT,
                        MATCH_PARENT
                ));
                ((LinearLayout.LayoutParams) scrollContent.getLayoutParams()).setMargins(
                        0,
                        LauncherUtils.dpToPx(5),
                        0,
                        LauncherUtils.dpToPx(15)
                );
                scrollContent.setOrientation(LinearLayout.HORIZONTAL);

                for (int i = 0; i < item.children.size(); i++)
                {
                    View scrollItem = createItemView((ColorOption) item.children.get(i));
                    scrollContent.addView(scrollItem);
                }

                scrollView.addView(scrollContent);
                return scrollView;
            }
            // One row per app map in settingValues under the key. Each row has the app name on the
            // left, filling the free width through weight 1, and a 40dp arrow on the right.
            case "APP_SELECTOR":
            {
                int padding = LauncherUtils.dpToPx(15);
                LinearLayout content = new LinearLayout(launcher);
                content.setLayoutParams(new RelativeLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                ));
                content.setOrientation(LinearLayout.VERTICAL);
                content.setPadding(padding, 0, 0, padding);
                content.setGravity(Gravity.CENTER_VERTICAL);

                int imageSize = LauncherUtils.dpToPx(40);
                // The value must be a list of maps. An empty list gives an empty padded container,
                // and a missing key throws NullPointerException at size().
                ArrayList apps = (ArrayList) settingValues.get(key);

                for (int i = 0; i < apps.size(); i++)
                {
                    Map appData = (Map) apps.get(i);

                    LinearLayout linearLayout = new LinearLayout(launcher);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                            MATCH_PARENT,
                            -2
                    ));
                    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    content.addView(linearLayout);

                    TextView appNameText = new TextView(launcher);
                    appNameText.setLayoutParams(new LinearLayout.LayoutParams(
                            0,
                            WRAP_CONTENT,
                            1f
                    ));
                    appNameText.setPadding(0, 0, 10, 0);
                    appNameText.setGravity(Gravity.LEFT);

                    // Each map must carry the app's display name under "ID_APP_NAME"; a missing
                    // entry shows as empty text.
                    appNameText.setText((String) appData.get("ID_APP_NAME"));
                    LauncherUtils.styleText(appNameText, 13, 0, "ffffff", typeface, Typeface.NORMAL);

                    linearLayout.addView(appNameText);

                    int infoIconMargin = LauncherUtils.dpToPx(5);
                    ImageView infoIcon = new ImageView(launcher);
                    infoIcon.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageSize));

                    // The icon is shifted left by 5dp, which matches its inner padding. Rotating
                    // ic_arrowright by 180 degrees on the next lines flips it end for end.
                    infoIcon.setX(-infoIconMargin);
                    infoIcon.setImageResource(R.drawable.ic_arrowright);
                    infoIcon.setRotation(180);
                    infoIcon.setPadding(infoIconMargin, infoIconMargin, infoIconMargin, infoIconMargin);
                    linearLayout.addView(infoIcon);

                    // The whole row is clickable. The listener receives the row's map and the name
                    // TextView beside it.
                    linearLayout.setOnClickListener(new ModeClickListener(this, appData, appNameText));
                }
                return content;
            }
            // The "redesign" button, fixed at 105×34dp. It shares OptionsClickListener with
            // BG_COLOR_SELECTOR and uses tag 2 where that case uses 1.
            case "BG_GRADIENT_SELECTOR":
            {
                int labelWidth = LauncherUtils.dpToPx(105);
                int buttonHeight = LauncherUtils.dpToPx(34);
                int margin = LauncherUtils.dpToPx(10);

                View redesignButton = new IconLabelView(
                        launcher,
                        buttonHeight,
                        launcher.getString(R.string.redesign),
                        launcher.getDrawable(R.drawable.ic_redesign)
                );

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        labelWidth,
                        buttonHeight
                );

                redesignButton.setLayoutParams(params);
                params.setMargins(margin, 0, margin, 0);
                redesignButton.setOnClickListener(new OptionsClickListener(this, 2));
                return redesignButton;
            }
            // margin here is the 100dp height used for both the container and the thumbnail. The
            // 10dp bottom margin set below adds the actual spacing.
            case "PHOTO":
            {
                int margin = LauncherUtils.dpToPx(100);
                RelativeLayout container = new RelativeLayout(launcher);

                RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                        MATCH_PARENT,
                        margin
                );
                container.setLayoutParams(containerParams);
                containerParams.setMargins(
                        0,
                        0,
                        0,
                        LauncherUtils.dpToPx(10)
                );

                // The thumbnail gets the stored path String and the key. Its selection listener is
                // a TaggedDelegate built with this panel and tag 2.
                PhotoThumbnailView photoView = new PhotoThumbnailView(
                        margin,
                        launcher,
                        (String) settingValues.get(key),
                        key
                );

                photoView.setLayoutParams(new ViewGroup.LayoutParams(
                        MATCH_PARENT,
                        margin
                ));

                container.addView(photoView);

                photoView.setPhotoSelectListener(new TaggedDelegate(this, 2));
                return container;
            }
            // Shows a BadgeView labelled with the option's label and filled with the matching
            // colour from backgroundConfig. Its width wraps its content, while the other buttons
            // are a fixed 105dp.
            case "COLOR_SELECTOR":
            {
                int labelWidth = LauncherUtils.dpToPx(105);
                int buttonHeight = LauncherUtils.dpToPx(34);
                int margin = LauncherUtils.dpToPx(10);
                String selectedHex;

                // Only the four listed keys map to a colour field. Any other key shows "000000".
                switch (item.key)
                {
                    case "ID_PRIMARY_COLOR":
                        selectedHex = backgroundConfig.primaryColor;
                        break;
                    case "ID_SECONDARY_COLOR":
                        selectedHex = backgroundConfig.secondaryColor;
                        break;
                    case "ID_HIGHLIGHT_COLOR":
                        selectedHex = backgroundConfig.highlightColor;
                        break;
                    case "ID_MUTED_COLOR":
                        selectedHex = backgroundConfig.mutedColor;
                        break;
                    default:
                        selectedHex = "000000";
                }

                View colorButton = new BadgeView(
                        launcher,
                        buttonHeight,
                        item.label,
                        selectedHex
                );

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        WRAP_CONTENT,
                        buttonHeight
                );

                colorButton.setLayoutParams(params);
                params.setMargins(margin, 0, margin, 0);
                // The listener gets the hex value current when this view was built, not a live
                // reference to backgroundConfig.
                colorButton.setOnClickListener(new MultiActionClickListener(
                        this,
                        item,
                        selectedHex,
                        colorButton,
                        0
                ));
                return colorButton;
            }
            // A gallery button fixed at 105×34dp that opens the picker through
            // ClickActionListener(4).
            case "BG_IMAGE_SELECTOR":
            {
                int labelWidth = LauncherUtils.dpToPx(105);
                int buttonHeight = LauncherUtils.dpToPx(34);
                int margin = LauncherUtils.dpToPx(10);

                View galleryButton = new IconLabelView(
                        launcher,
                        buttonHeight,
                        launcher.getString(R.string.gallery),
                        launcher.getDrawable(R.drawable.ic_image)
                );

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        labelWidth,
                        buttonHeight
                );

                galleryButton.setLayoutParams(params);
                params.setMargins(margin, 0, margin, 0);

                // This panel is stored in a static field typed for PhotoSelectedCallback when the
                // button is built, not when it is clicked. The most recently built panel holds
                // that slot.
                com.bumptech.glide.WidgetState.photoCallback = this;
                galleryButton.setOnClickListener(new ClickActionListener(4));
                return galleryButton;
            }
            // Builds a new preset strip for each PRESET_SELECTOR option. All strips share the same
            // cached styles.
            case "PRESET_SELECTOR":
                return createPresetSelector();
            case "TEXT_SELECTOR":
            {
                // This local height shadows the panel's height field inside this case.
                int height = LauncherUtils.dpToPx(100);

                EditableFieldView textView = new EditableFieldView(
                        launcher,
                        width,
                        height
                );

                textView.setLayoutParams(new RelativeLayout.LayoutParams(
                        MATCH_PARENT,
                        height
                ));

                // The stored text is passed as is. The listener is the same GridItemBinding type
                // that the shape picker uses.
                textView.setEditTextData((String) settingValues.get(key));
                textView.setEditTextListener(new GridItemBinding(this, item));
                return textView;
            }
            // A colour button fixed at 105×34dp that calls OptionsClickListener with tag 1.
            case "BG_COLOR_SELECTOR":
            {
                int labelWidth = LauncherUtils.dpToPx(105);
                int buttonHeight = LauncherUtils.dpToPx(34);
                int margin = LauncherUtils.dpToPx(10);

                View colorButton = new IconLabelView(
                        launcher,
                        buttonHeight,
                        launcher.getString(R.string.color),
                        launcher.getDrawable(R.drawable.ic_paint)
                );

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        labelWidth,
                        buttonHeight
                );

                colorButton.setLayoutParams(params);
                params.setMargins(margin, 0, margin, 0);
                colorButton.setOnClickListener(new OptionsClickListener(this, 1));
                return colorButton;
            }
            // A row with a weighted "date" label on the left and the formatted stored date on the
            // right. Tapping anywhere on the row goes to ModeClickListener with the value view and
            // the option.
            case "DATE_SELECTOR":
            {
                int padding = LauncherUtils.dpToPx(10);
                LinearLayout container = new LinearLayout(launcher);
                container.setLayoutParams(new RelativeLayout.LayoutParams(
                        MATCH_PARENT,
                        itemHeight
                ));
                container.setOrientation(LinearLayout.HORIZONTAL);
                container.setGravity(Gravity.CENTER_VERTICAL);
                container.setPadding(padding, 0, padding, 0);

                TextView label = new TextView(launcher);
                label.setLayoutParams(new LinearLayout.LayoutParams(
                        0,
                        WRAP_CONTENT,
                        1f
                ));

                label.setText(launcher.getString(R.string.date));
                LauncherUtils.styleText(label, 14, 0, "ffffff", typeface, Typeface.NORMAL);
                container.addView(label);

                TextView valueView = new TextView(launcher);
                valueView.setLayoutParams(new LinearLayout.LayoutParams(
                        WRAP_CONTENT,
                        WRAP_CONTENT
                ));

                // The stored value is a String of epoch milliseconds. A missing key or non-numeric
                // text throws NumberFormatException.
                long value = Long.parseLong((String) settingValues.get(key));

                // SimpleDateFormat.format takes the long as a Number and uses the device's default
                // time zone. Locale.ENGLISH keeps the month abbreviation in English, for example
                // "05 Mar 2021", on any device language.
                String formattedDate = new SimpleDateFormat(
                        "dd MMM yyyy",
                        Locale.ENGLISH
                ).format(value);

                valueView.setText(formattedDate);
                LauncherUtils.styleText(valueView, 14, 0, "ffffff", typeface, Typeface.NORMAL);
                container.addView(valueView);

                container.setOnClickListener(
                        new ModeClickListener(
                                this,
                                valueView,
                                item,
                                0
                        )
                );

                return container;
            }
        }
        // Reached for any type not matched above, including an empty string.
        return createPresetSelector();
    }

    /**
     * INVISIBLE keeps the overlay's layout space. Emptying it afterwards makes its child count
     * zero, which canDismiss and dismiss test.
     */
    public final void hideOverlay()
    {
        overlay.setVisibility(View.INVISIBLE);
        overlay.removeAllViews();
    }

    /**
     * Discards the current preview and builds a new widget instance into previewContainer, using
     * the item and the panel size.
     */
    public final void updatePreview()
    {
        showPreview(previewContainer);
    }

    /** The editor's tabs are all added: the selected section is shown, as loadSection does. */
    public final void showSections()
    {
        loadSection();
    }
}
