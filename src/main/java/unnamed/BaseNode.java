/*
 * Base for nodes linked through parent and next references and carrying speed, level, start time
 * and tag; its hook methods here do nothing.
 */
package unnamed;

public abstract class BaseNode {
	protected float speed = 0f;

	public PlaybackController callback = null;

	protected BaseNode parent = null;

	protected BaseNode next = null;

	public int level = 1;

	public long startTime = 0;

	public String tag = null;

	public void reset() {
	}

	public void setSpeed(float speed) {
	}

	/**
	 * Returns this node without storing the given callback.
	 */
	public BaseNode attach(PlaybackController callback) {
		return this;
	}

	public void clearCallback() {
		this.callback = null;
	}

	public BaseNode self() {
		return this;
	}

	public boolean isFinished() {
		return false;
	}
}
