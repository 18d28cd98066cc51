package app.cache;

import app.factory.StateVerifier;
import app.factory.HolderProvider;

import java.security.MessageDigest;

/**
 * Holds one StateVerifier for its whole life; getHolder returns that same instance on every call.
 */
public final class DigestKeyGenerator
  implements HolderProvider
{
  public final StateVerifier hasher;
  public final MessageDigest messageDigest;
  
  public DigestKeyGenerator(MessageDigest messageDigest)
  {
    this.hasher = new StateVerifier();
    this.messageDigest = messageDigest;
  }
  
  @Override
  public final StateVerifier getHolder()
  {
    return this.hasher;
  }
}
