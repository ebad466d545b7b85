/*
 * Int current, maximum and step values; getDefault returns getMaximum and getOverride returns
 * getStep unless overridden.
 */
package unnamed;

public interface IntValueHolder {
    int getCurrent();

    int getMaximum();

    int getStep();

    void setStep(int i);

    default int getDefault() {
        return getMaximum();
    }

    default int getOverride() {
        return getStep();
    }
}
