/*
 * Holds one process-wide debug switch, false until setEnabled is called; the field is neither
 * volatile nor locked.
 */
package unnamed;

public final class DebugFlags {
  private static boolean enabled;

  public static final boolean isEnabled() {
    return enabled;
  }

  public static final void setEnabled(boolean enabled) {
    DebugFlags.enabled = enabled;
  }
}
