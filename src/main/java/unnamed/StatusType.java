/*
 * Closed set of four status singletons, each carrying an int id and a decoded label. Every
 * constructor call registers the new instance in a static LinkedHashMap keyed by id, so a later
 * instance with an equal id would replace the earlier entry. Each subclass INSTANCE is created
 * when its nested class is initialised, so a status only appears in the registry once its class
 * has been touched.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StatusType {
    public static final Companion Companion = new Companion(null);

    private final int id;
    private final String label;

    /**
     * Filled only by the private constructor as a side effect of creating each subclass INSTANCE,
     * with ids 1 to 4 as keys in creation order.
     */
    private static final Map<Integer, StatusType> registry = new LinkedHashMap<>();

    private StatusType(int id, String label) {
        this.id = id;
        this.label = label;
        registry.put(id, this);
    }

    /**
     * Public entry used by the nested subclasses, whose own constructors are private; the marker
     * argument is ignored.
     */
    public StatusType(int id, String label, DefaultConstructorMarker marker) {
        this(id, label);
    }

    public static final class Primary extends StatusType {
        public static final Primary INSTANCE = new Primary();
        private Primary() {
            super(1, StringDecoder.decode(""), null);
        }
    }

    public static final class Secondary extends StatusType {
        public static final Secondary INSTANCE = new Secondary();
        private Secondary() {
            super(2, StringDecoder.decode(""), null);
        }
    }

    public static final class Tertiary extends StatusType {
        public static final Tertiary INSTANCE = new Tertiary();
        private Tertiary() {
            super(3, StringDecoder.decode(""), null);
        }
    }

    public static final class Quaternary extends StatusType {
        public static final Quaternary INSTANCE = new Quaternary();
        private Quaternary() {
            super(4, StringDecoder.decode(""), null);
        }
    }

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
