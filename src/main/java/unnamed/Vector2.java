/*
 * A mutable 2D point whose x and y start at zero unless given.
 */
package unnamed;

// A 2D point.
public final class Vector2 {
    public float x;
    public float y;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final void set(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
