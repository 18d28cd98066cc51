// Stand-in for the Play Core "hsdp" service interface (IHpoaService). Play Core is not available.
package hpoa;

import android.os.IInterface;

public interface HpoaService extends IInterface {
}
