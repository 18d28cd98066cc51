package pools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.cache.DigestKeyGenerator;
import app.factory.ValueSupplier;

/**
 * Makes the objects a pool hands out, by kind: 6 a SHA-256 digest holder (DigestKeyGenerator)
 * for hashing cache keys.
 */
public final class ObjectFactory implements ValueSupplier {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 6:
                try {
                    return new DigestKeyGenerator(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            default:
                throw new IllegalStateException("no objects of kind " + kind);
        }
    }
}
