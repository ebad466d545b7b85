/*
 * Immutable pair of a required Primary and an optional Model.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValueHolder2 {
   private final Primary primary;
   private final Model secondary;

   public ValueHolder2(Primary primaryUser, Model secondaryUser) {
      // Only the primary value is checked; the secondary may be null.
      Preconditions2.requireNonNullArg(primaryUser, StringHelper.decode(""));
      this.primary = primaryUser;
      this.secondary = secondaryUser;
   }

   public ValueHolder2(Primary primaryUser, Model secondaryUser, int mask, DefaultConstructorMarker marker) {
      // Kotlin default-argument constructor: with bit 2 set in the mask, e.g. mask 2, the
      // secondary value becomes null whatever was passed, and with mask 0 it is kept.
      this(primaryUser, (mask & 2) != 0 ? null : secondaryUser);
   }

   public final Model getModel() {
      return this.secondary;
   }

   public final Primary getPrimary() {
      return this.primary;
   }
}
