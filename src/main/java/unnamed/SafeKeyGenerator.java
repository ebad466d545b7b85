/*
 * Turns Glide Keys into hex digest strings and caches the results in an LruCache2 created with
 * size 1000. getKey checks the cache under its lock, computes the digest outside the lock on a
 * miss, then stores the result. calculateKey borrows a MessageDigest wrapper from a pool sized 10,
 * so concurrent callers each get their own digest instead of sharing one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SafeKeyGenerator {
    private final LruCache2<Key, String> loadIdToSafeHash = new LruCache2<>(1000L);
    private final Pools.Pool<Digester> digestPool =
            ObjectPools.createPool(
                    10,
                    new ObjectPools.Factory<Digester>() {
                        @Override
            public Digester create() {
                            try {
                                return new Digester(MessageDigest.getInstance(StringHelper.decode("")));
                            } catch (NoSuchAlgorithmException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });

    public String getKey(Key key) {
        String safeKey;
        synchronized (loadIdToSafeHash) {
            safeKey = loadIdToSafeHash.get(key);
        }
        // Two threads that miss on the same key may both compute it. They get the same string, so
        // the second put only replaces an equal value.
        if (safeKey == null) {
            safeKey = calculateKey(key);
        }
        synchronized (loadIdToSafeHash) {
            loadIdToSafeHash.put(key, safeKey);
        }

        return safeKey;
    }

    private String calculateKey(Key key) {
        Digester digester = NullChecks.checkNotNull(digestPool.acquire());
        try {
            // The key writes its own bytes into the digest. digest() then resets the
            // MessageDigest, so the digester goes back to the pool ready for its next user.
            key.updateDiskCacheKey(digester.messageDigest);
            return Queues.toHexString(digester.messageDigest.digest());
        } finally {
            // Releasing in finally returns the digester to the pool even when updateDiskCacheKey
            // throws.
            digestPool.release(digester);
        }
    }

    private static final class Digester implements ObjectPools.Poolable {
        final MessageDigest messageDigest;
        /**
         * Returned by getPoolState for the pool's own use.
         */
        private final StateGuard verifier = StateGuard.create();

        Digester(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }

        @Override
        @NonNull
        public StateGuard getPoolState() {
            return verifier;
        }
    }
}
