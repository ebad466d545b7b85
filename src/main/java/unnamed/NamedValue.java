/*
 * Pairs a fixed, non-null name with a value that can be read and replaced at any time. Only the
 * name is checked at construction.
 */
package unnamed;

/**
 * 存储名字和值的关系
 */
public final class NamedValue<T> {
   private final String name;
   private T value;

   public NamedValue(String name, T value) {
      Preconditions2.checkNotNullParameter(name, StringHelper.decode("IC9I"));
      this.name = name;
      this.value = value;
   }

   public final T getValue() {
      return this.value;
   }

   public final String getName() {
      return this.name;
   }

   public final void setValue(T value) {
      this.value = value;
   }
}
