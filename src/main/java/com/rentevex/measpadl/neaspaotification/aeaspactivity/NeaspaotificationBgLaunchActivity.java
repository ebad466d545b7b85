/*
 * Runs a one-shot job that tries to open another package's launch screen and reports the outcome,
 * then closes this activity shortly afterwards. onCreate starts the LaunchJob coroutine on the
 * main dispatcher. The job reads an id, a package name and a flags value from the starting intent.
 * It opens that package's launch intent if one exists, and passes the id, name, flags, a launched
 * flag and a result code to NotificationManager2 before calling DialogHelper. Separately, a 200 ms
 * delayed task finishes the activity without waiting for the job.
 */
package com.rentevex.measpadl.neaspaotification.aeaspactivity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper;

import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineSuspend;
import unnamed.IntBoxing;
import unnamed.NotificationManager2;
import unnamed.Preconditions2;
import unnamed.StringHelper;
import unnamed.SuspendLambda;

/**
 * 后台启动界面
 */
public final class NeaspaotificationBgLaunchActivity extends AppCompatActivity {

    /**
     * Any Throwable thrown by finish is swallowed, so the delayed callback can never crash the
     * main thread; a null activity is still rejected by the precondition check first.
     */
    private static final void finishSafely(NeaspaotificationBgLaunchActivity activity) {

        Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
        try {
            activity.finish();
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NeaspaotificationBgLaunchActivity activity = this;

        // Starts the requested package's launch activity and reports the outcome
        final class LaunchJob extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
            int label;

            LaunchJob(Continuation<? super LaunchJob> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                int id;
                String processName;
                int flags;
                boolean isLaunch;
                // 0: launched or nothing to launch, 2: launch failed, 3: no launch intent for the package
                int resultCode;

                CoroutineSuspend.getCOROUTINE_SUSPENDED();
                // The body has no suspension points, so it only ever runs from label 0; resuming
                // an already finished job throws.
                if (this.label != 0) {
                    throw new IllegalStateException(StringHelper.decode(""));
                }
                ResultKt.throwOnFailure(result);
                Intent intent = NeaspaotificationBgLaunchActivity.this.getIntent();
                // A missing intent or missing extra both fall back to 0, so id and flags are never
                // null.
                Integer boxedId = intent != null ? IntBoxing.boxInt(intent.getIntExtra(StringHelper.decode(""), 0)) : null;
                id = boxedId != null ? boxedId : 0;

                Intent intent2 = NeaspaotificationBgLaunchActivity.this.getIntent();
                processName = intent2 != null ? intent2.getStringExtra(StringHelper.decode("")) : null;
                // An absent package name becomes the empty string, which later selects the
                // nothing-to-launch branch with result code 0 and isLaunch false.
                if (processName == null) processName = "";

                Intent intent3 = NeaspaotificationBgLaunchActivity.this.getIntent();
                Integer boxedFlags = intent3 != null ? IntBoxing.boxInt(intent3.getIntExtra(StringHelper.decode(""), 0)) : null;
                flags = boxedFlags != null ? boxedFlags : 0;


                try {
                    if (processName.length() > 0) {
                        PackageManager packageManager = NeaspaotificationBgLaunchActivity.this.getPackageManager();
                        Intent targetIntent = packageManager == null ? null : packageManager.getLaunchIntentForPackage(processName);
                        if (targetIntent == null) {
                            isLaunch = false;
                            resultCode = 3;
                        } else {
                            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which starts the target app in
                            // its own task rather than stacking it on this short-lived activity;
                            // setFlags replaces any flags the launch intent already had.
                            targetIntent.setFlags(268435456);
                            NeaspaotificationBgLaunchActivity.this.startActivity(targetIntent);
                            isLaunch = true;
                            resultCode = 0;
                        }
                    } else {
                        isLaunch = false;
                        resultCode = 0;
                    }
                } catch (Throwable ignore) {
                    ignore.printStackTrace();
                    isLaunch = false;
                    resultCode = 2;
                }

                // Runs on every path, so an outcome is reported whether the launch succeeded, was
                // skipped or failed.
                NotificationManager2.INSTANCE.showNotification(id, processName, flags, isLaunch, resultCode
                );

                DialogHelper.INSTANCE.dismissDialogLater();
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {

                // Each run gets a fresh job instance bound to the given completion; the receiver
                // value is not stored.
                return (Continuation<Unit>) (Continuation) new LaunchJob((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((LaunchJob) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // The job is constructed with a null completion only as a factory; launch calls create to
        // obtain the instance that actually runs.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LaunchJob(null));


        (new Handler()).postDelayed(() -> finishSafely(activity), 200);
    }
}
