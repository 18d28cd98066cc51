// Stand-in for the Play hsdp client (HsdpClientImpl): its open overlays by id.
package hsdp;

import java.util.HashMap;

public class HsdpClient {
    public final HashMap overlays = new HashMap();
}
