/*
 * Coroutine body, launched once from MeaspaainApp.initEmulatorCheck, that queries the emulator
 * detector and then the compatibility checker without suspending. The launch passes an empty
 * context to GlobalScope, so the body runs on the default dispatcher rather than the main thread.
 * Both calls' return values are discarded; they are made only for their side effects.
 */
package com.peldeza.reaspaesea;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import unnamed.BinaryFunction;
import unnamed.CompatibilityChecker;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineSuspend;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.EmulatorDetector;
import unnamed.StringHelper;
import unnamed.SuspendLambda;

@DebugMetadata(c = "com.peldeza.reaspaesea.MeaspaainApp$initEmulatorCheck$1", f = "MeaspaainApp.kt", l = {}, m = "invokeSuspend")
final class EmulatorCheckJob extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    int label;

    EmulatorCheckJob(Continuation<? super EmulatorCheckJob> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((EmulatorCheckJob) (Object) create((Object) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new EmulatorCheckJob((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is fetched but not needed, because no call here suspends.
        CoroutineSuspend.getCoroutineSuspended();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // Depends on EmulatorDetector.init, which initEmulatorCheck calls before launching
            // this job.
            EmulatorDetector.getDetectionResult();
            CompatibilityChecker.checkStatus();
            return Unit.INSTANCE;
        }
        // Only label 0 exists; any other value means a completed instance was resumed.
        throw new IllegalStateException(StringHelper.decode(""));
    }
}
