/*
 * Implements BooleanResultSource's start, stop and destroy callbacks with empty bodies, so each
 * call does nothing.
 */
package unnamed;

class NoOpLifecycleObserver implements BooleanResultSource {
    NoOpLifecycleObserver() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
