package unnamed;

// Mutable state of a PlaybackController; version counts the changes.
public final class PlaybackState {
    public float x;
    public float y;
    public float alpha = 1.0f;
    public float rotation;
    public float elapsed;
    public float frame;
    public float speed;
    public float minFrame;
    public float duration;
    public boolean active;
    public int version;
}
