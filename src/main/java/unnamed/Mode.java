/*
 * Two identity-compared Mode instances; the private constructor prevents others.
 */
package unnamed;

final class Mode {
    public static final Mode DISABLED = new Mode();
    public static final Mode ENABLED = new Mode();

    private Mode() {
    }
}
