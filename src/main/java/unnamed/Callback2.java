/*
 * Declares a callback with no arguments and no result; run holds the action.
 */
package unnamed;

interface Callback2 {
    public void run();
}
