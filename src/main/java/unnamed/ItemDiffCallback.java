/*
 * Compares an old and a new list of RewardTask for a list diff. Two items count as the same when
 * their states are equal, but their contents are never reported equal. When either side of a
 * content check is AVAILABLE, the debug flag on the shared ProgressStore instance is cleared as a
 * side effect.
 */
package unnamed;

import com.peldeza.reaspaesea.ProgressStore;

import java.util.List;

public final class ItemDiffCallback extends ListDiffCallback<RewardTask> {
  public ItemDiffCallback(List<RewardTask> oldList, List<RewardTask> newList) {
    super(oldList, newList);
    Preconditions2.checkNotNull(oldList, StringCodec.decode(""));
    Preconditions2.checkNotNull(newList, StringCodec.decode(""));
  }

  @Override
  public boolean areItemsTheSame2(int oldItemPosition, int newItemPosition, RewardTask oldItem, RewardTask newItem) {
    Preconditions2.checkNotNull(oldItem, StringCodec.decode(""));
    Preconditions2.checkNotNull(newItem, StringCodec.decode(""));
    // Identity rests on state alone, so two different tasks that share a state match each other.
    // For example, two COMPLETED tasks count as the same item.
    return oldItem.getState() == newItem.getState();
  }

  @Override
  public boolean areContentsTheSame2(int oldItemPosition, int newItemPosition, RewardTask oldItem, RewardTask newItem) {
    Preconditions2.checkNotNull(oldItem, StringCodec.decode(""));
    Preconditions2.checkNotNull(newItem, StringCodec.decode(""));
    // Every branch of this method returns false. The checks differ only in the ProgressStore side
    // effect taken for AVAILABLE.
    if (oldItem.getState() == Adapter.State.LOCKED || newItem.getState() == Adapter.State.LOCKED) {
      return false;
    } else {
      if (oldItem.getState() == Adapter.State.AVAILABLE || newItem.getState() == Adapter.State.AVAILABLE) {
        ProgressStore store = ProgressStore.instance;
        // The flag is written only when it is set, so repeated calls do not rewrite it.
        if (store.isDebugFlag()) {
          store.setDebugFlag(false);
        }

        return false;
      }

      if (oldItem.getState() == Adapter.State.CLAIMED || newItem.getState() == Adapter.State.CLAIMED) {
        return false;
      }

      if (oldItem.getState() != Adapter.State.COMPLETED || newItem.getState() != Adapter.State.COMPLETED) {
        if (oldItem.getState() == Adapter.State.EXPIRED && newItem.getState() == Adapter.State.EXPIRED) {
        }
      }

      return false;
    }
  }
}
