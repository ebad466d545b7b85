/*
 * Single-method contract turning a keyframe into a value of its type.
 */
package unnamed;

public interface Converter<T> {
    T convert(Keyframe<T> keyframe);
}
