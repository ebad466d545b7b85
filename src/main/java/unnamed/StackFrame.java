/*
 * A caller chain of stack frames, each linking to its caller and exposing its StackTraceElement.
 */
package unnamed;

public interface StackFrame {
    StackFrame getCallerFrame();

    StackTraceElement getStackTraceElement();
}
