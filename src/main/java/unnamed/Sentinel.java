package unnamed;

/**
 * Declares no members, so implementations are distinguished by type alone.
 */
public interface Sentinel {
}
