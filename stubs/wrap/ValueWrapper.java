// Stand-in for Google Play services' object wrapper (dynamic ObjectWrapper): carries a local
// object across the remote call interface of the ads SDK.
package wrap;

public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
