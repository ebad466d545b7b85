/*
 * Shows a subclass-supplied layout on top of an activity's window by adding it to the window's
 * decor view, and ties its lifetime to a Fragment or activity lifecycle. A constructor picks the
 * container and registers this object as a lifecycle observer. display inflates and attaches the
 * view, or makes an attached one visible again, then calls bindView and starts the show animation;
 * when that animation ends, the callback gets true. dismiss plays the hide animation, then sets
 * the view GONE and reports false. ON_DESTROY cancels animations, unregisters the observer,
 * detaches the view and calls onDestroyed.
 */
package com.rentevex.measpadl.ieaspanner_notification.ceaspaore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.AnimRes;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.easy.money.rewards.game.R;

import kotlin.Unit;

import unnamed.Callback;
import unnamed.Strings;

/**
 * Base class for displaying a simple inside-the-app non-modal notification.
 *
 * The notification is rendered on top of the Activity which is
 * owning the corresponding Fragment and it dies alongside it.
 */
public abstract class BeaspaaseInnerNotification implements LifecycleEventObserver {
    /**
     * Decor view of the owning activity's window; every notification view is added to and removed
     * from it, and it also supplies the Context.
     */
    private ViewGroup container;
    /**
     * Null until the first display; redisplay replaces it with a freshly inflated view.
     */
    private View view;
    /**
     * Both animations are loaded on first use and then reused, so their listeners are attached
     * only once.
     */
    private Animation enterAnimation;
    private Animation exitAnimation;
    /**
     * Receives true when the show animation ends and false once a dismiss has hidden the view.
     */
    private Callback<? super Boolean, Unit> callback;

    /**
     * requireActivity throws if the fragment is not attached, so build this only from an attached
     * fragment; teardown follows the fragment's lifecycle, not the activity's.
     */
    public BeaspaaseInnerNotification(Fragment fragment){
        container = (ViewGroup) fragment.requireActivity().getWindow().getDecorView();

        Lifecycle lifecycle = fragment.getLifecycle();
        registerLifecycle(lifecycle);
    }
    public BeaspaaseInnerNotification(FragmentActivity activity){
        container = (ViewGroup) activity.getWindow().getDecorView();

        Lifecycle lifecycle = activity.getLifecycle();
        registerLifecycle(lifecycle);
    }

    /**
     * @return the callback
     */
    public final Callback<Boolean, Unit> getCallback() {
        // Unchecked cast from the wildcard type; this class only ever passes Boolean values to it.
        return (Callback<Boolean, Unit>) callback;
    }

    /**
     * @param callback the callback to set
     */
    public final void setCallback(Callback<? super Boolean, Unit> callback) {
        this.callback = callback;
    }

    protected final Context getContext() {
        Context context = container.getContext();
        return context;
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract void bindView(View view);

    /**
     * Called once per inflation, before the view is attached, so subclasses can cache child views
     * here.
     */
    protected abstract void bindViews(View view);

    /**
     * Only called when the layout params are MarginLayoutParams; the default FrameLayout params
     * are, so this hook runs on every first attach.
     */
    protected void configureLayoutParams(ViewGroup.MarginLayoutParams params){
    }

    /**
     * Runs last on ON_DESTROY, after the view has already been removed from the container.
     */
    protected void onDestroyed(){}

    private void registerLifecycle(Lifecycle lifecycle){
        lifecycle.addObserver(this);
    }

    private void setViewVisible(boolean visible){
        // GONE rather than INVISIBLE, so a hidden notification keeps its place in the container
        // but takes no layout space.
        if (view != null)
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * @return layout params for the notification view, or null to use the default ones
     */
    protected final ViewGroup.LayoutParams getLayoutParams(){
        // Final and always null, so display always builds its own default params.
        return null;
    }

    @AnimRes
    protected Integer getEnterAnimationRes(){
        return R.anim.ger_dp_gbgpv;
    }

    @AnimRes
    protected Integer getExitAnimationRes(){
        return R.anim.xvu_fo_frjas;
    }

    /**
     * With a null resource, animations are cancelled and the runnable runs at once. Otherwise the
     * call is dropped if the view's current animation reports it has started. The Boolean stays
     * null when there is no animation, which avoids unboxing null.
     */
    private void hideWithAnimation(View target, Runnable withRunnable){
        Integer resId = getEnterAnimationRes();
        if (resId == null){
            cancelAnimations();
            withRunnable.run();
        }else{
            Animation animation = target.getAnimation();
            Boolean hasStarted = animation == null ? null : animation.hasStarted();
            if (Boolean.TRUE.equals(hasStarted))
                return;

            if (exitAnimation==null){
                exitAnimation = AnimationUtils.loadAnimation(getContext(), resId);
                // The listener keeps the runnable from the first dismiss; later dismisses reuse
                // that same animation and runnable.
                exitAnimation.setAnimationListener(new RunOnAnimationEnd(withRunnable));
            }
            target.startAnimation(exitAnimation);
        }
    }

    /**
     * Leaves the view attached but GONE, so a later display(false) can reuse it.
     */
    private static void onHideFinished(BeaspaaseInnerNotification instance){
        instance.setViewVisible(false);
        Callback<Boolean, Unit> callback = instance.getCallback();
        if (callback != null){
            callback.invoke(false);
        }
    }

    /**
     * With a null resource, animations are only cancelled and the callback never gets true from
     * this path.
     */
    private void showWithAnimation(View target){
        Integer resId = getExitAnimationRes();
        if (resId == null)
            cancelAnimations();
        else{
            Animation animation = target.getAnimation();
            Boolean hasStarted = animation == null ? null : animation.hasStarted();
            if (Boolean.TRUE.equals(hasStarted))
                return;

            if (enterAnimation==null){
                enterAnimation = AnimationUtils.loadAnimation(getContext(), resId);
                enterAnimation
                        .setAnimationListener(new Animation.AnimationListener() {
                            @Override public void onAnimationStart(Animation animation) {}
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                Callback<Boolean, Unit> callback = getCallback();
                                if (callback != null) {
                                    callback.invoke(true);
                                }
                            }
                            @Override public void onAnimationRepeat(Animation animation) {}
                        });
            }
            target.startAnimation(enterAnimation);
        }
    }

    private void inflateView(){
        // Inflated with a null root, so the layout's own root params are ignored; display supplies
        // params when attaching.
        View view = LayoutInflater
                .from(getContext())
                .inflate(getLayoutResId(), null);
        this.view = view;
        bindViews(view);
    }

    private void removeView(){
        // Only detaches the view; the field still holds it, so display(false) re-adds that same
        // view.
        if (view != null) container.removeView(view);
    }

    private void cancelAnimations(){
        // The listener is cleared before cancel, because Animation.cancel fires onAnimationEnd on
        // a started animation and would otherwise run the hide runnable or the true callback.
        if (view != null){
            Animation animation = view.getAnimation();
            if (animation != null)
                animation.setAnimationListener(null);
        }
        if (view != null){
            Animation animation = view.getAnimation();
            if (animation != null)
                animation.cancel();
        }
        if (view != null){
            view.clearAnimation();
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_DESTROY is handled. Animations are cancelled before the view is detached so no
        // end listener runs afterwards.
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancelAnimations();
            source.getLifecycle().removeObserver(this);
            removeView();
            onDestroyed();
        }
    }

    public final void dismiss(){
        // Does nothing if display was never called.
        if (view != null){
            hideWithAnimation(view, ()->onHideFinished(this));
        }
    }

    // Static variant of display(); bit 0 of the mask selects the default value of redisplay.
    public static void displayWithDefaults(BeaspaaseInnerNotification notification, boolean redisplay, int mask, Object marker){
        // Any non-null marker throws.
        if (marker != null)
            throw new UnsupportedOperationException(Strings.decode(""));
        // Example: mask 1 forces display(false); mask 0 or 2 leaves bit 0 clear, so redisplay is
        // passed through.
        notification.display((mask & 1) != 0 ? false : redisplay);
    }

    /**
     * First call: view is null, so it is inflated and, not being in the container, added. After a
     * dismiss, display(false) finds it attached and sets it VISIBLE again. display(true) removes
     * the old view and inflates and adds a new one.
     */
    public final void display(boolean redisplay){
        if (view != null){
            if (redisplay){
                removeView();
                inflateView();
            }
        }else
            inflateView();

        if (view != null){
            if (container.indexOfChild(view) != -1)
                setViewVisible(true);
            else{
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                if (layoutParams == null)
                    layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    );
                if (layoutParams instanceof ViewGroup.MarginLayoutParams){
                    configureLayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
                }
                container.addView(view, layoutParams);
            }

            // Runs on every display, after attaching, so subclasses refresh their content from
            // current state each time.
            bindView(view);
            showWithAnimation(view);
        }
    }
}
