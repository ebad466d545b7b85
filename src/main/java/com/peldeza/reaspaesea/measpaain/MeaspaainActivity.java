/*
 * Runs the main screen: a three-page ViewPager2 driven by a tab RecyclerView, a navigation drawer,
 * a banner and a status bar whose visibility depends on sign-in state, daily-check progress and
 * the current session's reward items. onCreate inflates the binding, wires the tabs and registers
 * the activity with the flag manager, session timer and first-use clock; onDestroy removes the
 * session and clock listeners. Session callbacks drive updateStatusUi, which picks hint text,
 * styled ratio text and banner visibility, then advances a two-counter cycle that alternately
 * allows and hides the status bar. Static accessors and a weak instance reference let nested
 * listeners reach the live activity.
 */
package com.peldeza.reaspaesea.measpaain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.peldeza.reaspaesea.NumberFormatKt;
import com.peldeza.reaspaesea.PromoManager;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AutoPayDialogHelper;
import com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper;
import com.peldeza.reaspaesea.deaspaialog.heaspaelper.WithdrawalTipDialogHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import unnamed.RewardDialog5;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.BannerLoader;
import unnamed.ClickHelper;
import unnamed.ConfigFetcher;
import unnamed.CollectionUtils;
import unnamed.EmptyHolder;
import unnamed.FirstUseClock;
import unnamed.RewardItem;
import unnamed.ItemTokensBinding;
import unnamed.Lambda;
import unnamed.Level;
import unnamed.LifecycleListener;
import unnamed.LogUtil;
import unnamed.MainBinding;
import unnamed.MainEnterUtil;
import com.rentevex.measpadl.ieaspanner_notification.InnerNotificationManager;
import unnamed.NotificationHelper;
import unnamed.OnRefreshListener;
import unnamed.Preconditions2;
import unnamed.Priority;
import unnamed.RemoteFlagManager;
import unnamed.ResultSupplier;
import unnamed.RewardCounterView;
import unnamed.RewardDialog2;
import unnamed.RewardDialog4;
import unnamed.RewardsDialog;
import unnamed.RiskChecker;
import unnamed.SessionTimer;
import unnamed.SharedInstance;
import unnamed.SpanBuilder;
import unnamed.StringHelper;
import unnamed.StringUtils;
import unnamed.Transform2;
import unnamed.UsageRanker;
import unnamed.UsageSyncer;
import unnamed.UserSettings;

public final class MeaspaainActivity extends BaseActivity implements OnRefreshListener, LifecycleListener, FirstUseClock.Listener2 {

  public static final Companion Companion = new Companion(null);

  /**
   * Weak so that this static field does not keep a destroyed activity alive; set in onCreate and
   * read through Companion.getInstance.
   */
  private static WeakReference<MeaspaainActivity> instanceRef;
  /**
   * Set through setPendingTabSwitch or Companion.setResumeFlag, and used once in onResume, which
   * clears it and moves the pager to page 1.
   */
  private static boolean pendingTabSwitch;

  private final Lazy bindingLazy = LazyKt.lazy(new BindingFactory());

  private TabAdapter listAdapter;

  /**
   * Counts refreshContent runs that got past the isFinishing check; onWindowFocusChanged uses zero
   * to choose the 200 ms delay instead of 1000 ms.
   */
  private int createCount;

  private View redeemEnter;

  private final Lazy enterAnimLazy;

  private final Lazy exitAnimLazy;

  private final Lazy pulseAnimLazy;

  /**
   * Loaded once in setupTabs; onResume restarts it on the pulse view and onPause clears that
   * view's animation, each only when it is non-null.
   */
  private Animation entryAnimation;

  private final Lazy drawerHelperLazy;

  private final Lazy pagerLazy;

  private final Lazy recyclerLazy;

  private final Lazy iconViewLazy;

  private final Lazy overlayLazy;

  /**
   * Starts as RemoteFlagManager.isEnabled in onCreate and then follows onStateChanged; together
   * with ProgressStore's daily check it gates both the banner and the status bar.
   */
  private boolean isSignedIn;

  private ArrayList<String> tabTitles;

  private ArrayList<Integer> iconIds;

  /**
   * True while the first session item's weight is still below a positive ratio; decides whether
   * the show phase of the tick cycle may reveal the status bar.
   */
  private boolean overlayShown;

  private final AutoPayDialogHelper autoPayDialogHelper;

  private final WithdrawalTipDialogHelper withdrawalTipHelper;

  /**
   * Show-phase counter of the status bar cycle; -1 means not started, so the first updateStatusUi
   * seeds it from overlayShown.
   */
  private long stepCounter;

  /**
   * Hide-phase counter; whichever of the two counters is larger marks the active phase.
   */
  private long cycleCounterB;

  /**
   * Makes the show phase call setStatusBarVisible once, not on every tick; cleared when a hide
   * phase ends.
   */
  private boolean tipShown;

  /**
   * The show phase lasts while stepCounter is at most this value (6); the hide phase lasts until
   * cycleCounterB exceeds maxTicks (20).
   */
  private long showTicks;

  private long maxTicks;

  private final Lazy accentColorLazy;

  /**
   * Each Lazy resolves through the binding only on first access, so the view holders do not look
   * anything up until they are used.
   */
  public MeaspaainActivity() {
    super();
    this.enterAnimLazy = LazyKt.lazy(new EnterAnimFactory());
    this.exitAnimLazy = LazyKt.lazy(new ExitAnimFactory());
    this.pulseAnimLazy = LazyKt.lazy(new PulseAnimFactory());
    this.drawerHelperLazy = LazyKt.lazy(new DrawerHelperFactory());
    this.pagerLazy = LazyKt.lazy(new PagerFactory());
    this.recyclerLazy = LazyKt.lazy(new RecyclerFactory());
    this.iconViewLazy = LazyKt.lazy(new IconViewFactory());
    this.overlayLazy = LazyKt.lazy(new TitleViewFactory());
    this.autoPayDialogHelper = new AutoPayDialogHelper(this);
    WithdrawalTipDialogHelper helper = new WithdrawalTipDialogHelper();
    // Registering the helper as a lifecycle observer ties its callbacks to this activity's
    // lifecycle.
    this.getLifecycle().addObserver(helper);
    Unit unit = Unit.INSTANCE;
    this.withdrawalTipHelper = helper;
    // -1 is the unstarted sentinel checked at the end of updateStatusUi.
    this.stepCounter = -1;
    this.showTicks = 6L;
    this.maxTicks = 20L;
    this.accentColorLazy = LazyKt.lazy(AccentColor.INSTANCE);
  }

  /**
   * Inflated on first call by BindingFactory; onCreate sets this same instance as the content, so
   * every later view lookup uses the displayed hierarchy.
   */
  private final MainBinding getBinding() {
    return (MainBinding) this.bindingLazy.getValue();
  }

  private final RewardCounterView getDrawerHelper() {
    return (RewardCounterView) this.drawerHelperLazy.getValue();
  }

  private final ViewPager2 getPager() {
    return (ViewPager2) this.pagerLazy.getValue();
  }

  private final RecyclerView getRecycler() {
    return (RecyclerView) this.recyclerLazy.getValue();
  }

  private final AppCompatImageView getIconView() {
    return (AppCompatImageView) this.iconViewLazy.getValue();
  }

  /**
   * The lazy holds a boxed Integer from AccentColor.get, so it is unboxed through Number.
   */
  private final int getAccentColor() {
    return ((Number) this.accentColorLazy.getValue()).intValue();
  }

  /**
   * Builds three tab titles and icons, attaches the pager and tab adapters, hides the status bar
   * and banner until updates decide otherwise, starts the entry animation, and wires page changes,
   * the icon button and the drawer menu rows.
   */
  private final void setupTabs() {
    final BannerLoader loader = BannerLoader.from(this);
    loader.load();
    String[] array = new String[3];
    String s = this.getResources().getString(com.easy.money.rewards.game.R.string.flw_wj_hggpe);
    Preconditions2.checkNotNullExpressionValue(s, StringHelper.decode(""));
    array[0] = s;
    String s2 = this.getResources().getString(com.easy.money.rewards.game.R.string.onu_qu_zwasq);
    Preconditions2.checkNotNullExpressionValue(s2, StringHelper.decode(""));
    array[1] = s2;
    String s3 = this.getResources().getString(com.easy.money.rewards.game.R.string.zqf_eu_exzjk);
    Preconditions2.checkNotNullExpressionValue(s3, StringHelper.decode(""));
    array[2] = s3;
    this.tabTitles = CollectionUtils.newArrayList(array);
    this.iconIds = CollectionUtils.newArrayList(new Integer[]{com.easy.money.rewards.game.R.mipmap.uld_hg_nuogi, com.easy.money.rewards.game.R.mipmap.lra_zp_qywur, com.easy.money.rewards.game.R.mipmap.mab_pz_sxgun});
    final MainPagerAdapter pagerAdapter = new MainPagerAdapter(this);
    this.getPager().setAdapter(pagerAdapter);
    this.listAdapter = new TabAdapter(this, new PageSelectListener());
    this.getRecycler().setAdapter(this.listAdapter);
    MeaspaainActivity activity = this;
    // Posted, so that the adapter's tip view is read only after the current UI work, when the list
    // has had a chance to bind.
    this.getRecycler().post(() -> updateRedeemEnter(activity));
    this.getBinding().content.statusBar.getRoot().setVisibility(View.INVISIBLE);
    // The null check lets repeated setup reuse one loaded animation.
    if (this.entryAnimation == null) {
      this.entryAnimation = AnimationUtils.loadAnimation(this,
          com.easy.money.rewards.game.R.anim.jxq_tu_ukdbd);
    }
    this.getBinding().content.pulseView.startAnimation(this.entryAnimation);
    this.getBinding().content.bannerView.setVisibility(View.INVISIBLE);
    this.getPager().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int n) {
        // Page 2 never shows the status bar or banner; every selection also moves the tab list
        // highlight to match the pager.
        if (n == 2) {
          MeaspaainActivity.setOverlayVisible(MeaspaainActivity.this, false);
          MeaspaainActivity.setBannerVisible(MeaspaainActivity.this, false);
        }
        TabAdapter listAdapterOf = MeaspaainActivity.getListAdapterOf(MeaspaainActivity.this);
        if (listAdapterOf != null) {
          listAdapterOf.setSelectedPosition(n, MeaspaainActivity.getRecyclerFrom(MeaspaainActivity.this));
        }
      }
    });
    // Clicking the icon opens the navigation drawer through OverlayClickListener.
    ClickHelper.bindClickDefaults(getIconView(), new OverlayClickListener(), 0L, 2, null);
    // One listener serves all three drawer menu rows; onMenuClick branches on the view id.
    View.OnClickListener listener = view -> onMenuClick(activity, view);
    this.getBinding().menu.contactView.setOnClickListener(listener);
    this.getBinding().menu.privacyView.setOnClickListener(listener);
    this.getBinding().menu.termView.setOnClickListener(listener);
  }

  private final void handleIntent(Intent intent) {
    if (intent != null && intent.getAction() == null) {
    }
  }

  /**
   * Posted from window focus: counts the run and refreshes the auto-pay ball, then tries the
   * dialogs in order. Because of short-circuiting, RewardDialog5 is tried only if RewardDialog4
   * did not show, and the guide advances only when neither showed.
   */
  private final void refreshContent() {
    if (!this.isFinishing()) {
      ++this.createCount;
      this.autoPayDialogHelper.hideSuspended();
      this.autoPayDialogHelper.showBall();
      if (!RewardDialog4.companion.show(this)
          && !RewardDialog5.Companion.showIfEligible(this)) {
        GuideManager.INSTANCE.runNextStep();
      }
    }
  }

  /**
   * The requested visibility applies only when signed in and the daily check is done; otherwise
   * the banner is forced invisible, so applyBannerVisibility(true) while signed out still hides
   * it.
   */
  private final void applyBannerVisibility(final boolean bannerVisibility) {
    if (this.isSignedIn && ProgressStore.instance.isDailyChecked()) {
      this.getBinding().content.bannerView.setVisibility(bannerVisibility ? View.VISIBLE : View.INVISIBLE);
    } else {
      this.getBinding().content.bannerView.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Recomputes the hint, the status text and the banner from the session items, then advances the
   * status bar cycle by one tick, all while holding the items list's monitor.
   */
  private final void updateStatusUi() {
    final SessionTimer sessionTimer = SessionTimer.instance;
    List<RewardItem> items = sessionTimer.getSessionItems();
    synchronized (items) {
      String hint = "";
      CharSequence ratio = "";
      if (sessionTimer.hasSession()) {
        final RewardItem first = CollectionUtils.firstOrNull(items);
        boolean showHint;
        // A hint applies only when the first item has the low layout and a created value of 0; it
        // is then shown unless the item's border equals level three.
        if (first == null || !Preconditions2.areEqual(first.getLayout(), Priority.factory.getLow()) || first.getCreated() != 0L) {
          showHint = false;
        } else {
          showHint = !Preconditions2.areEqual(first.getBorder(), Level.Factory.getThree());
          hint = first.getHeader();
          // A ratio of 0 or less gives empty ratio text, which later blanks both the styled status
          // text and the fallback.
          ratio = first.getRatio() > 0.0
              ? NumberFormatKt.formatNumberDefaults(Double.valueOf(first.getRatio()), false, false, 6, null)
              : "";
          // Example: ratio 5 with weight 3 sets overlayShown; once the weight reaches 5 the flag
          // clears, and if it had been set the status bar is hidden at once.
          if (first.getRatio() > 0.0 && first.getWeight() < first.getRatio()) {
            this.overlayShown = true;
          } else {
            if (this.overlayShown) {
              this.setStatusBarVisible(false);
            }
            this.overlayShown = false;
          }
        }

        // Users who are signed out or have not done the daily check never get a hint, whatever the
        // first item says.
        if (!this.isSignedIn || !ProgressStore.instance.isDailyChecked()) {
          hint = "";
          showHint = false;
        }

        TabAdapter adapter = this.listAdapter;
        if (adapter != null) {
          adapter.setHint(hint, showHint);
        }

        try {
          String text;
          if (this.isSignedIn) {
            text = this.getResources().getString(com.easy.money.rewards.game.R.string.izq_xa_zywhb);
          } else {
            text = this.getResources().getString(com.easy.money.rewards.game.R.string.ota_hq_upznk);
          }

          Preconditions2.checkNotNullExpressionValue(text, StringHelper.decode(""));
          // Splits the localized text around the first occurrence of a decoded marker and rebuilds
          // it as head, ratio and tail, with SpanBuilder applying the accent color after the
          // ratio. Any exception from the lookup or the substrings lands in the catch below.
          int start = StringUtils.indexOf(text, StringHelper.decode(""), 0, false, 6, null);
          int end = StringHelper.decode("").length() + start;
          SpanBuilder builder = new SpanBuilder();
          String head = text.substring(0, start);
          Preconditions2.checkNotNullExpressionValue(head, StringHelper.decode(""));
          SpanBuilder colored = builder.append(head).append(ratio).setColor(this.getAccentColor());
          String tail = text.substring(end, text.length());
          Preconditions2.checkNotNullExpressionValue(tail, StringHelper.decode(""));
          CharSequence styled = colored.append(tail).build();
          this.getBinding().content.statusBar.statusText.setText(ratio.length() > 0 ? styled : "");
        } catch (Exception e) {
          TextView statusText = this.getBinding().content.statusBar.statusText;
          String fallback;
          if (ratio.length() > 0) {
            SharedInstance sharedInstance = SharedInstance.INSTANCE;
            String format = this.getString(com.easy.money.rewards.game.R.string.izq_xa_zywhb);
            Preconditions2.checkNotNullExpressionValue(format, StringHelper.decode(""));
            fallback = String.format(format, Arrays.copyOf(new Object[]{ratio}, 1));
            Preconditions2.checkNotNullExpressionValue(fallback, StringHelper.decode(""));
          } else {
            fallback = "";
          }
          statusText.setText(fallback);
        }

        // Any visible item with the high layout takes precedence: the overlay flag is dropped, the
        // status bar is hidden, and the banner shows unless the pager is on page 2.
        Collection<RewardItem> highVisible = new ArrayList<>();
        Iterator<RewardItem> iterator = items.iterator();
        while (iterator.hasNext()) {
          RewardItem item = iterator.next();
          if (item.isVisible() && Preconditions2.areEqual(item.getLayout(), Priority.factory.getHigh())) {
            highVisible.add(item);
          }
        }
        if (!highVisible.isEmpty()) {
          this.overlayShown = false;
          this.setStatusBarVisible(false);
          this.applyBannerVisibility(this.getPager().getCurrentItem() != 2);
        } else if (!this.overlayShown) {
          Collection<RewardItem> visibleItems = new ArrayList<>();
          Iterator<RewardItem> visibleIterator = items.iterator();
          while (visibleIterator.hasNext()) {
            RewardItem item = visibleIterator.next();
            if (item.isVisible()) {
              visibleItems.add(item);
            }
          }
          if (visibleItems.isEmpty()) {
            this.applyBannerVisibility(false);
          } else {
            this.applyBannerVisibility(this.getPager().getCurrentItem() != 2);
          }
        }
      } else {
        // Without a session, the same rule applies: the banner shows only if some item is visible
        // and the pager is not on page 2.
        Collection<RewardItem> visibleItems = new ArrayList<>();
        Iterator<RewardItem> iterator = items.iterator();
        while (iterator.hasNext()) {
          RewardItem item = iterator.next();
          if (item.isVisible()) {
            visibleItems.add(item);
          }
        }
        if (visibleItems.isEmpty()) {
          this.applyBannerVisibility(false);
        } else {
          this.applyBannerVisibility(this.getPager().getCurrentItem() != 2);
        }
      }

      // Alternates between a phase that may show the status bar and a phase that keeps it hidden.
      if (this.stepCounter < 0L) {
        this.stepCounter = 0L;
        this.cycleCounterB = 0L;
        if (this.overlayShown) {
          this.stepCounter = 1L;
        } else {
          this.cycleCounterB = 1L;
        }
      }

      long step = this.stepCounter;
      long cycle = this.cycleCounterB;
      // Example with showTicks 6: step starts at 1, the first tick may show the bar and sets
      // tipShown, and step climbs to 7 over six ticks. The tick that finds step 7 switches to the
      // hide phase (step 0, cycle 1) and hides the bar.
      if (step > cycle) {
        if (step <= this.showTicks) {
          if (!this.tipShown) {
            this.tipShown = true;
            this.setStatusBarVisible(this.overlayShown && this.getPager().getCurrentItem() != 2);
          }

          this.stepCounter += 1L;
        } else {
          this.stepCounter = 0L;
          this.cycleCounterB = 1L;
          this.setStatusBarVisible(false);
          Unit unit = Unit.INSTANCE;
        }
      } else {
        // Hide phase: cycle rises from 1 and hides the bar on each tick. Once it exceeds maxTicks
        // (20), the tick switches to the show phase with step 1 and tipShown cleared, so the next
        // show phase may reveal the bar again.
        if (cycle > step) {
          if (cycle > this.maxTicks) {
            this.cycleCounterB = 0L;
            this.stepCounter = 1L;
            this.tipShown = false;
          } else {
            this.cycleCounterB = cycle + 1L;
            this.setStatusBarVisible(false);
          }
        }

        Unit unit = Unit.INSTANCE;
      }
    }
  }

  /**
   * The guide-dismiss callback refreshes the auto-pay ball; refreshAfterSession removes the
   * callback unless logging is enabled, so normally it fires once.
   */
  private final void watchSession() {
    GuideManager.INSTANCE.setGuideDismiss(() -> refreshAfterSession(this));
  }

  /**
   * Passes the current intent and two callbacks: a check that the pager is not on page 2 and an
   * action that switches to page 2.
   */
  private final void showWithdrawalTip() {
    WithdrawalTipDialogHelper helper = this.withdrawalTipHelper;
    Intent intent = this.getIntent();
    Preconditions2.checkNotNullExpressionValue(intent, StringHelper.decode(""));
    helper.showDialog(this, intent, new IsNotThirdTabCheck(), new SwitchToThirdTabAction(), true);
  }

  public final void switchToHomeTab() {
    this.getPager().setCurrentItem(0);
  }

  /**
   * Hides the status bar and banner directly as well, matching what the page-change callback does
   * when page 2 is selected.
   */
  public final void switchToThirdTab() {
    this.getPager().setCurrentItem(2);
    this.setStatusBarVisible(false);
    this.applyBannerVisibility(false);
  }

  public static final void setPendingTabSwitch(boolean value) {
    pendingTabSwitch = value;
  }

  /**
   * Stores the sign-in state for the visibility gates, updates the tab adapter's first title and
   * refreshes the ball. Signing out hides the banner and status bar at once; signing in leaves
   * them to the next status update.
   */
  @Override
  public void onStateChanged(boolean value) {
    this.isSignedIn = value;
    this.setAdapterSignedIn(value);
    this.autoPayDialogHelper.hideSuspended();
    this.autoPayDialogHelper.showBall();

    if (!value) {
      this.applyBannerVisibility(false);
      this.setStatusBarVisible(false);
    }

  }

  /**
   * Exceptions from updateStatusUi are swallowed so the withdrawal tip check still runs; the tip's
   * enabled flag is cleared before showing, so one enabling yields one dialog.
   */
  @Override
  public void onStarted() {
    try {
      this.updateStatusUi();
    } catch (Exception e) {
    }

    WithdrawalTipDialogHelper.Companion tipCompanion = WithdrawalTipDialogHelper.Companion;
    if (tipCompanion.isEnabled()) {
      tipCompanion.setEnabled(false);
      this.showWithdrawalTip();
    }

  }

  /**
   * runOnUiThread makes the ball refresh run on the main thread, directly if the call is already
   * there.
   */
  @Override
  public void onChanged() {
    MeaspaainActivity activity = this;
    this.runOnUiThread(() -> refreshIcons(activity));
  }

  @Override
  public void onStopped() {
  }

  /**
   * Static accessors like this one let the inner listener classes and the page callback reach
   * private state.
   */
  public static final TabAdapter getListAdapterOf(MeaspaainActivity activity) {
    return activity.listAdapter;
  }

  public static final MainBinding getBindingOf(MeaspaainActivity activity) {
    return activity.getBinding();
  }

  public static final void setBannerVisible(MeaspaainActivity activity, boolean visible) {
    activity.applyBannerVisibility(visible);
  }

  public static final void setOverlayVisible(MeaspaainActivity activity, boolean visible) {
    activity.setStatusBarVisible(visible);
  }

  public static final ViewPager2 getPagerFrom(MeaspaainActivity activity) {
    return activity.getPager();
  }

  public static final RecyclerView getRecyclerFrom(MeaspaainActivity activity) {
    return activity.getRecycler();
  }

  public static final WeakReference getInstanceRef() {
    return instanceRef;
  }

  public final View getRedeemEnter() {
    return this.redeemEnter;
  }

  /**
   * Order matters: the content is set and the weak instance stored before setupTabs reads views.
   * isSignedIn is read from the flag manager before the listener is added, and later changes
   * arrive through onStateChanged.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(this.getBinding().getRoot());
    instanceRef = new WeakReference<>(this);
    MainEnterUtil.instance.initAll();
    InnerNotificationManager.INSTANCE.registerObserve(this);
    RiskChecker.instance.reportRiskState();
    ConfigFetcher.fetchConfig(this);
    this.setupTabs();
    this.switchToHomeTab();
    this.autoPayDialogHelper.hideSuspended();
    final Analytics create = Analytics.create(StringHelper.decode(""));

    final Analytics withVersion = create.withVersion(UsageRanker.instance.getVersionTag());

    final Analytics withUser = withVersion.withUser(UserSettings.getInstance().getAccountName());

    withUser.send();
    // The touch listener's answer is just whether the guide is enabled; the event itself is
    // ignored.
    this.getBinding().touchLayout.setTouchActionListener(event -> shouldBlockTouch(event));
    this.watchSession();
    GuideManager.INSTANCE.setGuidePager(this.getPager());
    UsageSyncer usageSyncer = UsageSyncer.INSTANCE;
    RemoteFlagManager flagManager = RemoteFlagManager.INSTANCE;
    this.isSignedIn = flagManager.isEnabled();
    flagManager.addListener(this);
    // The title view is shown, and opens the rewards dialog on click, only when logging is
    // enabled.
    if (LogUtil.isEnabled()) {
      this.getOverlayView().setVisibility(View.VISIBLE);
      MeaspaainActivity activity = this;
      this.getOverlayView().setOnClickListener(view -> onHelpClick(activity, view));
    }

    SessionTimer sessionTimer = SessionTimer.instance;
    sessionTimer.addListener(this);
    // A session already active at creation is started with default arguments.
    if (sessionTimer.hasSession()) {
      SessionTimer.startSessionDefaults(sessionTimer, 0, 1, null);
    }

    FirstUseClock.addListenerDefault(FirstUseClock.INSTANCE, this, false, 2, null);
  }

  /**
   * Releases the counter view registered in onResume, clears RewardDialog2's shared instance and
   * removes the session and first-use listeners added in onCreate.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    this.getDrawerHelper().release();
    RewardDialog2.Companion.setInstance(null);
    SessionTimer.instance.removeListener(this);
    FirstUseClock.INSTANCE.removeListener(this);
  }

  /**
   * Registers the counter view, consumes pendingTabSwitch, hands the activity to the guide until
   * the daily check is done, restarts the entry animation, dismisses any shared dialog and lets
   * the notification helper process the intent.
   */
  @Override
  protected void onResume() {
    super.onResume();
    this.getDrawerHelper().register();
    this.handleIntent(this.getIntent());
    if (pendingTabSwitch) {
      pendingTabSwitch = false;
      this.switchToFirstTab();
    }

    if (!ProgressStore.instance.isDailyChecked()) {
      GuideManager.INSTANCE.setGuideActivity(this);
    }

    // Animation failures are swallowed so the rest of onResume still runs.
    try {
      if (this.entryAnimation != null) {
        this.getBinding().content.pulseView.startAnimation(this.entryAnimation);
      }
    } catch (Exception e) {
    }

    DialogHelper.INSTANCE.dismissDialog();
    NotificationHelper.instance.handleIntent(this);
  }

  @Override
  protected void onPause() {
    super.onPause();

    try {
      if (this.entryAnimation != null) {
        this.getBinding().content.pulseView.clearAnimation();
      }
    } catch (Exception e) {
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent comes first, so later getIntent calls, including the notification helper's, see
    // the new intent.
    this.setIntent(intent);
    this.handleIntent(intent);
    NotificationHelper.instance.handleIntent(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      // Each focus gain posts refreshContent: 200 ms before its first counted run, 1000 ms
      // afterwards.
      long delay = createCount == 0 ? 200L : 1000L;
      MeaspaainActivity activity = this;
      this.getBinding().getRoot().postDelayed(() -> onFocusRefresh(activity), delay);
    }

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back sends the whole task to the background instead of finishing the activity.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      this.moveTaskToBack(false);
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  private static final void onHelpClick(MeaspaainActivity activity, View view) {
    Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
    RewardsDialog.Companion.show(activity);
  }

  private static final void refreshIcons(MeaspaainActivity activity) {
    Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
    activity.autoPayDialogHelper.hideSuspended();
    activity.autoPayDialogHelper.showBall();
  }

  private static final void refreshAfterSession(MeaspaainActivity activity) {
    Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
    // With logging enabled the callback stays registered and fires on every guide dismissal.
    if (!LogUtil.isEnabled()) {
      GuideManager.INSTANCE.setGuideDismiss(null);
    }
    activity.autoPayDialogHelper.hideSuspended();
    activity.autoPayDialogHelper.showBall();
  }

  private static final void updateRedeemEnter(MeaspaainActivity activity) {
    Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
    TabAdapter adapter = activity.listAdapter;
    // A null adapter before setupTabs yields a null redeemEnter.
    activity.setRedeemEnter(adapter == null ? null : adapter.getTipView());
  }

  private static final boolean shouldBlockTouch(MotionEvent event) {
    return GuideManager.INSTANCE.isGuideEnabled();
  }

  private static final void onFocusRefresh(MeaspaainActivity activity) {
    Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
    activity.refreshContent();
  }

  /**
   * Uses the same gate as applyBannerVisibility: without sign-in and the daily check, the status
   * bar is forced invisible whatever is requested.
   */
  private final void setStatusBarVisible(boolean visible) {
    if (this.isSignedIn && ProgressStore.instance.isDailyChecked()) {
      this.getBinding().content.statusBar.getRoot().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    } else {
      this.getBinding().content.statusBar.getRoot().setVisibility(View.INVISIBLE);
    }

  }

  public final void setRedeemEnter(View view) {
    this.redeemEnter = view;
  }

  public final void switchToFirstTab() {
    // Selects pager index 1, the middle of the three pages.
    this.getPager().setCurrentItem(1);
  }

  /**
   * Ignored while the adapter is null, i.e. before setupTabs has run.
   */
  private final void setAdapterSignedIn(boolean signedIn) {
    TabAdapter adapter = this.listAdapter;
    if (adapter != null) {
      adapter.resetFirstTitle(signedIn);
    }

  }

  /**
   * Resolves through TitleViewFactory to the content's title text view.
   */
  private final View getOverlayView() {
    Object view = this.overlayLazy.getValue();
    Preconditions2.checkNotNullExpressionValue(view, StringHelper.decode(""));
    return (View) view;
  }

  /**
   * Each of the three menu rows triggers its PromoManager action; other ids do nothing, and the
   * drawer closes in every case.
   */
  private static final void onMenuClick(MeaspaainActivity activity, View view) {
    Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));

    switch (view.getId()) {
      case com.easy.money.rewards.game.R.id.flContact:
        PromoManager.INSTANCE.shareApp(activity);
        break;
      case com.easy.money.rewards.game.R.id.flPrivacy:
        PromoManager.INSTANCE.openFirstLink(activity);
        break;
      case com.easy.money.rewards.game.R.id.flTerm:
        PromoManager.INSTANCE.openSecondLink(activity);
        break;
      default:
        break;
    }
    activity.getBinding().drawer.closeDrawer(activity.getBinding().navView);
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(EmptyHolder marker) {
      this();
    }

    /**
     * Bit 2 of mask discards data, so start receives null and copies no extras.
     */
    public static void startWithDefaults(Companion companion, Context context, Intent data, int mask, Object marker) {
      if ((mask & 2) != 0) {
        data = null;
      }
      companion.start(context, data);
    }

    public final void start(Context context, Intent data) {
      Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
      MainEnterUtil.instance.preload();
      Intent it = new Intent(context, MeaspaainActivity.class);
      // Extras are copied only when the notification helper reports its flag set on the incoming
      // intent.
      if (data != null && NotificationHelper.instance.isFlagSet(data)) {
        it.putExtras(data);
      }

      context.startActivity(it);
    }

    public final void setResumeFlag(boolean openFlag) {
      MeaspaainActivity.setPendingTabSwitch(openFlag);
    }

    /**
     * Reads the weak reference set in onCreate; when no activity was created or it has been
     * cleared, the null referent goes to checkNotNull before the cast.
     */
    public final MeaspaainActivity getInstance() {
      WeakReference reference = MeaspaainActivity.getInstanceRef();
      Object activity = reference != null ? reference.get() : null;
      Preconditions2.checkNotNull(activity);
      return (MeaspaainActivity) activity;
    }
  }

  /**
   * Gives the withdrawal tip helper a boxed Boolean: true unless the pager is on page 2.
   */
  final class IsNotThirdTabCheck extends Lambda implements ResultSupplier {
    IsNotThirdTabCheck() {
      super(0);
    }

    public final boolean isNotThirdTab() {
      return MeaspaainActivity.getPagerFrom(MeaspaainActivity.this).getCurrentItem() != 2;
    }

    @Override
    public Object get() {
      return isNotThirdTab();
    }
  }

  /**
   * Switches to page 2 when invoked and returns Unit.
   */
  final class SwitchToThirdTabAction extends Lambda implements ResultSupplier {
    SwitchToThirdTabAction() {
      super(0);
    }

    public final void switchTab() {
      MeaspaainActivity.this.switchToThirdTab();
    }

    @Override
    public Object get() {
      switchTab();
      return Unit.INSTANCE;
    }
  }

  final class OverlayClickListener extends Lambda implements Transform2 {
    OverlayClickListener() {
      super(1);
    }

    @Override
    public Object invoke(Object view) {
      this.onOverlayClick((View) view);
      return Unit.INSTANCE;
    }

    public final void onOverlayClick(View v) {
      Preconditions2.checkNotNullParameter(v, StringHelper.decode(""));
      MeaspaainActivity.getBindingOf(MeaspaainActivity.this).drawer
          .openDrawer(MeaspaainActivity.getBindingOf(MeaspaainActivity.this).navView);
    }
  }

  /**
   * Forwards a tab list position to the pager; the page-change callback then syncs the highlight.
   */
  final class PageSelectListener extends Lambda implements Transform2 {
    PageSelectListener() {
      super(1);
    }

    @Override
    public Object invoke(Object position) {
      this.selectPage(((Number) position).intValue());
      return Unit.INSTANCE;
    }

    public final void selectPage(int position) {
      MeaspaainActivity.getPagerFrom(MeaspaainActivity.this).setCurrentItem(position);
    }
  }

  /**
   * Inflates without a parent; onCreate sets the result as the content view.
   */
  final class BindingFactory extends Lambda<MainBinding> implements ResultSupplier<MainBinding> {
    BindingFactory() {
      super(0);
    }

    @Override
    public final MainBinding get() {
      MainBinding binding = MainBinding.inflate(LayoutInflater.from(MeaspaainActivity.this));
      Preconditions2.checkNotNullExpressionValue(binding, StringHelper.decode(""));
      return binding;
    }
  }

  /**
   * Built from the tokens sub-binding; registered in onResume and released in onDestroy.
   */
  final class DrawerHelperFactory extends Lambda<RewardCounterView> implements ResultSupplier<RewardCounterView> {
    DrawerHelperFactory() {
      super(0);
    }

    @Override
    public final RewardCounterView get() {
      MeaspaainActivity activity = MeaspaainActivity.this;
      ItemTokensBinding tokens = MeaspaainActivity.getBindingOf(activity).content.tokens;
      Preconditions2.checkNotNullExpressionValue(tokens, StringHelper.decode(""));
      return new RewardCounterView(activity, tokens);
    }
  }

  /**
   * Loads its animation resource the first time the holding Lazy is read.
   */
  final class EnterAnimFactory extends Lambda<Animation> implements ResultSupplier<Animation> {
    EnterAnimFactory() {
      super(0);
    }

    @Override
    public final Animation get() {
      return AnimationUtils.loadAnimation(MeaspaainActivity.this, com.easy.money.rewards.game.R.anim.mpp_mk_pogxm);
    }
  }

  final class ExitAnimFactory extends Lambda<Animation> implements ResultSupplier<Animation> {
    ExitAnimFactory() {
      super(0);
    }

    @Override
    public final Animation get() {
      return AnimationUtils.loadAnimation(MeaspaainActivity.this, com.easy.money.rewards.game.R.anim.lag_ks_ihquk);
    }
  }

  /**
   * Reads the pager from the binding, inflating the binding first if it was not yet accessed.
   */
  final class PagerFactory extends Lambda<ViewPager2> implements ResultSupplier<ViewPager2> {
    PagerFactory() {
      super(0);
    }

    @Override
    public final ViewPager2 get() {
      ViewPager2 pager = MeaspaainActivity.getBindingOf(MeaspaainActivity.this).content.pager;
      Preconditions2.checkNotNullExpressionValue(pager, StringHelper.decode(""));
      return pager;
    }
  }

  final class PulseAnimFactory extends Lambda<Animation> implements ResultSupplier<Animation> {
    PulseAnimFactory() {
      super(0);
    }

    @Override
    public final Animation get() {
      return AnimationUtils.loadAnimation(MeaspaainActivity.this, com.easy.money.rewards.game.R.anim.zoj_wp_dhima);
    }
  }

  /**
   * Reads the tab list from the binding, inflating the binding first if needed.
   */
  final class RecyclerFactory extends Lambda<RecyclerView> implements ResultSupplier<RecyclerView> {
    RecyclerFactory() {
      super(0);
    }

    @Override
    public final RecyclerView get() {
      RecyclerView recycler = MeaspaainActivity.getBindingOf(MeaspaainActivity.this).content.recycler;
      Preconditions2.checkNotNullExpressionValue(recycler, StringHelper.decode(""));
      return recycler;
    }
  }

  /**
   * Casts the binding's title text to AppCompatTextView for getOverlayView.
   */
  final class TitleViewFactory extends Lambda<AppCompatTextView> implements ResultSupplier<AppCompatTextView> {
    TitleViewFactory() {
      super(0);
    }

    @Override
    public final AppCompatTextView get() {
      return (AppCompatTextView) MeaspaainActivity.getBindingOf(MeaspaainActivity.this).content.titleText;
    }
  }

  /**
   * Reads the icon view from the binding; setupTabs gives it the drawer-opening click.
   */
  final class IconViewFactory extends Lambda<AppCompatImageView> implements ResultSupplier<AppCompatImageView> {
    IconViewFactory() {
      super(0);
    }

    @Override
    public final AppCompatImageView get() {
      AppCompatImageView iconView = MeaspaainActivity.getBindingOf(MeaspaainActivity.this).content.iconView;
      Preconditions2.checkNotNullExpressionValue(iconView, StringHelper.decode(""));
      return iconView;
    }
  }
}
