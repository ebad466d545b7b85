package unnamed;

public interface FlagListener {
    void onFlagChanged(boolean enabled);
}
