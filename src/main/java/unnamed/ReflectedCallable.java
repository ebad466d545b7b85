/*
 * Contract for a reflected callable: call it positionally or by a parameter map, and query its
 * parameters, return and type parameters, visibility and modifiers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ReflectedCallable<R> extends ReflectedElement {
    R call(Object... args);

    R callBy(Map<?, ? extends Object> map);

    List<?> getParameters();

    ExtendedCallback getReturnType();

    List<?> getTypeParameters();

    CallableVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
