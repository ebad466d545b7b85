/*
 * Adds nothing to SequenceFactory; it is only a package-private subclass of it.
 */
package unnamed;

class FallbackHolder extends SequenceFactory {
}
