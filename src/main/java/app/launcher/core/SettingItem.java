/*
 * Mutable holder of one setting's title, summary and key strings.
 */
package app.launcher.core;

public final class SettingItem {
    public String title;
    public String summary;
    public String key;
    
    public SettingItem() {
    }
}
