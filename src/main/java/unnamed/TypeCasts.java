/*
 * Kotlin-style cast helpers: functionArity maps a function object to its parameter count, and
 * asFunction, asList and asCollection check or perform casts. Each failure becomes a
 * ClassCastException whose stack trace goes through Preconditions2.sanitizeStackTrace with
 * TypeCasts' class name before it is thrown. The throw helpers are declared to return exceptions
 * but never return normally, so callers can write throw around them.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableList;

public class TypeCasts {
  /**
   * FunctionBase objects report their own arity; other objects are matched against the interfaces
   * in order, the first match wins, and -1 means none matched.
   */
  public static int functionArity(Object _this) {
    if (_this instanceof kotlin.jvm.internal.FunctionBase)
      return ((kotlin.jvm.internal.FunctionBase)_this).getArity(); 
    if (_this instanceof ResultSupplier)
      return 0; 
    if (_this instanceof Transform2)
      return 1; 
    if (_this instanceof BinaryFunction)
      return 2; 
    if (_this instanceof TriFunction)
      return 3; 
    if (_this instanceof FourParamFunction)
      return 4; 
    if (_this instanceof SixArgFunction)
      return 5; 
    if (_this instanceof Function6)
      return 6; 
    if (_this instanceof SevenArgFunction)
      return 7; 
    if (_this instanceof NineArgFunction)
      return 8; 
    if (_this instanceof Function9)
      return 9; 
    if (_this instanceof TenParamFunction)
      return 10; 
    if (_this instanceof Function11Arg)
      return 11; 
    if (_this instanceof TwelveArgFunction)
      return 12; 
    if (_this instanceof Function13)
      return 13; 
    if (_this instanceof Function14)
      return 14; 
    if (_this instanceof Function15)
      return 15; 
    if (_this instanceof Function16)
      return 16; 
    if (_this instanceof Function17)
      return 17; 
    if (_this instanceof Function18)
      return 18; 
    if (_this instanceof Function19)
      return 19; 
    if (_this instanceof Function20)
      return 20; 
    if (_this instanceof Function21)
      return 21; 
    if (_this instanceof Function22)
      return 22; 
    return -1;
  }
  
  /**
   * Also requires the Kotlin Function marker, so an object that only implements ResultSupplier
   * gives false even though functionArity returns 0 for it.
   */
  public static boolean isFunctionOfArity(Object _this, int arity) {
    return (_this instanceof Function && functionArity(_this) == arity);
  }
  
  public static Object asFunction(Object _this, int arity) {
    // null passes unchecked; a non-null value of the wrong arity fails with the arity appended to
    // the message.
    if (_this != null && !isFunctionOfArity(_this, arity))
      throwCastError(_this, Receivers.decode("") + arity);
    return _this;
  }
  
  public static List checkToBeEmptyOrIncluded$List(Object _this) {
    // An EmptyMarker object that is not a Kotlin mutable list is rejected before the cast is
    // tried.
    if (_this instanceof EmptyMarker && !(_this instanceof KMutableList))
      throwCastError(_this, Receivers.decode(""));
    return asList(_this);
  }
  
  public static Collection checkToBeEmptyOrExcluded$Collection(Object _this) {
    // Same rule for collections, keyed on KMutableCollection.
    if (_this instanceof EmptyMarker && !(_this instanceof KMutableCollection))
      throwCastError(_this, Receivers.decode(""));
    return asCollection(_this);
  }
  
  public static List asList(Object _this) {
    // A failed cast is rethrown through rethrowCastError so its stack trace is sanitized like the
    // others.
    try {
      return (List)_this;
    } catch (ClassCastException cce) {
      throw rethrowCastError(cce);
    } 
  }
  
  public static Collection asCollection(Object _this) {
    try {
      return (Collection)_this;
    } catch (ClassCastException cce) {
      throw rethrowCastError(cce);
    } 
  }
  
  public static ClassCastException rethrowCastError(ClassCastException cce) {
    // Always throws; the return type only lets callers write throw rethrowCastError(...).
    throw sanitizeStackTrace(cce);
  }
  
  public static void throwCastError(Object _this, String expectedType) {
    String name;
    // null has no class, so a fixed name is used in the message instead.
    if (_this == null) {
      name = Receivers.decode("");
    } else {
      name = _this.getClass().getName();
    } 
    throwClassCastException(name + Receivers.decode("") + expectedType);
  }
  
  public static void throwClassCastException(String message) {
    throw rethrowCastError(new ClassCastException(message));
  }
  
  private static <T extends Throwable> T sanitizeStackTrace(T _this) {
    return Preconditions2.sanitizeStackTrace(_this, TypeCasts.class.getName());
  }
}
