/*
 * A LinkedHashMap whose removeEldestEntry, which LinkedHashMap calls after each insertion,
 * compares the size with owner.a while holding the monitor of owner. When the size is larger, it
 * appends a Pair of the eldest key and the zzb of its zzo value to owner.f, then returns true so
 * that entry is removed.
 */
package ads.signal;

import android.util.Pair;

import com.google.android.gms.ads.nonagon.signalgeneration.zzo;
import com.google.android.gms.ads.nonagon.signalgeneration.zzq;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SignalCache extends LinkedHashMap {
   public final zzq owner;

   public SignalCache(zzq owner) {
      this.owner = owner;
   }

   @Override
   public final boolean removeEldestEntry(Map.Entry entry) {
      zzq owner = this.owner;
      synchronized (owner) {
         if (this.size() > owner.a) {
            owner.f.add(new Pair<>((String) entry.getKey(), ((zzo) entry.getValue()).zzb));
            // Evict only while the map is still over its limit
            return this.size() > owner.a;
         }
      }
      return false;
   }
}
