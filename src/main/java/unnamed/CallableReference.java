/*
 * Holds a callable reference's receiver, owning class, name, signature, arity and flag bits, and
 * gives it value semantics. equals and hashCode both derive from the same seven fields, so two
 * references built from the same arguments compare equal and hash alike. toString hands rendering
 * to KClassFactory.
 */
package unnamed;

import java.io.Serializable;

public class CallableReference implements FunctionBase, Serializable {
   protected final Object receiver;
   private final Class ownerClass;
   private final String name;
   private final String signature;
   private final boolean isBoundFlag;
   private final int arity;
   private final int flags;

   /**
    * The lowest bit of flags becomes isBoundFlag and the rest is kept shifted down; for example
    * flags 5 (binary 101) gives isBoundFlag true and stored flags 2.
    */
   public CallableReference(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
      this.receiver = receiver;
      this.ownerClass = ownerClass;
      this.name = name;
      this.signature = signature;
      this.isBoundFlag = (flags & 1) == 1;
      this.arity = arity;
      this.flags = flags >> 1;
   }

   @Override
   public boolean equals(Object o) {
      boolean result;
      if (this == o) {
         result = true;
      } else {
         if (!(o instanceof CallableReference)) {
            return false;
         }

         CallableReference other = (CallableReference)o;
         if (this.isBoundFlag == other.isBoundFlag && this.arity == other.arity && this.flags == other.flags && Intrinsics.areEqual(this.receiver, other.receiver) && Intrinsics.areEqual(this.ownerClass, other.ownerClass) && this.name.equals(other.name) && this.signature.equals(other.signature)) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public int hashCode() {
      int result = this.receiver != null ? this.receiver.hashCode() : 0;
      result = 31 * result + (this.ownerClass != null ? this.ownerClass.hashCode() : 0);
      result = 31 * result + this.name.hashCode();
      result = 31 * result + this.signature.hashCode();
      // Booleans contribute 1231 or 1237, the same constants Boolean.hashCode uses.
      result = 31 * result + (this.isBoundFlag ? 1231 : 1237);
      result = 31 * result + this.arity;
      return 31 * result + this.flags;
   }

   @Override
   public String toString() {
      return KClassFactory.renderToString(this);
   }
}
