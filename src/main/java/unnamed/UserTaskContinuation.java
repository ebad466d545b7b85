/*
 * Coroutine body that sends a username and password to the store in one save request and reports
 * the outcome. Unlike login and register it has no one-shot or in-progress flag: each launch runs
 * as long as the manager is initialized and enabled. It logs a start event, times the save call,
 * logs a success or failure event, may persist the returned state, and passes the state to the
 * listener on the main dispatcher. When the gate is closed it sends an error to the listener
 * instead.
 */
package unnamed;

import com.rentevex.seaspar.feasparame.neaspaet.ceaspaore.eeaspaxception.NetException;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DebugMetadata(c = "com.rentevex.seaspar.ReaspaiskStrategyManager$onUserTask$1", f = "ReaspaiskStrategyManager.kt", l = {239, 243}, m = "invokeSuspend")
final class UserTaskContinuation extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    // Username and password captured by StrategyManager.runUserTask, which has already rejected
    // null for both.
    final String $username;
    final String $password;
    // Listener for the result or error; it may be null, in which case no one is notified.
    final ResultListener2 $listener;
    // Resume point: 0 before the first run, 1 after the result hand-off, 2 after the error
    // hand-off.
    int label;

    UserTaskContinuation(String username, String password, ResultListener2 listener, Continuation<? super UserTaskContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$username = username;
        this.$password = password;
        this.$listener = listener;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((UserTaskContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserTaskContinuation(this.$username, this.$password, this.$listener, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int currentLabel = this.label;
        // Labels 1 and 2 mean a withContext call suspended and has finished, so all that is left
        // is to rethrow its failure, if any, and complete.
        if (currentLabel != 0) {
            if (currentLabel != 1 && currentLabel != 2) {
                throw new IllegalStateException(StringHelper.decode(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            StrategyManager manager;
            // There is no in-progress guard, so several launches can call the store at the same
            // time.
            if (StrategyManager.getInitialized().get() && StrategyManager.isEnabledFor(manager = StrategyManager.instance)) {
                EventBuilder startEvent = Analytics.event(StringHelper.decode(""));
                int errorCode = 0;
                ((Event) startEvent.setNumber(Boxing.boxInt(0))).report();
                String username = $username;
                String password = $password;
                long startTime = System.currentTimeMillis();
                // The save call blocks this IO thread. The request carries the username, the
                // number 1 and the password, in that order.
                ValueHolder2 response = StrategyManager.accessStore(manager).save(new AuthRequest(username, 1, password));
                // Wall-clock time of the save call; for example, a start of 2000 ms and an end of
                // 2120 ms give 120, which goes into whichever outcome event follows.
                long elapsed = System.currentTimeMillis() - startTime;
                Primary state = response.getPrimary();
                // A non-default state is treated as success. The default state marks a failed
                // call, whose event also carries an error code and message.
                if (!Intrinsics.areEqual(state, Primary.RiskLevelCompanion.stateDefault())) {
                    Analytics.event(StringHelper.decode("")).setNumber(Boxing.boxInt(1)).setParamString(state.getName())
                            .putNumber(StringHelper.decode(""), Boxing.boxLong(elapsed)).report();
                } else {
                    Event event = Analytics.event(StringHelper.decode("")).setNumber(Boxing.boxInt(2))
                            .putNumber(StringHelper.decode(""), Boxing.boxLong(elapsed));
                    // With no model or no error, the code stays 0 and the message stays empty; if
                    // filling these in throws, the event is still reported.
                    try {
                        String codeKey = StringHelper.decode("");
                        Model model = response.getModel();
                        NetException error = model == null ? null : model.getError();
                        if (error != null) {
                            errorCode = error.getCode();
                        }
                        event.putNumber(codeKey, Boxing.boxInt(errorCode));
                        String messageKey = StringHelper.decode("");
                        Model failure = response.getModel();
                        Exception exception = failure == null ? null : failure.getError();
                        String message = "";
                        if (exception != null) {
                            String text = exception.getMessage();
                            if (text != null) {
                                message = text;
                            }
                        }
                        event.putString(messageKey, message);
                    } catch (Throwable ignored) {
                        // the event is reported even if its details could not be filled in
                    }
                    event.report();
                }
                StrategyManager current = StrategyManager.instance;
                // Only idle, logged out, logged in and registering reach the transition check, so
                // a failed call's default state is never persisted.
                if (StrategyManager.shouldUpdate(current, state)) {
                    StrategyManager.applyState(current, state);
                }
                MainCoroutineDispatcher main = Dispatchers.getMain();
                UserTaskResultContinuation block = new UserTaskResultContinuation($listener, state, null);
                // label is set before withContext so that a suspension resumes into the finished
                // branch. The listener also gets onResult after a failed call, carrying the
                // default state.
                this.label = 1;
                if (BuildersKt.withContext(main, block, this) == suspended) {
                    return suspended;
                }
            } else {
                MainCoroutineDispatcher main = Dispatchers.getMain();
                UserTaskNotifyContinuation block = new UserTaskNotifyContinuation($listener, null);
                // The error hand-off uses label 2, which the resume branch accepts in the same way
                // as label 1.
                this.label = 2;
                if (BuildersKt.withContext(main, block, this) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
