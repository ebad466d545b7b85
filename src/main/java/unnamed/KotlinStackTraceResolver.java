/*
 * Turns a coroutine continuation into a StackTraceElement, using the DebugMetadata annotation on
 * the continuation's class. The annotation's version is checked, a declared field is read by
 * reflection to get an index into the line table, and a module name read by ReflectionReader is
 * prefixed to the class name when one is available.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class KotlinStackTraceResolver {
   public static final StackTraceElement resolve(ContinuationImpl continuationImpl) {
      DebugMetadata metadata = getKotlinMetadata(continuationImpl);
      if(metadata == null) {
         return null;
      } else {
         // Metadata versions above 1 throw IllegalStateException; version 1 or lower passes.
         checkRange(1, metadata.v());
         int offset = readDataIndex(continuationImpl);
         // Example: a field value of 3 gives index 2, so the line is l()[2]; a value of 0, a
         // non-Integer value or a reflection failure gives index -1, so the line is -1.
         int lineNumber = offset < 0 ? -1 : metadata.l()[offset];
         String moduleName = ReflectionReader.INSTANCE.readString(continuationImpl);
         // With module "m" and class "a.B" the label is "m/a.B"; with no module name it is just
         // the class name.
         String label = moduleName == null ? metadata.c() : moduleName + '/' + metadata.c();
         return new StackTraceElement(label, metadata.m(), metadata.f(), lineNumber);
      }
   }

   private static final DebugMetadata getKotlinMetadata(ContinuationImpl continuation) {
      return continuation.getClass().getAnnotation(DebugMetadata.class);
   }

   private static final void checkRange(int supportedVersion, int actualVersion) {
      if(actualVersion > supportedVersion) {
         throw new IllegalStateException((StringHelper.decode("") + supportedVersion + StringHelper.decode("") + actualVersion + StringHelper.decode("")).toString());
      }
   }

   /**
    * Returns the field's value minus one, treating a non-Integer value as 0; any reflection
    * exception returns -1.
    */
   private static final int readDataIndex(ContinuationImpl continuation) {
      int fieldValue;
      int index;
      try {
         Field field = continuation.getClass().getDeclaredField(StringHelper.decode(""));
         field.setAccessible(true);
         Object value = field.get(continuation);
         Integer intValue = value instanceof Integer ? ((Integer)value) : null;
         fieldValue = intValue == null ? 0 : intValue.intValue();
      }
      catch(Exception exception) {
         index = -1;
         return index;
      }

      index = fieldValue - 1;
      return index;
   }
}
