package unnamed;

// A timed action run on a target particle by RippleManager: start(target) then tick(dt) each
// frame (dt in seconds) until isFinished().
public abstract class BaseAnimation extends BaseNode {
    protected ParticleBitmap target;
    protected ParticleBitmap playbackController;
    protected BaseNode owner;
    protected int state;
    protected int repeatCount = 1;
    protected int loopCount;
    protected float delay;
    protected float elapsed;
    protected float duration;
    protected float pivot;
    protected boolean reversed;
    protected boolean looping;
    protected boolean fireOnComplete = true;
    private boolean completeFired;

    // Owner of an action started on its own (not inside another action).
    private static final BaseNode DETACHED = new BaseNode() {
    };

    public void start(ParticleBitmap target) {
        this.target = target;
        this.playbackController = target;
        if (this.owner == null) {
            this.owner = DETACHED;
        }
        this.state = 1;
        this.elapsed = 0.0f;
        this.completeFired = false;
        onStart();
        captureStart();
        updateOffset();
        update();
        begin();
    }

    // Start hooks: subclasses capture their start values in one of these.
    public void onStart() {
    }

    public void captureStart() {
    }

    public void updateOffset() {
    }

    public void update() {
    }

    public void begin() {
    }

    public void tick(float delta) {
        update(delta);
        advance(delta);
    }

    public void update(float delta) {
    }

    public void advance(float delta) {
    }

    public boolean isComplete() {
        return this.elapsed >= this.duration;
    }

    @Override
    public boolean isFinished() {
        return this.state > 0 && isComplete();
    }

    public void onComplete() {
        if (this.completeFired) {
            return;
        }
        this.completeFired = true;
        if (this.callback != null) {
            this.callback.finish();
        }
    }

    public void restart() {
        this.elapsed = 0.0f;
        this.completeFired = false;
        if (this.target != null) {
            start(this.target);
        }
    }

    @Override
    public void reset() {
        this.elapsed = 0.0f;
        this.loopCount = 0;
        this.completeFired = false;
    }
}
