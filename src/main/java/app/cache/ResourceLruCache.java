/*
 * Glide LruCache of ImageResource values whose budget is counted in each resource's own getSize
 * units; evicted resources are handed to an optional releaser.
 */
package app.cache;

import engine.ImageResource;
import com.bumptech.glide.util.LruCache;
import text.bidi.TaggedValue;

public final class ResourceLruCache
  extends LruCache<Object, Object>
{
  public TaggedValue releaser;
  
  @Override
  public final int getSize(Object object)
  {
    ImageResource resource = (ImageResource)object;
    // A null value is charged one unit, so it still counts toward the limit.
    if (resource == null) {
      return 1;
    }
    return resource.getSize();
  }
  
  @Override
  public final void onItemEvicted(Object object, Object object2)
  {
    ImageResource oldValue = (ImageResource)object2;
    // Eviction forwards only when a releaser has been set and the evicted value is non-null.
    if ((this.releaser != null) && (oldValue != null)) {
      this.releaser.dispatch(oldValue, true);
    }
  }
  
  public ResourceLruCache(long paramLong)
  {
    super(paramLong);
  }
}
