/*
 * Drives a step-by-step onboarding tour on the home screen. For each step type it builds a tooltip
 * view, shows it in a PopupWindow anchored to parentView, and fades three overlay views in or out
 * to dim parts of the screen. initTooltip must run first: it binds the overlays and grows the top
 * and bottom offsets by the system bar heights, and showToolTip returns early until then.
 * startOnboarding and showExploreStore store the tour's list and flags, then show a first step
 * after 800 ms through a main-thread handler. Most steps' Next buttons dismiss the popup, ask
 * onNextClickListener with the step index, and call onNextClick on a true reply, so the host
 * decides whether the tour continues.
 */
package com.quadator.unacademyhome

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.animation.doOnEnd
import com.quadator.consumption.baseRepos.data.StoreToolTipData
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.entitiesModule.userModel.OnBoardingToolTipType
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.home.api.data.Mode
import com.quadator.unacademyhome.onboarding.BatchOnboardingViewConfig
import com.quadator.unacademyhome.onboarding.CommunityOnboardingViewConfig
import com.quadator.unacademyhome.onboarding.DiscoverGoalInfoViewConfig
import com.quadator.unacademyhome.onboarding.DiscoverHomeOnboardingViewConfig
import com.quadator.unacademyhome.onboarding.GoalInfoViewConfig
import com.quadator.unacademyhome.onboarding.GroupInfoViewConfigNew
import com.quadator.unacademyhome.onboarding.LessonsOnboardingViewConfig
import com.quadator.unacademyhome.onboarding.MenuOnboardingViewConfig
import com.quadator.unacademyhome.onboarding.OnBoardingViewSmallInfo
import com.quadator.unacademyhome.onboarding.OnboardingViewConfig
import com.quadator.unacademyhome.onboarding.OnboardingWithImageAndDataView
import com.quadator.unacademyhome.onboarding.PlannerOnboardingViewConfig
import com.quadator.unacademyhome.onboarding.ProfileOnboardingViewConfig
import com.quadator.unacademyhome.onboarding.RecordedHomeOnboardingViewConfig
import com.quadator.unacademyhome.onboarding.ScrollInfoViewConfig
import com.quadator.unacademyhome.onboarding.StoreCmsOnboardingViewConfig
import com.quadator.unacademyhome.onboarding.StoreOnboardingViewConfig
import com.quadator.unacademyhome.onboarding.UaPlatformHomePaidOnboardingViewConfig
import javax.inject.Inject

/**
 * Built through an injected no-argument constructor. One instance holds the state of one tour at a
 * time, since the popup, list and flags are fields that each start call replaces.
 */
class OnboardingToolTip @Inject constructor() {
    /**
     * Called after a step's Next tap with that step's 0-based index. Returning true lets the tour
     * show the next entry; any other result, or a null listener, ends the chain there. The STORE
     * step ignores the result.
     */
    var onNextClickListener: ((Int) -> Boolean)? = null
    /**
     * Gets the index of the step whose Skip was tapped, after its popup is dismissed; nothing here
     * shows another step after a skip.
     */
    var onSkipClickListener: ((Int) -> Unit)? = null
    /**
     * Only the STORE step wires this, as the popup's dismiss listener, so it fires on any close of
     * that popup: Next, Skip or killOnboarding.
     */
    var onDismissClickListener: ((Int) -> Unit)? = null

    /**
     * Steps of the current tour in order. A step's index here is the one passed to the listeners,
     * and its config gets position index + 1 out of size. Every start call sets it, and reading it
     * before the first one throws.
     */
    lateinit var onBoardingList: List<OnBoardingToolTipType>
    /**
     * Flags copied in by startOnboarding. showExploreStore updates only isPlatformGoal, so the
     * others keep the values of the last startOnboarding call (false and 0 before any).
     */
    private var isPlatformGoal = false
    private var isLiteLearner = false
    private var isSkipable = false
    private var isStoreTabActive = false
    private var tabCount = 0

    /**
     * Vertical offsets in dp for tooltips anchored to the top and to the bottom. initTooltip adds
     * the status bar height to the first and the nav bar height to the second, and each step
     * passes them through dpToPx before use.
     */
    private var TOP_OFFSET = 92f
    private var BOTTOM_OFFSET = 64f
    /**
     * Length in ms of every overlay fade, both in and out.
     */
    private val ANIMATION_TIME = 400L
    private val GOAL_CHANGE_OFFSET = 48f
    /**
     * Start-edge x offset in dp shared by the COMMUNITY step and the non-centred STORE step.
     */
    private val COMMUNITY_TOOLTIP_OFFSET = 42f

    /**
     * Anchor for every popup and source of the context and the overlay views; set by initTooltip.
     */
    lateinit var parentView: View
    /**
     * Popup of the step now on screen. Each showToolTip call replaces it with a new instance, and
     * the step callbacks read this field, so they act on whichever popup is current when they run.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Dim layers bound from the parent layout in initTooltip. Each step fades some to alpha 0.5
     * and others to 0, so the region it points at is left undimmed.
     */
    lateinit var overlayTop: View
    lateinit var overlayBody: View
    lateinit var overlayBottom: View
    /**
     * Group holding the overlays; shown at each start and each step, hidden by killOnboarding.
     */
    private var allOverlay: Group? = null
    /**
     * Set only by showExploreStore. It picks centred placement with no x offset for the STORE step
     * and is passed into the store configs.
     */
    private var isCenterItem = false
    /**
     * ONBOARDING for the full tour, EXPLORE_STORE for the single store step. The COMMUNITY and
     * UA_PLATFORM_BROWSE steps advance only in ONBOARDING. Readable from outside but set only
     * here.
     */
    var mode: Mode = Mode.ONBOARDING
        private set
    /**
     * Bound to the main looper, so delayed steps run on the UI thread. onParentDestroy clears
     * everything posted to it.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun initTooltip(parentView: View) {
        this.parentView = parentView

        overlayTop = parentView.findViewById(R.id.onboarding_overlay_toolbar)
        overlayBody = parentView.findViewById(R.id.onboarding_overlay_content)
        overlayBottom = parentView.findViewById(R.id.onboarding_overlay_nav)
        allOverlay = parentView.findViewById(R.id.group_onboarding_overlay)

        // Both heights are in dp. Example at 480 dpi (scale 3): a 72 px status bar is 24 dp, so
        // TOP_OFFSET goes from 92 to 116. On a 2400 px display with a 2184 px parent, 216 px is 72
        // dp; minus 24 that gives a 48 dp nav bar, so BOTTOM_OFFSET becomes 112.
        val statusBarHeight = getStatusBarHeight(parentView.context)
        TOP_OFFSET += getStatusBarHeight(parentView.context)
        // getNavBarHeight reads parentView's current height, so this expects the parent to have
        // been laid out already.
        BOTTOM_OFFSET += getNavBarHeight(parentView, statusBarHeight)
    }


    /**
     * Looks up the platform's status_bar_height dimension by name and returns it in dp, truncated
     * to Int. If no such resource exists, the id is 0 and the result is 0.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            convertPixelsToDp(resources.getDimensionPixelSize(resourceId).toFloat(), context)
                .toInt()
        } else 0
    }

    /**
     * Fades a view from half opacity to transparent over ANIMATION_TIME and runs function when the
     * animation ends; callers start it themselves. Starting at 0.5 matches the level
     * getFadeInObjectAnimator leaves the overlays at.
     */
    fun getFadeOutObjectAnimator(view: View, function: () -> Unit = {}): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0.5f, 0f).apply {
            duration = ANIMATION_TIME
            doOnEnd { function() }
        }
    }

    /**
     * Divides pixels by densityDpi / 160. At 480 dpi the scale is 3, so 72 px gives 24 dp. Float
     * division, so nothing is rounded here.
     */
    fun convertPixelsToDp(px: Float, context: Context) =
        px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

    /**
     * Estimates the nav bar in dp. It takes the real display height minus parentView's height,
     * converts that gap to dp, and subtracts the status bar dp, so any other inset in the gap is
     * counted too.
     */
    fun getNavBarHeight(
        view: View,
        statusBarHeight: Int,
    ): Int {
        val windowManager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay

        val realDisplayMetrics = Point()
        // getRealSize gives the full display size including the system bars, not just the area the
        // app window gets.
        display.getRealSize(realDisplayMetrics)

        val displayHeight = realDisplayMetrics.y
        val height = view.height
        return ((displayHeight - height).toFloat()).run {
            // Example: (2400 − 2184) px is 216 px, which is 72 dp at 480 dpi; minus a 24 dp status
            // bar gives 48.
            convertPixelsToDp(this, view.context).toInt() - statusBarHeight
        }
    }

    /**
     * Starts the full tour. It stores the list and flags, switches mode to ONBOARDING, shows the
     * overlay group, then after 800 ms shows the entry at index 0. An empty list throws inside the
     * posted runnable.
     */
    fun startOnboarding(
        onBoardingList: List<OnBoardingToolTipType>,
        isPlatformGoal: Boolean,
        isSkipable: Boolean,
        isLiteLearner: Boolean,
        isStoreTabActive: Boolean,
        tabCount: Int,
    ) {
        this.isSkipable = isSkipable
        this.onBoardingList = onBoardingList
        this.isPlatformGoal = isPlatformGoal
        this.isLiteLearner = isLiteLearner
        this.isStoreTabActive = isStoreTabActive
        this.tabCount = tabCount
        mode = Mode.ONBOARDING
        allOverlay?.show()

        // The 800 ms wait is posted on the main handler, so calling onParentDestroy before it
        // fires cancels the first step.
        handler.postDelayed({
            showToolTip(onBoardingList[0], 0)
        }, 800)
    }

    /**
     * Shows only the STORE step, in EXPLORE_STORE mode, placed by isCenterItem. Its position comes
     * from where STORE sits in onBoardingList. With non-null data the step uses a CMS config built
     * from it; otherwise showToolTip falls back to StoreOnboardingViewConfig. isSkipable is not
     * updated here and keeps its previous value.
     */
    fun showExploreStore(
        onBoardingList: List<OnBoardingToolTipType>,
        isPlatformGoal: Boolean,
        isCenterItem: Boolean,
        data: StoreToolTipData?,
    ) {
        this.isCenterItem = isCenterItem
        this.onBoardingList = onBoardingList
        this.isPlatformGoal = isPlatformGoal
        this.mode = Mode.EXPLORE_STORE
        allOverlay?.show()
        // Null appBenefits gives an empty list, and null texts or subHeading become empty strings.
        // If STORE is missing from the list, indexOf gives -1, so position is 0 and the step index
        // passed below is -1.
        val config = data?.let {
            StoreCmsOnboardingViewConfig(
                mode = mode,
                isCenterItem = isCenterItem,
                position = onBoardingList.indexOf(OnBoardingToolTipType.STORE) + 1,
                size = onBoardingList.size,
                iconTextItemsCms = it.appBenefits?.map { benefit ->
                    Pair(
                        ImageSource.UrlSource(benefit.img, cornerRadius = CornerRadius.RADIUS_50_PERCENT),
                        benefit.text ?: ""
                    )
                } ?: emptyList(),
                heading = it.subHeading ?: "",
                isSkipable = isSkipable,
            )
        }
        // STORE's Next only reports to onNextClickListener and never advances, so in this mode the
        // tour ends with this one step.
        handler.postDelayed({
            val type = OnBoardingToolTipType.STORE
            showToolTip(type, onBoardingList.indexOf(type), config)
        }, 800)
    }

    /**
     * Closes the current popup and hides the overlays. Posts already waiting on the handler still
     * run, and any of them that reaches showToolTip shows the overlays again. Dismissing a STORE
     * popup also fires onDismissClickListener.
     */
    fun killOnboarding() {
        popupWindow?.dismiss()
        allOverlay?.hide()
    }

    /**
     * Runs the tour again over [onBoardingList], from its first step, in the current mode.
     */
    fun showOnBoardingBs(onBoardingList: List<OnBoardingToolTipType>) {
        // No 800 ms wait and no flag or mode change: the first step shows at once, using the flags
        // from the last start call. An empty list throws here.
        this.onBoardingList = onBoardingList
        allOverlay?.show()
        showToolTip(onBoardingList[0], 0)
    }

    /**
     * Shows the step at index i. An index past lastIndex returns without showing anything, which
     * is how the last step's Next ends the tour; the overlays stay as that step left them.
     */
    fun onNextClick(i: Int) {
        val index: Int = i
        if (index > onBoardingList.lastIndex) {
            return
        }
        showToolTip(onBoardingList[index], index)
    }

    /**
     * Fades a view from transparent to half opacity over ANIMATION_TIME, the dim level the
     * overlays hold while a step is shown.
     */
    fun getFadeInObjectAnimator(view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 0.5f).apply {
            duration = ANIMATION_TIME
        }
    }

    /**
     * Builds and shows the tooltip for one step. The when picks the view class, its config, the
     * Next behaviour, the popup gravity, the x/y offsets, and which overlays fade in or out for
     * that type. The common tail then sizes the popup and shows it relative to parentView. Only
     * the STORE branch uses scOnboarding. index is the step's place in onBoardingList, and the
     * callbacks capture it.
     */
    fun showToolTip(
        type: OnBoardingToolTipType,
        index: Int,
        scOnboarding: OnboardingViewConfig? = null,
    ) {
        // Returns silently until initTooltip has set parentView. The overlays are bound in that
        // same call, so they are ready once past this check.
        if (!this::parentView.isInitialized) return
        val context = parentView.context
        allOverlay?.show()
        // A fresh popup for each step. On the normal path, the previous popup was already
        // dismissed by its own Next or Skip before this runs.
        popupWindow = PopupWindow()
        val view: ViewGroup
        // Pixel offsets from the edges named by gravity, as showAtLocation reads them. Steps that
        // leave translationX at 0 sit right on their gravity edge or centre.
        var translationY = 0
        var translationX = 0
        var gravity = Gravity.BOTTOM

        // Shared Skip handler: closes this step and reports its index. No further step is shown
        // from here.
        val onSkipClick: () -> Unit = {
            popupWindow?.dismiss()
            onSkipClickListener?.invoke(index)
        }

        when (type) {
            // A centred small card. Next fades all three overlays out and waits for the bottom
            // fade to end (400 ms) before asking the listener, then waits another 1000 ms before
            // showing the next step.
            OnBoardingToolTipType.PLANNER_SCROLL -> {
                view = OnBoardingViewSmallInfo(context).apply {
                    updateView(
                        viewConfig = ScrollInfoViewConfig(
                            position = index + 1,
                            size = onBoardingList.size,
                            isSkipable = isSkipable
                        ),
                        onNextClick = {
                            popupWindow?.dismiss()
                            getFadeOutObjectAnimator(overlayTop).start()
                            getFadeOutObjectAnimator(overlayBody).start()
                            getFadeOutObjectAnimator(overlayBottom) {
                                if (onNextClickListener?.invoke(index) == true) {
                                    runAfterDelay(1000) {
                                        onNextClick(index + 1)
                                    }
                                }
                            }.start()
                        },
                        onSkipClick = onSkipClick
                    )
                }
                // Centred with zero offsets, and all three overlays dimmed.
                gravity = Gravity.CENTER
                getFadeInObjectAnimator(overlayTop).start()
                getFadeInObjectAnimator(overlayBody).start()
                getFadeInObjectAnimator(overlayBottom).start()
            }

            // Anchored bottom-end. isLast comes from isPlatformGoal, not from the step's place in
            // the list. Only the top and content overlays fade in; the bottom one keeps whatever
            // alpha the previous step left.
            OnBoardingToolTipType.ME -> {
                view = OnboardingWithImageAndDataView(context).apply {
                    updateView(
                        viewConfig = ProfileOnboardingViewConfig(
                            position = index + 1,
                            size = onBoardingList.size,
                            isSkipable
                        ),
                        isLast = isPlatformGoal,
                        onNextClick = {
                            popupWindow?.dismiss()
                            runAfterDelay {
                                if (onNextClickListener?.invoke(index) == true) {
                                    onNextClick(index + 1)
                                }
                            }
                        },
                        onSkipClick = onSkipClick
                    )
                }
                gravity = Gravity.END or Gravity.BOTTOM
                // 12 dp when the store tab is active and there are five tabs, else 24 dp. PLANNER
                // and RECORDED_HOME use the same pair.
                translationX = context.dpToPx(if (isStoreTabActive && tabCount == 5) 12f else 24f)
                translationY = context.dpToPx(BOTTOM_OFFSET)
                getFadeInObjectAnimator(overlayTop).start()
                getFadeInObjectAnimator(overlayBody).start()
            }

            // Anchored top-end, TOP_OFFSET down. The content and bottom overlays dim, while the
            // top one stays as the previous step set it.
            OnBoardingToolTipType.GROUPS -> {
                view = OnboardingWithImageAndDataView(context).apply {
                    updateView(
                        viewConfig = GroupInfoViewConfigNew(
                            position = index + 1,
                            size = onBoardingList.size,
                            isSkipable = isSkipable
                        ),
                        isLast = index == onBoardingList.lastIndex,
                        onNextClick = {
                            popupWindow?.dismiss()
                            runAfterDelay {
                                if (onNextClickListener?.invoke(index) == true) {
                                    onNextClick(index + 1)
                                }
                            }
                        },
                        onSkipClick = onSkipClick
                    )
                }
                gravity = Gravity.END or Gravity.TOP
                translationX = context.dpToPx(16f)
                translationY = context.dpToPx(TOP_OFFSET)
                getFadeInObjectAnimator(overlayBody).start()
                getFadeInObjectAnimator(overlayBottom).start()
            }

            // Anchored top-start, 48 dp in. Unlike most steps, Next asks the listener right away
            // with no delay, after starting fade-outs on all three overlays.
            OnBoardingToolTipType.GOAL_CHANGE -> {
                view = OnBoardingViewSmallInfo(context).apply {
                    updateView(
                        viewConfig = GoalInfoViewConfig(
                            position = index + 1,
                            size = onBoardingList.size,
                            isSkipable = isSkipable
                        ),
                        onNextClick = {
                            popupWindow?.dismiss()
                            getFadeOutObjectAnimator(overlayTop).start()
                            getFadeOutObjectAnimator(overlayBody).start()
                            getFadeOutObjectAnimator(overlayBottom).start()
                            if (onNextClickListener?.invoke(index) == true) {
                                onNextClick(index + 1)
                            }
                        },
                        onSkipClick = onSkipClick
                    )
                }
                gravity = Gravity.START or Gravity.TOP
                translationX = context.dpToPx(48f)
                translationY = context.dpToPx(TOP_OFFSET)
                // The top overlay fades out while content and bottom dim, so the top region stays
                // clear for this step.
                getFadeOutObjectAnimator(overlayTop).start()
                getFadeInObjectAnimator(overlayBody).start()
                getFadeInObjectAnimator(overlayBottom).start()
            }

            // Like GOAL_CHANGE but 34 dp higher and 46 dp in. While it shows, the content
            // overlay's top margin is 48 dp; Next moves it to 80 dp, and nothing here resets it
            // for later steps. The casts need overlayBody's layout params to be
            // ConstraintLayout.LayoutParams, otherwise they throw.
            OnBoardingToolTipType.DISCOVER_GOAL_CHANGE -> {
                view = OnBoardingViewSmallInfo(context).apply {
                    updateView(
                        viewConfig = DiscoverGoalInfoViewConfig(
                            position = index + 1,
                            size = onBoardingList.size,
                            isSkipable = isSkipable,
                        ),
                        onNextClick = {
                            popupWindow?.dismiss()
                            getFadeOutObjectAnimator(overlayTop).start()
                            getFadeOutObjectAnimator(overlayBody).start()
                            overlayBody.apply {
                                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin = context.dpToPx(80f)
                                }
                            }
                            if (onNextClickListener?.invoke(index) == true) {
                                onNextClick(index + 1)
                            }
                        },
                        onSkipClick = onSkipClick
                    )
                }
                gravity = Gravity.START or Gravity.TOP
                translationX = context.dpToPx(46f)
                // Example: with TOP_OFFSET at 116 dp, y is 82 dp, converted to pixels.
                translationY = context.dpToPx(TOP_OFFSET - 34)
                getFadeOutObjectAnimator(overlayTop).start()
                overlayBody.apply {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = context.dpToPx(48f)
                    }
                }
                getFadeInObjectAnimator(overlayBody).start()
                getFadeInObjectAnimator(overlayBottom).start()
            }

            // Skip is offered on every step except the last. Next fades out the content and bottom
            // overlays and asks the listener at once.
            OnBoardingToolTipType.DISCOVER_HOME -> {
                view = OnboardingWithImageAndDataView(context).apply {
                    updateView(
                        viewConfig = DiscoverHomeOnboardingViewConfig(
                            position = index + 1,
                            size = onBoardingList.size,
                            isLiteLearner = isLiteLearner,
                            isSkipable = isSkipable && index != onBoardingList.lastIndex,
                        ),
                        isLast = index == onBoardingList.lastIndex,
                        onNextClick = {
                            popupWindow?.dismiss()
                            getFadeOutObjectAnimator(overlayBody).start()
                            getFadeOutObjectAnimator(overlayBottom).start()
                            if (onNextClickListener?.invoke(index) == true) {
                                onNextClick(index + 1)
                            }
                        },
                        onSkipClick = onSkipClick
                    )
                }
                gravity = Gravity.START or Gravity.BOTTOM
                // 9 dp when the store tab is active and there are five tabs, else 18 dp.
                translationX =
                    context.dpToPx(if (isStoreTabActive && tabCount == 5) 9f else 18f)
                translationY = context.dpToPx(BOTTOM_OFFSET)
                getFadeOutObjectAnimator(overlayBottom).start()
                getFadeInObjectAnimator(overlayTop).start()
                getFadeInObjectAnimator(overlayBody).start()
            }

            // The dismiss listener is set on the popup created above, so any close of this popup
            // reports the index to onDismissClickListener. Next only tells onNextClickListener
            // after 600 ms and ignores its answer, so the tour never moves past STORE from here.
            OnBoardingToolTipType.STORE -> {
                popupWindow?.setOnDismissListener {
                    onDismissClickListener?.invoke(index)
                }
                view = OnboardingWithImageAndDataView(context).apply {
                    updateView(
                        viewConfig = scOnboarding ?: StoreOnboardingViewConfig(
                            mode = mode,
                            isCenterItem = isCenterItem,
                            position = index + 1,
                            size = onBoardingList.size,
                            isSkipable = isSkipable
                        ),
                        isLast = index == onBoardingList.lastIndex,
                        onNextClick = {
                            popupWindow?.dismiss()
                            runAfterDelay {
                                onNextClickListener?.invoke(index)
                            }
                        },
                        onSkipClick = onSkipClick
                    )
                }
                // Centred items sit centre-bottom with no x offset; other items sit 42 dp from the
                // start edge.
                gravity = if (isCenterItem) Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM else Gravity.START or Gravity.BOTTOM
                translationX = if (isCenterItem) 0 else context.dpToPx(COMMUNITY_TOOLTIP_OFFSET)
                translationY = context.dpToPx(BOTTOM_OFFSET)
                // The bottom overlay goes through hide() instead of a fade.
                overlayBottom.hide()
                getFadeInObjectAnimator(overlayTop).start()
                getFadeInObjectAnimator(overlayBody).start()
            }

            // Next waits 600 ms and asks the listener. Only in ONBOARDING mode does it wait
            // another 600 ms and show the next step, so in EXPLORE_STORE a true reply still ends
            // the tour here.
            OnBoardingToolTipType.COMMUNITY -> {
                view = OnboardingWithImageAndDataView(context).apply {
                    updateView(
                        viewConfig = CommunityOnboardingViewConfig(
                            mode = mode,
                            position = index + 1,
                            size = onBoardingList.size,
                            isSkipable = isSkipable
                        ),
                        isLast = index == onBoardingList.lastIndex,
                        onNextClick = {
                            popupWindow?.dismiss()
                            runAfterDelay {
                                if (onNextClickListener?.invoke(index) == true && mode == Mode.ONBOARDING) {
                                    runAfterDelay {
                                        onNextClick(index + 1)
                                    }
                                }
                            }
                        },
                        onSkipClick = onSkipClick
                    )
                }
                gravity = Gravity.START or Gravity.BOTTOM
                // 62 dp when the store tab is active and there are five tabs, else 42 dp.
                translationX =
                    context.dpToPx(if (isStoreTabActive && tabCount == 5) 62f else COMMUNITY_TOOLTIP_OFFSET)
                translationY = context.dpToPx(BOTTOM_OFFSET)
                getFadeInObjectAnimator(overlayTop).start()
                getFadeInObjectAnimator(overlayBody).start()
                getFadeOutObjectAnimator(overlayBottom).start()
            }

            // Anchored centre-bottom; its config also receives isStoreTabActive and tabCount. Next
            // waits 600 ms twice, 1200 ms in all, before showing the next step on a true reply.
            OnBoardingToolTipType.LESSONS -> {
                view = OnboardingWithImageAndDataView(context).apply {
                    updateView(
                        viewConfig = LessonsOnboardingViewConfig(
                            position = index + 1,
                            size = onBoardingList.size,
                            isStoreTabActive = isStoreTabActive,
                            tabCount = tabCount,
                            isSkipable = isSkipable
                        ),
                        isLast = index == onBoardingList.lastIndex,
                        onNextClick = {
                            popupWindow?.dismiss()
                            runAfterDelay {
                                if (onNextClickListener?.invoke(index) == true) {
                                    runAfterDelay {
                                        onNextClick(index + 1)
                                    }
                                }
                            }
                        },
                        onSkipClick = onSkipClick
                    )
                }
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                translationX =
                    context.dpToPx(if (isStoreTabActive && tabCount == 5) 16f else 0f)
                translationY = context.dpToPx(BOTTOM_OFFSET)
                getFadeInObjectAnimator(overlayTop).start()
                getFadeInObjectAnimator(overlayBody).start()
                getFadeOutObjectAnimator(overlayBottom).start()
            }

            // The text resource comes from getStringResourceId, chosen by isPlatformGoal. Next
            // waits 600 ms, then advances on a true reply.
            OnBoardingToolTipType.PLANNER -> {
                view = OnboardingWithImageAndDataView(context).apply {
                    updateView(
                        viewConfig = PlannerOnboardingViewConfig(
                            position = index + 1,
                            size = onBoardingList.size,
                            getStringResourceId(),
                            isSkipable
                        ),
                        isLast = index == onBoardingList.lastIndex,
                        onNextClick = {
                            popupWindow?.dismiss()
                            runAfterDelay {
                                if (onNextClickListener?.invoke(index) == true) {
                                    onNextClick(index + 1)
                                }
                            }
                        },
                        onSkipClick = onSkipClick
                    )
                }
                gravity = Gravity.START or Gravity.BOTTOM
                translationX =
                    context.dpToPx(if (isStoreTabActive && tabCount == 5) 12f else 24f)
                translationY = context.dpToPx(BOTTOM_OFFSET)
                getFadeInObjectAnimator(overlayTop).start()
                getFadeInObjectAnimator(overlayBody).start()
                getFadeOutObjectAnimator(overlayBottom).start()
            }

            // Anchored centre-bottom, then shifted 32 dp along x (16 dp when the store tab is
            // active with five tabs). Next advances after two 600 ms waits.
            OnBoardingToolTipType.MENU -> {
                view = OnboardingWithImageAndDataView(context).apply {
                    updateView(
                        viewConfig = MenuOnboardingViewConfig(
                            position = index + 1,
                            size = onBoardingList.size,
                            isSkipable = isSkipable
                        ),
                        isLast = index == onBoardingList.lastIndex,
                        onNextClick = {
                            popupWindow?.dismiss()
                            runAfterDelay {
                                if (onNextClickListener?.invoke(index) == true) {
                                    runAfterDelay {
                                        onNextClick(index + 1)
                                    }
                                }
                            }
                        },
                        onSkipClick = onSkipClick
                    )
                }
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                translationX =
                    context.dpToPx(if (isStoreTabActive && tabCount == 5) 16f else 32f)
                translationY = context.dpToPx(BOTTOM_OFFSET)
                getFadeInObjectAnimator(overlayTop).start()
                getFadeInObjectAnimator(overlayBody).start()
                getFadeOutObjectAnimator(overlayBottom).start()
            }

            // Same config and Next timing as PLANNER, but placed centre-bottom with the MENU
            // offsets.
            OnBoardingToolTipType.DISCOVER_PLANNER -> {
                view = OnboardingWithImageAndDataView(context).apply {
                    updateView(
                        viewConfig = PlannerOnboardingViewConfig(
                            position = index + 1,
                            size = onBoardingList.size,
                            getStringResourceId(),
                            isSkipable
                        ),
                        isLast = index == onBoardingList.lastIndex,
                        onNextClick = {
                            popupWindow?.dismiss()
                            runAfterDelay {
                                if (onNextClickListener?.invoke(index) == true) {
                                    onNextClick(index + 1)
                                }
                            }
                        },
                        onSkipClick = onSkipClick
                    )
                }
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                translationX =
                    context.dpToPx(if (isStoreTabActive && tabCount == 5) 16f else 32f)
                translationY = context.dpToPx(BOTTOM_OFFSET)
                getFadeInObjectAnimator(overlayTop).start()
                getFadeInObjectAnimator(overlayBody).start()
                getFadeOutObjectAnimator(overlayBottom).start()
            }

            // Anchored bottom-start with the ME x offsets; Next advances after one 600 ms wait on
            // a true reply.
            OnBoardingToolTipType.RECORDED_HOME -> {
                view = OnboardingWithImageAndDataView(context).apply {
                    updateView(
                        viewConfig = RecordedHomeOnboardingViewConfig(
                            position = index + 1,
                            size = onBoardingList.size,
                            isSkipable = isSkipable
                        ),
                        isLast = index == onBoardingList.lastIndex,
                        onNextClick = {
                            popupWindow?.dismiss()
                            runAfterDelay {
                                if (onNextClickListener?.invoke(index) == true) {
                                    onNextClick(index + 1)
                                }
                            }
                        },
                        onSkipClick = onSkipClick
                    )
                }
                gravity = Gravity.START or Gravity.BOTTOM
                translationX =
                    context.dpToPx(if (isStoreTabActive && tabCount == 5) 12f else 24f)
                translationY = context.dpToPx(BOTTOM_OFFSET)
                getFadeInObjectAnimator(overlayTop).start()
                getFadeInObjectAnimator(overlayBody).start()
                getFadeOutObjectAnimator(overlayBottom).start()
            }

            // Centre-bottom with no x offset. Like COMMUNITY, it advances only in ONBOARDING mode,
            // after two 600 ms waits.
            OnBoardingToolTipType.UA_PLATFORM_BROWSE -> {
                view = OnboardingWithImageAndDataView(context).apply {
                    updateView(
                        viewConfig = BatchOnboardingViewConfig(
                            position = index + 1,
                            size = onBoardingList.size,
                            isSkipable
                        ),
                        isLast = index == onBoardingList.lastIndex,
                        onNextClick = {
                            popupWindow?.dismiss()
                            runAfterDelay {
                                if (onNextClickListener?.invoke(index) == true && mode == Mode.ONBOARDING) {
                                    runAfterDelay {
                                        onNextClick(index + 1)
                                    }
                                }
                            }
                        },
                        onSkipClick = onSkipClick
                    )
                }
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                translationY = context.dpToPx(BOTTOM_OFFSET)
                getFadeInObjectAnimator(overlayTop).start()
                getFadeInObjectAnimator(overlayBody).start()
                getFadeOutObjectAnimator(overlayBottom).start()
            }

            // Bottom-start at a fixed 24 dp whatever the tab count; one 600 ms wait before
            // advancing.
            OnBoardingToolTipType.UA_PLATFORM_PAID_HOME -> {
                view = OnboardingWithImageAndDataView(context).apply {
                    updateView(
                        viewConfig = UaPlatformHomePaidOnboardingViewConfig(
                            position = index + 1,
                            size = onBoardingList.size,
                            isSkipable
                        ),
                        isLast = index == onBoardingList.lastIndex,
                        onNextClick = {
                            popupWindow?.dismiss()
                            runAfterDelay {
                                if (onNextClickListener?.invoke(index) == true) {
                                    onNextClick(index + 1)
                                }
                            }
                        },
                        onSkipClick = onSkipClick
                    )
                }
                gravity = Gravity.START or Gravity.BOTTOM
                translationX =
                    context.dpToPx(24f)
                translationY = context.dpToPx(BOTTOM_OFFSET)
                getFadeInObjectAnimator(overlayTop).start()
                getFadeInObjectAnimator(overlayBody).start()
                getFadeOutObjectAnimator(overlayBottom).start()
            }

            else -> {
                // Fallback for any other type: a fixed text resource, and Next goes straight to
                // the next step without asking onNextClickListener. No overlay is faded, so all
                // three keep the previous step's alpha.
                view = OnboardingWithImageAndDataView(context).apply {
                    updateView(
                        viewConfig = PlannerOnboardingViewConfig(
                            position = index + 1,
                            size = onBoardingList.size,
                            R.string.daily_live_classes_and_tests,
                            isSkipable
                        ),
                        isLast = index == onBoardingList.lastIndex,
                        onNextClick = {
                            popupWindow?.dismiss()
                            onNextClick(index + 1)
                        },
                        onSkipClick = onSkipClick
                    )
                }
                gravity = Gravity.START or Gravity.BOTTOM
                translationX = context.dpToPx(24f)
                translationY = context.dpToPx(BOTTOM_OFFSET)
            }
        }

        // WRAP_CONTENT lets the popup take the card's own size. With isOutsideTouchable false,
        // touches outside the popup do not dismiss it.
        popupWindow?.setContentView(view)
        popupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow?.isOutsideTouchable = false
        popupWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        view.measure(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // The style resource sets the popup's enter and exit animation.
        popupWindow?.animationStyle = R.style.onboardingPopUpAnimation
        // x and y count inward from the edges gravity names. Bottom-anchored steps therefore sit
        // BOTTOM_OFFSET (in pixels) above the bottom of the window.
        popupWindow?.showAtLocation(
            parentView,
            gravity,
            translationX, translationY
        )
    }

    /**
     * R.string.live_upcoming_classes for platform goals, else
     * R.string.daily_live_classes_and_tests; the PLANNER and DISCOVER_PLANNER configs use it.
     */
    fun getStringResourceId() = when (isPlatformGoal) {
        true -> R.string.live_upcoming_classes
        else -> R.string.daily_live_classes_and_tests
    }

    /**
     * Posts function to the main handler after delay ms, 600 by default. The delayed Next chains
     * go through here, so onParentDestroy can cancel them.
     */
    fun runAfterDelay(delay: Long = 600, function: () -> Unit) {
        handler.postDelayed({ function() }, delay)
    }

    /**
     * Removes every callback and message on this instance's handler, cancelling a pending first
     * step or Next chain. The popup and overlays are left as they are; killOnboarding closes
     * those.
     */
    fun onParentDestroy() {
        handler.removeCallbacksAndMessages(null)
    }
}
