/*
 * Keyframe animation over AnnotationData; each createAnimation call wraps the inherited keyframe
 * list in a new KeyframeAnimationState.
 */
package unnamed;

import java.util.List;

public class KeyframeAnimation2 extends KeyframeAnimation4<AnnotationData, AnnotationData> {

    public KeyframeAnimation2(List<Keyframe<AnnotationData>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimationState createAnimation() {
        return new KeyframeAnimationState(this.keyframes);
    }
}
