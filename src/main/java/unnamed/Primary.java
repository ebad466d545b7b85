package unnamed;

/**
 * A verdict of the risk-control side: the user's risk state kept by {@link StrategyManager}
 * (default, idle, registering, logged out, logged in) or the risk level of a check (pass, warn, high,
 * reject). Each value has a code (stored in the prefs) and a name (reported in events).
 */
public final class Primary {
    private static final Primary DEFAULT = new Primary(0, "DEFAULT");
    private static final Primary IDLE = new Primary(1, "IDLE");
    private static final Primary REGISTERING = new Primary(2, "REGISTERING");
    private static final Primary LOGGED_OUT = new Primary(3, "LOGGED_OUT");
    private static final Primary LOGGED_IN = new Primary(4, "LOGGED_IN");
    private static final Primary PASS = new Primary(10, "PASS");
    private static final Primary WARN = new Primary(11, "WARN");
    private static final Primary HIGH = new Primary(12, "HIGH");
    private static final Primary REJECT = new Primary(13, "REJECT");
    private static final Primary[] ALL = {DEFAULT, IDLE, REGISTERING, LOGGED_OUT, LOGGED_IN, PASS, WARN, HIGH, REJECT};

    public static final RiskLevelCompanion RiskLevelCompanion = new RiskLevelCompanion();
    public static final PrimaryCompanion PrimaryCompanion = new PrimaryCompanion();

    private final int code;
    private final String name;

    private Primary(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public final int getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name + "(" + code + ")";
    }

    /** The user's risk states. */
    public static final class RiskLevelCompanion {
        private RiskLevelCompanion() {
        }

        public final Primary stateDefault() {
            return DEFAULT;
        }

        public final Primary stateIdle() {
            return IDLE;
        }

        public final Primary stateRegistering() {
            return REGISTERING;
        }

        public final Primary stateLoggedOut() {
            return LOGGED_OUT;
        }

        public final Primary stateLoggedIn() {
            return LOGGED_IN;
        }

        public final Primary getDefault() {
            return DEFAULT;
        }

        /** The value with this code; the default state for an unknown code. */
        public final Primary fromCode(int code) {
            for (Primary value : ALL) {
                if (value.code == code) {
                    return value;
                }
            }
            return DEFAULT;
        }
    }

    /** The risk levels a check can give. */
    public static final class PrimaryCompanion {
        private PrimaryCompanion() {
        }

        public final Primary passLevel() {
            return PASS;
        }

        public final Primary warnLevel() {
            return WARN;
        }

        public final Primary highLevel() {
            return HIGH;
        }

        public final Primary rejectLevel() {
            return REJECT;
        }
    }
}
