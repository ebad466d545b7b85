/*
 * Moves the target in a straight line from the position captured at start, adding deltaX and
 * deltaY scaled by progress.
 */
package unnamed;

public class PositionTween2 extends InterpolatedAnimation {

    float startX=0, startY=0;
    float deltaX=0, deltaY=0;
    float targetX=0, targetY=0;

    private static int step() {
        return 1;
    }

    @Override
    public void captureStart()
    {
        Vector2 myPos = target.position;

        startX = myPos.x;
        startY = myPos.y;
    }

    @Override
    protected void applyProgress(float progress) {
        step();
        // Progress 0 gives the start position and 1 gives start plus delta; for example, start 10
        // with delta 30 at progress 0.5 gives 25.
        float newX = startX + deltaX * progress;
        float newY = startY + deltaY * progress;

        target.setPosition(newX, newY);
    }
}
