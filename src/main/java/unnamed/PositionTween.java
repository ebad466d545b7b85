/*
 * Moves a target by a fixed offset: onStart records its current position, and applyProgress places
 * it at start plus delta scaled by progress t.
 */
package unnamed;

public class PositionTween extends InterpolatedAnimation {
   float originX = 0.0F;
   float originY = 0.0F;
   float startX = 0.0F;
   float startY = 0.0F;
   float deltaX = 0.0F;
   float deltaY = 0.0F;

   @Override
   public void onStart() {
      this.startX = target.getX();
      this.startY = target.getY();
   }

   @Override
   protected void applyProgress(float t) {
      target.setPosition(this.startX + this.deltaX * t, this.startY + this.deltaY * t);
   }
}
