/*
 * A LifecycleListener3 that declares nothing beyond an empty package-private constructor.
 */
package unnamed;

final class EmptyMarker3 implements LifecycleListener3 {

    EmptyMarker3() {
    }
}
