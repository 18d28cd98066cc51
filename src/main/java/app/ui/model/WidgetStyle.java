/*
 * Plain mutable holder: callers read and write the public fields directly or through the setters.
 * Nothing is validated, and only setBackgroundGradient converts its argument. Boxed fields (Float,
 * Boolean) can be null when unset, unlike the int fields, which read 0.
 */
package app.ui.model;

import java.util.HashMap;

/**
 * Style of one home-screen widget, kept in WidgetData.style and saved with the layout.
 *
 * <p>The style proper is the background (backgroundType: "ID_BACKGROUND_COLOR",
 * "ID_BACKGROUND_GRADIENT" or "ID_BACKGROUND_IMAGE", with the colour, gradient preset or image
 * path) and four colours (primary, secondary, highlight, muted), all as hex without '#'. Each
 * widget also stores its own values here under its own names (see its getWidgetStyle());
 * BaseWidget.loadStyle reads every one of them back into the widget. A value that was never
 * set is null (0 for the numbered fields).
 */
public final class WidgetStyle {
    /**
     * Chooses which of the background fields applies. Any string is accepted, so a value other
     * than the three ids is stored as is.
     */
    public String backgroundType;
    /**
     * Setting this alone does not change backgroundType; the two fields are independent here.
     */
    public String backgroundColor;
    /**
     * Because this is an int, an unset gradient and preset 0 both read 0.
     */
    public int backgroundGradient;
    public String backgroundImage;
    public String primaryColor;
    public String secondaryColor;
    public String highlightColor;
    public String mutedColor;
    public String styleId;
    public String imagePath;
    /**
     * colorMode, gradientIndex and styleIndex are ints, so their unset value is 0, not null.
     */
    public int colorMode;
    public int gradientIndex;
    /**
     * textColor and the colour strings after it are free text; nothing here ties a field to a
     * particular widget.
     */
    public String textColor;
    public String textValue;
    public String unit;
    public String accentColor;
    public int styleIndex;
    /**
     * A Float, so null means never set rather than size 0.
     */
    public Float iconSize;
    public String cornerStyle;
    public String colorKey;
    public String backgroundAlpha;
    public String borderColor;
    public String borderWidth;
    public String shadowColor;
    public String shadowRadius;
    public String key;
    public String fontName;
    public String iconTint;
    public String colorId;
    public String backgroundStyle;
    public String borderStyle;
    public String textStyle;
    public String iconStyle;
    public String highlightStyle;
    public String id;
    /**
     * A Float, so null marks an unset radius while 0.0f is a stored value.
     */
    public Float cornerRadius;
    public Float strokeWidth;
    public String opacity;
    public String innerPadding;
    public String defaultColor;
    public String foregroundColor;
    public String shapeType;
    public String fillColor;
    public String strokeColor;
    public String alignment;
    public String bgFillType;
    public String color1;
    public String color2;
    public String color3;
    public String color4;
    public String color5;
    public String color6;
    public String colorA;
    public String colorB;
    public String colorC;
    public String colorD;
    public String hex;
    public String colorE;
    public String colorF;
    public String color;
    public String fallbackColor;
    public String baseColor;
    public String lightColor;
    public String darkColor;
    /**
     * padding and fontSize below are also Floats, null until set.
     */
    public Float padding;
    public String iconColor;
    public String fontFamily;
    public String background;
    public String border;
    public String accent;
    public String text;
    public String shadow;
    public String type;
    public String styleValue;
    public String extra;
    /**
     * A Boolean, so it has three states: null, false and true.
     */
    public Boolean locked;
    /**
     * A raw HashMap: keys and values are untyped, so readers must cast what they take out.
     */
    public HashMap properties;
    public String enabled;
    public String styleKey;
    public String cardColor;
    public String elevation;
    public String bgColor;
    public Float fontSize;
    public String stroke;
    /**
     * Declared as Object, so any type can be stored; readers have to check what it holds before
     * using it.
     */
    public Object corner;
    public String fill;
    public String primary;
    public String secondary;
    /**
     * Like corner, an Object of no fixed type.
     */
    public Object style;
    public String flags;
    public String selectedId;
    public String icon;
    public String highlight;
    public String alpha;
    public String backgroundShape;
    public String shape;
    public String borderSize;
    public String fillOpacity;
    public String foreground;
    public String fontStyle;
    public String outline;
    public String tertiary;
    public String quaternary;
    public String quinary;
    public String senary;
    public String backgroundOpacity;
    public String borderRadius;
    public String transparency;
    public String shadowStyle;
    public String tertiaryColor;
    public String defaultPrimaryColor;
    public String defaultSecondaryColor;
    public String cornerType;
    public String iconType;
    public String extraInfo;
    public String gradientColor;
    public String font;
    public String gradient;
    public String corners;
    public String widgetType;
    public String extraData;
    public String titleColor;
    public String subtitleColor;
    public String value;
    public String themeBgColor;
    public String blur;
    public String bgColorType;
    public String cornerRadiusStyle;
    public String paddingStyle;
    public String shadowSize;
    public String iconPadding;
    public String face;
    public String tick;
    public String needle;
    public String dim;
    public String ring;
    public String scale;
    public String backgroundKey;
    public String borderAlpha;
    public String quaternaryColor;
    public String localeName;
    public String btnColor;
    public String underlineColor;
    public String backgroundMode;
    public String frameColor;
    public String frameWidth;
    /**
     * A Float like cornerRadius and strokeWidth, null until set.
     */
    public Float frameRadius;
    public String primaryTextColor;
    public String accentValue;
    public String dimColor;
    public String primaryColorValue;
    public String secondaryColorValue;
    public String accentColorValue;
    public String strokeColorValue;
    public String defaultLightColor;
    public String defaultMidColor;
    public String defaultDarkColor;
    public String surfaceColor;
    public String shadowEnabled;
    public String defaultColorHex;
    public String quinaryColor;
    public String senaryColor;
    public String title;
    public String desc;
    public String colorDesc;
    public String dropdownJsonTitle;
    public String ringColor;
    public String trimColor;
    public String accentText;
    public String fieldDataStyleBitKey;
    public String fieldDataStyleBitValue;
    public String fieldDataStyleItemKey;
    public String fieldDataStyleItemValue;
    public String fieldDataStyleSubItemKey;
    public String fieldDataStyleSubItemValue;
    public String fieldDataStyleDividerValue;
    /**
     * cornerSize and radius are Floats, null until set.
     */
    public Float cornerSize;
    public Float radius;
    public String colorOne;
    public String colorTwo;
    public String colorThree;
    public String colorFour;
    public String colorFive;
    public String colorSix;
    /**
     * frameStyle, widgetWidth and widgetHeight are ints and read 0 when never set.
     */
    public int frameStyle;
    public int widgetWidth;
    public int widgetHeight;
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public Object g;
    public Float h;
    public String strokeStyle;
    public String fillStyle;
    public String fillValue;
    public String strokeValue;
    public String borderValue;
    public String shadowValue;
    public String defaultWidth;
    public String defaultHeight;
    public String minWidth;
    public String minHeight;
    public String maxWidth;
    public String maxHeight;
    public String dividerColor;
    public String settingKey;
    public String selectedColorId;
    public String extraValue;
    public String lockedValue;
    /**
     * A raw HashMap like properties, so the same casting is needed.
     */
    public HashMap propertiesValue;
    public String flagsValue;
    public int f;
    public String customBackgroundType;
    public String customBackgroundColor;
    public String customFontColor;
    public String customFontType;
    public String subFontColor;
    public String isDividerVisible;
    public String customFrameColor;
    public String propertyId;
    public String muted;
    public String grayColor;
    public String optionId1;
    public String optionValue1;
    public String optionValue2;
    public String optionValue3;
    public String optionValue4;
    public String optionValue6;
    public String optionValue7;
    /**
     * Start and end colours of a gradient, held as strings like the other colour fields.
     */
    public String gradientStartColor;
    public String gradientEndColor;
    public String tintColor;
    public String fontWeight;

    /**
     * Stores the value as given, null included; nothing checks that it is one of the background
     * ids.
     */
    public void setBackgroundType(String value) {
        this.backgroundType = value;
    }

    /**
     * A null clears the colour back to its unset state.
     */
    public void setBackgroundColor(String value) {
        this.backgroundColor = value;
    }

    /**
     * Stores the path string as given; the image itself is not loaded or checked here.
     */
    public void setBackgroundImage(String value) {
        this.backgroundImage = value;
    }

    /**
     * Like the other colour setters, this writes the field directly with no format check, so a
     * value with or without '#' is kept exactly.
     */
    public void setPrimaryColor(String value) {
        this.primaryColor = value;
    }

    /**
     * Same direct write as the other colour setters.
     */
    public void setMutedColor(String value) {
        this.mutedColor = value;
    }

    public void setSecondaryColor(String value) {
        this.secondaryColor = value;
    }

    public void setHighlightColor(String value) {
        this.highlightColor = value;
    }

    /**
     * Takes a boxed Integer so callers can pass null. The null check is needed because unboxing
     * null would throw NullPointerException. setBackgroundGradient(null) stores 0 and
     * setBackgroundGradient(3) stores 3.
     */
    public void setBackgroundGradient(Integer value) {
        this.backgroundGradient = value == null ? 0 : value;
    }
}
