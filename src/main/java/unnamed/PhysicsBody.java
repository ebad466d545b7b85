/*
 * Tween toward a fixed target; update moves the target object back to its start and stores the
 * offset left on each axis.
 */
package unnamed;

public class PhysicsBody extends PositionTween2 {
    public PhysicsBody(float x0, float x1, float y1) {
        this.duration = x0;
        this.targetX = x1;
        this.targetY = y1;
    }

    @Override
    public void update() {
        this.target.setPosition(startX, startY);
        this.deltaX = this.targetX - this.startX;
        this.deltaY = this.targetY - this.startY;
    }
}
