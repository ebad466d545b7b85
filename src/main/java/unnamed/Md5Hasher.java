package unnamed;

/** Hex-digest hashing of store keys: the same object as DigestHasher.instance. */
public final class Md5Hasher {
    public static final DigestHasher instance = DigestHasher.instance;

    private Md5Hasher() {
    }
}
