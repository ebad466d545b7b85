/*
 * Builds BaseRequest objects in NO_RECEIVER mode, either from a Sentinel's type or from an
 * explicit subscriber class and callback hash code. The third constructor passes a subscriber
 * object instead and sets no mode itself.
 */
package unnamed;

public class NoReceiverRequest extends BaseRequest{

    public NoReceiverRequest(int subscriberIndex, Sentinel methodInfo, String eventClassName, String subscriberMethodName) {
        // The last argument is 0 when methodInfo is a TypedCallback and 1 otherwise. The cast
        // requires methodInfo to also be a ClassContainer.
        super(subscriberIndex, ReceiverMode.NO_RECEIVER, ((ClassContainer)methodInfo).getType(), eventClassName, subscriberMethodName, !(methodInfo instanceof TypedCallback) ? 1 : 0);
    }

    public NoReceiverRequest(int subscriberIndex, Class subscriberClass, String eventClassName, String subscriberMethodName, int callbackHashCode) {
        super(subscriberIndex, ReceiverMode.NO_RECEIVER, subscriberClass, eventClassName, subscriberMethodName, callbackHashCode);
    }

    public NoReceiverRequest(int subscriberIndex, Object subscriber, Class subscriberClass, String eventClassName, String subscriberMethodName, int callbackHashCode) {
        super(subscriberIndex, subscriber, subscriberClass, eventClassName, subscriberMethodName, callbackHashCode);
    }


}
