package app.cache;

import app.factory.Holder;
import app.factory.HolderProvider;

import java.security.MessageDigest;

/**
 * Holds one Holder for its whole life; getHolder returns that same instance on every call.
 */
public final class DigestKeyGenerator
  implements HolderProvider
{
  public final Holder hasher;
  public final MessageDigest messageDigest;
  
  public DigestKeyGenerator(MessageDigest messageDigest)
  {
    this.hasher = new Holder();
    this.messageDigest = messageDigest;
  }
  
  @Override
  public final Holder getHolder()
  {
    return this.hasher;
  }
}
