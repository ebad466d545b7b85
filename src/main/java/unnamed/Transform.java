/*
 * Mutable value holding an x and y position, a scale and an integer angle, with value equality.
 * The mask constructor lets callers fall back to defaults for chosen arguments, and the
 * no-argument constructor uses it to zero all four fields.
 */
package unnamed;

public final class Transform {
    private int x;
    private int y;
    private double scale;
    private int angle;

    public Transform(int x, int y, double scale, int angle) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.angle = angle;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public Transform(int x, int y, double scale, int angle, int mask, EmptyHolder marker) {
        // Example: mask 5 sets bits 1 and 4, giving x = 0 and scale = 0.0 while keeping the given
        // y and angle. The marker argument is never read.
        this((mask & 1) != 0 ? 0 : x, (mask & 2) != 0 ? 0 : y, (mask & 4) != 0 ? 0.0D : scale, (mask & 8) != 0 ? 0 : angle);
    }

    public final void setScale(double scale) {
        this.scale = scale;
    }

    public final double getScale() {
        return this.scale;
    }

    public final void setAngle(int angle) {
        this.angle = angle;
    }

    public final void setY(int y) {
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Transform)) {
            return false;
        } else {
            Transform that = (Transform) other;
            if (this.x != that.x) {
                return false;
            } else if (this.y != that.y) {
                return false;
            } else if (!Preconditions2.areEqual(this.scale, that.scale)) {
                return false;
            } else {
                return this.angle == that.angle;
            }
        }
    }

    public final int getX() {
        return this.x;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares. Since the fields are mutable, changing
        // one while the object is a hash key moves it to a different bucket.
        return ((this.x * 31 + this.y) * 31 + Double.hashCode(this.scale)) * 31 + this.angle;
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final int getAngle() {
        return this.angle;
    }

    public final int getY() {
        return this.y;
    }

    @Override
    public String toString() {
        return StringCodec.decode("") + this.x + StringCodec.decode("") + this.y
                + StringCodec.decode("") + this.scale + StringCodec.decode("") + this.angle + ")";
    }

    public Transform() {
        // Mask 15 sets all four bits, so every field starts at zero.
        this(0, 0, 0.0D, 0, 15, null);
    }
}
