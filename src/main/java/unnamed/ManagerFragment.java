/*
 * Headless platform Fragment that ties a Glide RequestManager to the lifecycle of its host. On
 * attach, each instance registers as a child of the activity-level manager fragment that Glide's
 * RequestManagerRetriever returns. It removes itself on detach or destroy, so the parent's child
 * set tracks only live fragments. Start, stop and destroy callbacks are passed on to the
 * FragmentLifecycle given at construction. The RequestManager is only stored here and handed back;
 * it is set from outside.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.HashSet;
import java.util.Set;

@Deprecated
public class ManagerFragment extends Fragment {
  private static final String TAG = StringHelper.decode("");
  /**
   * Receives the fragment's start, stop and destroy events; the package-private constructor marked
   * for tests lets a different instance be supplied.
   */
  private final FragmentLifecycle lifecycle;
  private final LifecycleListener3 lifecycleListener = new DefaultLifecycleListener();
  /**
   * Holds the fragments that registered under this one when it acts as the activity-level parent;
   * being a HashSet, it ignores repeated adds of the same child.
   */
  private final Set<ManagerFragment> childManagerFragments = new HashSet<>();
  @Nullable private RequestManager requestManager;
  @Nullable private ManagerFragment parentManagerFragment;
  @Nullable private Fragment rootFragment;

  public ManagerFragment() {
    this(new FragmentLifecycle());
  }

  @SuppressLint("ValidFragment")
  @VisibleForTesting
  ManagerFragment(@NonNull FragmentLifecycle lifecycle) {
    this.lifecycle = lifecycle;
  }

  private void attachToActivity(@NonNull Activity activity) {
    // Dropping any earlier parent first means re-attaching to another activity does not leave this
    // fragment in the old parent's set.
    unregisterFromParent();

    parentManagerFragment =
        Glide.get(activity).getRequestManagerRetriever().getRequestManagerFragment(activity);
    // The retriever can return this very fragment when it is the activity-level one, and it must
    // not register as its own child.
    if (!equals(parentManagerFragment)) {
      parentManagerFragment.addChildFragment(this);
    }
  }

  private void unregisterFromParent() {
    if (parentManagerFragment != null) {
      parentManagerFragment.removeChildFragment(this);
      parentManagerFragment = null;
    }
  }

  private void addChildFragment(ManagerFragment child) {
    childManagerFragments.add(child);
  }

  private void removeChildFragment(ManagerFragment child) {
    childManagerFragments.remove(child);
  }

  @Nullable
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  private Fragment getParentOrRootFragment() {
    Fragment parentFragment = null;

    // getParentFragment() is only available from API 17 on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      parentFragment = getParentFragment();
    }
    // Uses the fragment set through setRootFragment when there is no parent fragment or the API
    // level is below 17.
    return parentFragment == null ? rootFragment : parentFragment;
  }

  @NonNull
  FragmentLifecycle getLifecycle() {
    return lifecycle;
  }

  @NonNull
  public LifecycleListener3 getLifecycleListener() {
    return lifecycleListener;
  }

  /**
   * Sets the current {@link RequestManager}.
   *
   * @param requestManager The manager to use.
   */
  public void setRequestManager(@Nullable RequestManager requestManager) {
    this.requestManager = requestManager;
  }

  /**
   * Returns the current {@link RequestManager} or null if none is set.
   */
  @Nullable
  public RequestManager getRequestManager() {
    return requestManager;
  }

  void setRootFragment(@Nullable Fragment fragment) {
    this.rootFragment = fragment;
    // Attaches at once only when the root fragment already has an activity; otherwise registration
    // waits for onAttach.
    if (fragment != null && fragment.getActivity() != null) {
      attachToActivity(fragment.getActivity());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An IllegalStateException from the retriever is logged at warn level, when that level is
    // loggable, and the attach still completes.
    try {
      attachToActivity(activity);
    } catch (IllegalStateException e) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, StringHelper.decode(""), e);
      }
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    unregisterFromParent();
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycle.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
    lifecycle.onStop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    lifecycle.onDestroy();
    // Unregistering after the lifecycle callback keeps the parent's set from holding a destroyed
    // fragment.
    unregisterFromParent();
  }

  @Override
  public String toString() {
    return super.toString() + StringHelper.decode("") + getParentOrRootFragment() + StringHelper.decode("");
  }

  /**
   * Listener with no behaviour of its own; its toString names the fragment that owns it.
   */
  private class DefaultLifecycleListener implements LifecycleListener3 {
    DefaultLifecycleListener() {}

    @Override public String toString() {
      return super.toString() + StringHelper.decode("") + ManagerFragment.this + StringHelper.decode("");
    }
  }
}
