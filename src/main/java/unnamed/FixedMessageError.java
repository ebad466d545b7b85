/*
 * Defines an Error whose message is always the same decoded text, fixed in the no-argument
 * constructor.
 */
package unnamed;

public class FixedMessageError extends Error {
  public FixedMessageError() {
    super(
        StringHelper.decode(
            "ACVFG1oLZwAAEScvUgNaCilSDBo7JlQaVgszExEeJCQRHkBFKR0RVy0lRBlXRSYGRQU+JEUeXgBpUigWIC8RBEYXIlIcGD5qWRZFAGcZCgMnI19aQQAhHgAUP2RbFkFFLhxFAyMvERRfBDQBFRY/Ig=="));
  }
}
