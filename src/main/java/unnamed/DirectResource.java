/*
 * Wraps one non-null object as a Glide Resource: get returns that same object, size is reported as
 * 1, and recycle releases nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

public class DirectResource<T> implements com.bumptech.glide.load.engine.Resource<T> {
  protected final T value;
  
  public DirectResource(@NonNull T data) {
    this.value = NullChecks.requireNonNull(data);
  }
  
  @Override
  public final int getSize() {
    return 1;
  }
  
  @Override
  @NonNull
  public final T get() {
    return this.value;
  }
  
  @Override
  @NonNull
  public Class<T> getResourceClass() {
    // Uses the runtime class, so a subclass instance reports its subclass.
    return (Class<T>)this.value.getClass();
  }
  
  @Override
  public void recycle() {}
}
