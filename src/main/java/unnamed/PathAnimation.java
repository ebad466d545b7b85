/*
 * Keyframe animation that yields a Path. Each frame interpolates the keyframe's start and end
 * PathData, runs the result through the optional transformer list, and writes it into one reused
 * Path.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import java.util.List;

public class PathAnimation extends KeyframeAnimation<PathData, Path> {
	private List<RequestTransformer> transforms;
	private final PathData tempTransform = new PathData();
	/**
	 * Reused on every frame, so getValueAt returns the same Path object each call; a caller that
	 * keeps a frame must copy it.
	 */
	private final Path path = new Path();
	
	public PathAnimation(List<Keyframe<PathData>> value) {
		super(value);
	}
	
	public void setTransforms(@Nullable List<RequestTransformer> transforms) {
		this.transforms = transforms;
	}
	
	@Override
	public Path getValueAt(Keyframe<PathData> keyframe, float keyframeProgress) {
		PathData start = keyframe.startValue;
		PathData end = keyframe.endValue;
		tempTransform.interpolate(start, end, keyframeProgress);
		PathData transform = tempTransform;
		if (transforms != null) {
			// Transformers run from last to first, and each one receives the previous one's
			// output.
			for (int i = transforms.size() - 1; i >= 0; i--) {
				transform = transforms.get(i).transform(transform);
			}
		}
		MathUtils2.toPath(transform, path);
		return path;
	}
}
