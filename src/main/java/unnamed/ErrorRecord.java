package unnamed;

/** A risk check's parameters of two texts and a kind (a user task: its link, kind and offer). */
public class ErrorRecord extends PropertyBag {
    private final String message;
    private final int code;
    private final String detail;

    public ErrorRecord(String message, int code, String detail) {
        this.message = message;
        this.code = code;
        this.detail = detail;
    }

    public final String getMessage() {
        return message;
    }

    public final int getCode() {
        return code;
    }

    public final String getDetail() {
        return detail;
    }
}
