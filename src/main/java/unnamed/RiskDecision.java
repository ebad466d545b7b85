package unnamed;

/**
 * The risk-control options read from the promo config (see {@link OptionResolver}): per scene
 * (register/login, offer install, withdraw...) whether the risk job runs and whether the risk level
 * decides the outcome.
 */
public final class RiskDecision {
    public static final Keys keys = new Keys();

    private RiskDecision() {
    }

    /** Names of the scene options in the config. */
    public static final class Keys {
        private final String defaultKey = StringHelper.decode("");
        private final String fallbackKey = StringHelper.decode("");
        private final String secondaryKey = StringHelper.decode("");
        private final String tertiaryKey = StringHelper.decode("");

        private Keys() {
        }

        public final String getDefaultKey() {
            return defaultKey;
        }

        public final String getFallbackKey() {
            return fallbackKey;
        }

        public final String getSecondaryKey() {
            return secondaryKey;
        }

        public final String getTertiaryKey() {
            return tertiaryKey;
        }
    }

    /** One scene's option: its key, whether the risk job runs, whether the risk level is checked. */
    public static final class RiskDecisionState {
        private final String key;
        private final boolean allowed;
        private final boolean blocked;

        public RiskDecisionState(String key, boolean allowed, boolean blocked) {
            this.key = key;
            this.allowed = allowed;
            this.blocked = blocked;
        }

        public final String getKey() {
            return key;
        }

        public final boolean isAllowed() {
            return allowed;
        }

        public final boolean isBlocked() {
            return blocked;
        }

        /** Whether the scene's risk job runs. */
        public final boolean isEnabled() {
            return allowed;
        }

        /** Whether the risk level decides the scene's outcome. */
        public final boolean requiresLevelCheck() {
            return blocked;
        }

        @Override
        public String toString() {
            return "RiskDecisionState(key=" + key + ", enabled=" + allowed + ", levelCheck=" + blocked + ")";
        }
    }
}
