/*
 * Holds a flag that, once set, makes checkInactive throw an IllegalStateException. The private
 * constructor and the create factory make Impl the only implementation.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class StateGuard {
    private StateGuard() {}
    @NonNull
    public static StateGuard create() {
        return new Impl();
    }
    abstract void setActive(boolean active);
    /**
     * Throws an {@link IllegalStateException} if the flag has been set.
     */
    public abstract void checkInactive();
    private static class Impl extends StateGuard {
        /**
         * Volatile, so a value set on one thread is seen by checkInactive on another.
         */
        private volatile boolean active;
        @Override
        public void setActive(boolean active) {
            this.active = active;
        }
        @Override
        public void checkInactive() {
            if (active) {
                throw new IllegalStateException(StringHelper.decode(""));
            }
        }
    }
}
