/*
 * Caches three preference-backed ints in fields, using -1 to mean not loaded and reading the
 * preferences on a miss. The bucket is drawn at random once and persisted; the step is written
 * through setStep, which notifies the scheduler when it changes.
 */
package unnamed;

import java.util.Random;

public class RandomIdStore implements IntValueHolder {
    int bucket = -1;
    int step = -1;
    int maximum = -1;
    ServiceProvider provider;

    public RandomIdStore(ServiceProvider provider) {
        this.provider = provider;
    }

    @Override
    public int getMaximum() {
        int expected = this.maximum;
        if (expected > 0) {
            return expected;
        }
        // A cached value of 0 or below, including -1, counts as not loaded, so a stored
        // non-positive value is read again on every call.
        this.maximum = this.provider.getPreferences().getInt(StringResolver.resolve(StringDecoder.decode("")), this.maximum);
        return this.provider.getPreferences().getInt(StringResolver.resolve(StringDecoder.decode("")), -1);
    }

    @Override
    public void setStep(int step) {
        int current = getStep();
        this.provider.getPreferences().edit().putInt(StringResolver.resolve(StringDecoder.decode("")), step).apply();
        this.step = step;
        UpdateScheduler scheduler = this.provider.getScheduler();
        // current is read before the write, so the scheduler hears only of a real change, e.g. 5
        // to 7 but not 5 to 5.
        if (current != step && scheduler != null) {
            scheduler.notifyUpdate();
        }
    }

    @Override
    public int getStep() {
        int expected = this.step;
        if (expected > 0) {
            return expected;
        }
        this.step = this.provider.getPreferences().getInt(StringResolver.resolve(StringDecoder.decode("")), this.step);
        return this.provider.getPreferences().getInt(StringResolver.resolve(StringDecoder.decode("")), -1);
    }

    // Returns a value in 1..100, generated once and then kept in the preferences
    @Override
    public int getCurrent() {
        int exp = this.bucket;
        if (exp <= 100 && exp > 0) {
            return exp;
        }
        int exp2 = this.provider.getPreferences().getInt(StringResolver.resolve(StringDecoder.decode("")), -1);
        this.bucket = exp2;
        if (exp2 <= 100 && exp2 > 0) {
            return exp2;
        }
        // nextInt(100) yields 0..99, so adding 1 gives 1..100; a stored 0 or 150 fails the range
        // checks above and is replaced.
        int nextInt = new Random().nextInt(100) + 1;
        this.bucket = nextInt;
        // commit writes synchronously, so the value is stored before it is returned.
        this.provider.getPreferences().edit().putInt(StringResolver.resolve(StringDecoder.decode("")), this.bucket).commit();
        return this.bucket;
    }
}
