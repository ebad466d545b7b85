/*
 * Holds typed references to the views of a reward item layout, found by id under a root that must
 * be a ConstraintLayout. bind looks up all sixteen ids in a fixed order and throws on the first
 * one it cannot find. Five extra fields alias existing views under other names.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.weaspaidget.ReaspaadiusImageView;

public final class RewardItemBinding7 implements ViewBinding {
	/**
	 * The view passed to bind, returned by getRoot.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final View bgRight;

	@NonNull
	public final ConstraintLayout btmBg;

	@NonNull
	public final AppCompatTextView btnRdm;

	@NonNull
	public final ImageView centerLine;

	@NonNull
	public final AppCompatImageView hand;

	@NonNull
	public final ConstraintLayout itemContent;

	@NonNull
	public final ReaspaadiusImageView ivPay;

	@NonNull
	public final ImageView ivRewardUp;

	@NonNull
	public final Guideline line;

	@NonNull
	public final Guideline line2;

	@NonNull
	public final AppCompatTextView msg2;

	@NonNull
	public final AppCompatTextView msg3;

	@NonNull
	public final AppCompatTextView testOfId;

	@NonNull
	public final AppCompatTextView tvBmState;

	@NonNull
	public final AppCompatTextView tvRdmNow;

	@NonNull
	public final AppCompatTextView tvReward;

	// The names RewardViewHolder2 uses for the same views.
	@NonNull
	public final AppCompatTextView rewardText;

	@NonNull
	public final AppCompatTextView buttonRandom;

	@NonNull
	public final AppCompatTextView testOfIdText;

	@NonNull
	public final ReaspaadiusImageView payIcon;

	@NonNull
	public final AppCompatImageView handImage;

	/**
	 * Private, so instances come only from bind, which has already checked that every view is
	 * non-null.
	 */
	private RewardItemBinding7(
		@NonNull ConstraintLayout rootView,
		@NonNull View bgRight,
		@NonNull ConstraintLayout btmBg,
		@NonNull AppCompatTextView btnRdm,
		@NonNull ImageView centerLine,
		@NonNull AppCompatImageView hand,
		@NonNull ConstraintLayout itemContent,
		@NonNull ReaspaadiusImageView ivPay,
		@NonNull ImageView ivRewardUp,
		@NonNull Guideline line,
		@NonNull Guideline line2,
		@NonNull AppCompatTextView msg2,
		@NonNull AppCompatTextView msg3,
		@NonNull AppCompatTextView testOfId,
		@NonNull AppCompatTextView tvBmState,
		@NonNull AppCompatTextView tvRdmNow,
		@NonNull AppCompatTextView tvReward
	) {
		this.rootView = rootView;
		this.bgRight = bgRight;
		this.btmBg = btmBg;
		this.btnRdm = btnRdm;
		this.centerLine = centerLine;
		this.hand = hand;
		this.itemContent = itemContent;
		this.ivPay = ivPay;
		this.ivRewardUp = ivRewardUp;
		this.line = line;
		this.line2 = line2;
		this.msg2 = msg2;
		this.msg3 = msg3;
		this.testOfId = testOfId;
		this.tvBmState = tvBmState;
		this.tvRdmNow = tvRdmNow;
		this.tvReward = tvReward;
		// The alias fields refer to the same view objects as tvReward, btnRdm, testOfId, ivPay and
		// hand, so changes made through either name affect one view.
		this.rewardText = tvReward;
		this.buttonRandom = btnRdm;
		this.testOfIdText = testOfId;
		this.payIcon = ivPay;
		this.handImage = hand;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * A view of the wrong type makes its cast throw ClassCastException instead of the missing-id
	 * error, and so does a rootView that is not a ConstraintLayout when it is cast at
	 * construction.
	 */
	@NonNull
	public static RewardItemBinding7 bind(@NonNull View rootView) {
		// Holds the id of the lookup being tried, so after a break it names the view that was not
		// found.
		int id;
		// Any break out of this labeled block skips the constructor call and falls through to the
		// error path below it.
		missingId: {
			// The lookup order decides which missing id gets reported: if both btm_bg and hand are
			// absent, the error names btm_bg, because it is checked first.
			id = R.id.bg_right;
			View bgRight = rootView.findViewById(id);
			if (bgRight == null) {
				break missingId;
			}

			id = R.id.btm_bg;
			ConstraintLayout btmBg = (ConstraintLayout) rootView.findViewById(id);
			if (btmBg == null) {
				break missingId;
			}

			id = R.id.btn_rdm;
			AppCompatTextView btnRdm = (AppCompatTextView) rootView.findViewById(id);
			if (btnRdm == null) {
				break missingId;
			}

			id = R.id.center_line;
			ImageView centerLine = (ImageView) rootView.findViewById(id);
			if (centerLine == null) {
				break missingId;
			}

			id = R.id.hand;
			AppCompatImageView hand = (AppCompatImageView) rootView.findViewById(id);
			if (hand == null) {
				break missingId;
			}

			id = R.id.item_content;
			ConstraintLayout itemContent = (ConstraintLayout) rootView.findViewById(id);
			if (itemContent == null) {
				break missingId;
			}

			id = R.id.iv_pay;
			ReaspaadiusImageView ivPay = (ReaspaadiusImageView) rootView.findViewById(id);
			if (ivPay == null) {
				break missingId;
			}

			id = R.id.iv_reward_up;
			ImageView ivRewardUp = (ImageView) rootView.findViewById(id);
			if (ivRewardUp == null) {
				break missingId;
			}

			id = R.id.line;
			Guideline line = (Guideline) rootView.findViewById(id);
			if (line == null) {
				break missingId;
			}

			id = R.id.line2;
			Guideline line2 = (Guideline) rootView.findViewById(id);
			if (line2 == null) {
				break missingId;
			}

			id = R.id.msg2;
			AppCompatTextView msg2 = (AppCompatTextView) rootView.findViewById(id);
			if (msg2 == null) {
				break missingId;
			}

			id = R.id.msg3;
			AppCompatTextView msg3 = (AppCompatTextView) rootView.findViewById(id);
			if (msg3 == null) {
				break missingId;
			}

			id = R.id.test_of_id;
			AppCompatTextView testOfId = (AppCompatTextView) rootView.findViewById(id);
			if (testOfId == null) {
				break missingId;
			}

			id = R.id.tv_bm_state;
			AppCompatTextView tvBmState = (AppCompatTextView) rootView.findViewById(id);
			if (tvBmState == null) {
				break missingId;
			}

			id = R.id.tv_rdm_now;
			AppCompatTextView tvRdmNow = (AppCompatTextView) rootView.findViewById(id);
			if (tvRdmNow == null) {
				break missingId;
			}

			id = R.id.tv_reward;
			AppCompatTextView tvReward = (AppCompatTextView) rootView.findViewById(id);
			if (tvReward == null) {
				break missingId;
			}

			// Reached only when all sixteen lookups returned views.
			return new RewardItemBinding7((ConstraintLayout) rootView, bgRight, btmBg, btnRdm, centerLine, hand, itemContent, ivPay, ivRewardUp, line, line2, msg2, msg3, testOfId, tvBmState, tvRdmNow, tvReward);
		}

		// Reached only through a break; getResourceName turns the numeric id into its full
		// resource name for the message.
		String missingId2 = rootView.getResources().getResourceName(id);
		// The resource name is appended to the decoded prefix and thrown as a
		// NullPointerException.
		throw new NullPointerException(StringHelper.decode("").concat(missingId2));
	}
}
