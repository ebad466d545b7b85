/*
 * Shows the time left until a target instant as text, updated by ticks from a shared progress
 * broadcaster. While attached to a window the view registers with GlobalCountdown, and each
 * onProgress tick, unless paused, posts a refresh to the UI thread. The refresh writes a
 * placeholder, a no-network message or the formatted remaining time. When the tick time passes the
 * target, it calls the finish listener once and drops it. After every refresh the text listener,
 * if set, gets the text now shown. Call setTarget before a countdown can appear, because
 * targetTime starts at -1.
 */
package com.peldeza.reaspaesea.weaspaidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.peldeza.reaspaesea.GlobalCountdown;
import com.peldeza.reaspaesea.ProgressBroadcaster;

import java.lang.ref.WeakReference;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.FirstUseClock;
import unnamed.Preconditions;
import unnamed.StringHelper;
import unnamed.Transform2;

public final class CeaspaountDownTextView
        extends AppCompatTextView
        implements ProgressBroadcaster.ProgressListener {

    /**
     * Target in the same milliseconds as the tick times; while it is not above 0, refresh shows
     * the placeholder instead of a countdown.
     */
    private long targetTime = -1L;
    /**
     * True selects the first time argument and the stored zone in refresh; false selects the
     * second argument and the current zone.
     */
    private boolean useLocalZone = true;
    private Transform2<? super String, Unit> textListener;
    /**
     * Held weakly so this view does not keep the listener alive.
     */
    private WeakReference<OnFinishListener> finishListener;

    /**
     * 根据剩余时间（毫秒）和时区生成自定义文本
     * */
    private TimeFormatter timeFormatter;
    /**
     * Lazy, so the message is fetched only on the first refresh that reports no network.
     */
    private final Lazy noNetworkText = LazyKt.lazy(ServerTimeUnavailableSupplier.INSTANCE);
    /**
     * Placeholder shown when detached, when the clock is not ready, when no target is set, and
     * after the target has passed.
     */
    private final Lazy noServerTimeText = LazyKt.lazy(EmptyStringSupplier.INSTANCE);
    public CeaspaountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preconditions.checkNotNull(context, StringHelper.decode(""));
    }

    /**
     * Runs on the UI thread via post. Example: targetTime 65000 and time 5000 leave 60000 ms; with
     * no formatter, 60000 / 1000.0F gives 60, which formatDuration receives. Equal times still
     * format a remaining 0, and only a time strictly past the target fires the finish listener.
     */
    private static final void access$refresh(
            final CeaspaountDownTextView view,
            long time,
            long otherTime,
            boolean hasNet
    ) {
        Preconditions.checkNotNull(view, StringHelper.decode(""));
        String text;
        if (!view.useLocalZone) {
            time = otherTime;
        }

        TimeZone zone = view.useLocalZone
                ? FirstUseClock.INSTANCE.getStoredZone()
                : FirstUseClock.INSTANCE.getCurrentZone();
        // The checks run from the most basic upward: attachment, then clock readiness, then
        // network, then target.
        if (!view.isAttachedToWindow()) {
            text = view.getNoGetServerTimeStr();
            view.setText(text);
        } else if (!FirstUseClock.INSTANCE.isTimeReady()) {
            text = view.getNoGetServerTimeStr();
            view.setText(text);
        } else {
            if (!hasNet) {
                text = view.getNoNetStr();
                view.setText(text);
            } else if (view.targetTime > 0L) {
                if (view.targetTime >= time) {
                    TimeFormatter formatter = view.timeFormatter;
                    FirstUseClock f = FirstUseClock.INSTANCE;
                    if (formatter == null) {
                        text = f.formatDuration((long) ((view.targetTime - time) / 1000.0F));
                    } else {
                        text = formatter.format(view.targetTime - time, zone);
                    }
                    view.setText(text);
                } else {
                    view.setText(view.getNoGetServerTimeStr());

                    // Any exception thrown by the listener is swallowed, so the text listener
                    // below still runs.
                    try {
                        WeakReference<OnFinishListener> listenerRef = view.finishListener;
                        view.finishListener = null; // told once: the next target comes with its own listener
                        if (listenerRef != null) {
                            OnFinishListener listener = listenerRef.get();
                            if (listener != null) {
                                listener.onFinish();
                            }
                        }
                    } catch (Exception e) {}
                }
            } else {
                text = view.getNoGetServerTimeStr();
                view.setText(text);
            }
        }

        // Reads back the text just set, so every branch reports what is actually displayed.
        Transform2<? super String, Unit> listener = view.textListener;
        if (listener != null) {
            listener.invoke(view.getText().toString());
        }

    }

    private final String getNoGetServerTimeStr() {
        return (String)this.noServerTimeText.getValue();
    }

    private final String getNoNetStr() {
        return (String)this.noNetworkText.getValue();
    }

    public final CeaspaountDownTextView setTextListener(
            Transform2<? super String, Unit> listener
    ) {
        Preconditions.checkNotNull(listener, StringHelper.decode(""));
        this.textListener = listener;
        return this;
    }

    /**
     * Replaces target, listener and zone mode together, and takes effect on the next tick. A null
     * listener is also wrapped, and refresh then finds nothing to call.
     */
    public final CeaspaountDownTextView setTarget(
            long targetTime,
            OnFinishListener listener,
            boolean useLocalZone
    ) {
        this.targetTime = targetTime;
        this.finishListener = new WeakReference<>(listener);
        this.useLocalZone = useLocalZone;
        return this;
    }

    /**
     * Gates only new ticks; a refresh that is already posted still runs.
     */
    private boolean running = true;

    /**
     * 停止对文本的更新，可减少计算
     */

    public final void pause() {
        running = false;
    }

    public final void resume() {
        running = true;
    }

    @Override
    public void onProgress(long i, long limit, boolean hasNet) {
        if (!running) return;

        // post moves the refresh onto the view's UI thread, where setText must run. limit is
        // passed as the first time argument and i as the second.
        post(() -> access$refresh(this, limit, i, hasNet));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Skipped in the layout editor. Registration lasts only while attached, because
            // onDetachedFromWindow unregisters.
            GlobalCountdown.INSTANCE.register(this, true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GlobalCountdown.INSTANCE.unregister(this);
    }

    /**
     * 选填，未提供时使用默认格式
     */
  public interface TimeFormatter {
        /**
         * time is the remaining milliseconds, target minus tick time, and is never negative when
         * refresh calls it.
         */
        String format(long time, TimeZone zone);
    }

     public interface OnFinishListener {
        void onFinish();

         final class Helpers {
            /**
             * Rejects a null listener through Preconditions.
             */
            public static void checkListener(OnFinishListener m) {
                Preconditions.checkNotNull(m, StringHelper.decode(""));
            }
        }
    }
}
