/*
 * Keyframe animation over MixedValueArray values whose createProcessor hands the same keyframe
 * list to a new ValueProcessor.
 */
package unnamed;

import java.util.List;

public class KeyframeProcessor extends KeyframeAnimation4<MixedValueArray, MixedValueArray> {
   public KeyframeProcessor(List<Keyframe<MixedValueArray>> keyframes) {
      super(keyframes);
   }

   @Override
   public KeyframeAnimation<MixedValueArray, MixedValueArray> createProcessor() {
      return new ValueProcessor(this.keyframes);
   }
}
