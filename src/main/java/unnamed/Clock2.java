/*
 * Abstract source of the current time in milliseconds, supplied by subclasses.
 */
package unnamed;

public abstract class Clock2 {
    public abstract long timeMillis();

}
