/*
 * Fixed set of widget kinds. WidgetData.type holds one of these constants, or null until it is
 * assigned, since that field has no initializer.
 */
package app.ui.model;

public enum WidgetType {
    DIGITAL_CLOCK,
    ANALOG_CLOCK,
    BATTERY,
    WEATHER,
    CALENDER,
    MEMORY,
    RAM,
    CUSTOMVIEW,
    PHOTOS,
    MUSIC_PLAYER,
    WORLD_CLOCK,
    QUOTES,
    SYSTEM_WIDGET,
    COMPASS,
    FACTS,
    USER_QUOTES,
    QUICK_SETTINGS,
    PERSONALISE,
    OTHERS,
    NOTES,
    GAME,
    DEVICE_INFO,
    AI,
    APP_CONTAINER,
    GOOGLE,
    INSPIRATION
}
