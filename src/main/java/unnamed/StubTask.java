/*
 * Adds nothing to TaskBase and only gives it a package-private subclass.
 */
package unnamed;

class StubTask extends TaskBase {
}
