// Stand-in for the WebView support library boundary (org.chromium.support_lib_boundary): the
// payload of a web message, of type 0 (a string) or 1 (an array buffer).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
