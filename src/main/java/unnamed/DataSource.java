package unnamed;

import kotlinx.coroutines.Job;

/**
 * Where {@link StrategyManager} reports the user's actions ({@link QueryIdProvider}): each is sent to the risk
 * server, whose answer carries the user's risk level.
 */
public interface DataSource {
    /** The user registered. */
    ValueHolder2 fetch(PropertyBag params);

    /** The user logged in. */
    ValueHolder2 fetchPage(PropertyBag params);

    /** A user task (an offer install): an {@link ErrorRecord}. */
    ValueHolder2 save(PropertyBag params);

    /** A withdraw: a {@link KeyedValue}. */
    ValueHolder2 fetchLatest(PropertyBag params);

    /** The network came up (true) or went down. */
    void setEnabled(boolean enabled);

    /** The user accepted to enter: the device id is asked for. */
    Job getJob();

    /** The device id the risk server knows the user by ("" before it is known). */
    String getName();

    /** The interface's default arguments and bodies. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static ValueHolder2 login$default(DataSource source, PropertyBag params, int mask, Object marker) {
            return source.fetchPage((mask & 1) != 0 ? null : params);
        }

        public static ValueHolder2 register$default(DataSource source, PropertyBag params, int mask, Object marker) {
            return source.fetch((mask & 1) != 0 ? null : params);
        }

        public static void setEnabled(DataSource source, boolean enabled) {
        }
    }
}
