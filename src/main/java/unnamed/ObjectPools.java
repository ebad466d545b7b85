package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility classes for creating {@link Pools.Pool}s for common objects.
 */
public final class ObjectPools {
  private static final String TAG = StringHelper.decode("");

  @NonNull
  public static <T> Pools.Pool<List<T>> createListPool(int size) {
    Pools.Pool<List<T>> pool = new Pools.SynchronizedPool<>(size);
    Factory<List<T>> factory = new Factory<List<T>>() {
      @NonNull
      @Override
      public List<T> create() {
        return new ArrayList<>();
      }
    };
    Resetter<List<T>> resetter = new Resetter<List<T>>() {
      @Override
      public void reset(@NonNull List<T> list) {
        list.clear();
      }
    };

    return newResettingPool(pool, factory, resetter);
  }

  @NonNull
  private static <T> Pools.Pool<T> newResettingPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
      @NonNull Resetter<T> resettor) {
    return new ResettingPool<>(pool, factory, resettor);
  }

  private static final class ResettingPool<T> implements Pools.Pool<T> {
    private final Pools.Pool<T> delegate;
    private final Factory<T> factory;
    private final Resetter<T> resetter;

    ResettingPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
        @NonNull Resetter<T> resetter) {
      this.delegate = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = delegate.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(
            StringHelper.decode(""), Log.VERBOSE)) {
          Log.v(StringHelper.decode(""),
              StringHelper.decode("")
                  + result.getClass());
        }
      }
      if (result instanceof Poolable) {
        ((Poolable) result).getPoolState().setReleased(false);
      }
      return result;
    }

    @Override
    public boolean release(@NonNull T instance) {
      if (instance instanceof Poolable) {
        ((Poolable) instance).getPoolState().setReleased(true);
      }

      resetter.reset(instance);
      return delegate.release(instance);
    }
  }

  @NonNull
  public static <T> Pools.Pool<List<T>> createDefaultListPool() {
    return ObjectPools.<T>createListPool(20);
  }

  /**
   * Create a pool for an object that implements {@link Poolable}.
   *
   * @param size The size limit for the pool.
   */
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> createPoolable(int size, @NonNull Factory<T> factory) {
    return createPoolable(new Pools.SynchronizedPool<T>(size), factory);
  }

  /**
   * Create a {@link Pools.Pool} whose objects are not reset on release.
   *
   * @param pool The backing pool to delegate to.
   * @param factory The factory to use to create new instances when the pool is empty.
   */
  @NonNull
  private static <T extends Poolable> Pools.Pool<T> createPoolable(@NonNull Pools.Pool<T> pool,
      @NonNull Factory<T> factory) {
    return newResettingPool(pool, factory, ObjectPools.<T>noOpResetter());
  }

  /**
   * An interface for objects managed by a {@link Pools.Pool}.
   */
  public interface Poolable {
    /**
     * Return the {@link StateGuard} that will be used by this instance of a {@link Poolable} to
     * indicate when it has been released back to the pool.
     */
    @NonNull
    StateGuard getPoolState();
  }

  public interface Resetter<T> {
    void reset(@NonNull T object);
  }

  /**
   * An interface for creating new instances of the types managed by a pool.
   *
   * @param <T> The type the factory creates.
   */
  public interface Factory<T> {
    /**
     * Return a new instance of type T.
     */
    T create();
  }

  @SuppressWarnings("unchecked")
  private static <T> Resetter<T> noOpResetter() {
    return (Resetter<T>) NO_OP_RESETTER;
  }

  private static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(@NonNull Object object) {
      // no-op
    }

  };
}
