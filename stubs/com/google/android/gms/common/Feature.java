// Stand-in for Google Play services' Feature (com.google.android.gms.common.Feature): the name and
// version of an API feature a Play services client asks the service for.
package com.google.android.gms.common;

public class Feature {
    private final String name;
    private final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return name + "(" + version + ")";
    }
}
