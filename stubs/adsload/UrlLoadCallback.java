// Stand-in for an internal callback of Google Mobile Ads: the body an ad URL loaded, or null when
// it failed.
package adsload;

public interface UrlLoadCallback {
    void onResult(String body);
}
