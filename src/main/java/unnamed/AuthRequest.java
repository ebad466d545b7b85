package unnamed;

/** A user task as the risk strategy reports it (an offer install: its link and offer). */
public final class AuthRequest extends ErrorRecord {
    public AuthRequest(String first, int kind, String second) {
        super(first, kind, second);
    }
}
