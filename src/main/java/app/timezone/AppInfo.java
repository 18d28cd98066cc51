package app.timezone;

/**
 * One row of the city list: a time-zone id such as "Europe/Paris", and the name shown for it (the
 * part after the last '/', with '_' as spaces, or the whole id when it has none).
 */
public final class AppInfo {
    public final String zoneId;
    public final String name;

    public AppInfo(String zoneId) {
        this.zoneId = zoneId;
        int slash = zoneId.lastIndexOf('/');
        this.name = (slash >= 0 ? zoneId.substring(slash + 1) : zoneId).replace('_', ' ');
    }
}
