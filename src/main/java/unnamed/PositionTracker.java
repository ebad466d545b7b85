/*
 * Tween subclass whose offset step resets the target to the start point and measures the distance
 * back to the origin.
 */
package unnamed;

public class PositionTracker extends PositionTween {

	public PositionTracker(float target, float startX, float startY) {
		this.pivot = target;
		this.originX = startX;
		this.originY = startY;
	}

	@Override
	public void updateOffset() {
		target.setPosition(startX, startY);
		deltaX = originX - startX;
		deltaY = originY - startY;
	}

}
