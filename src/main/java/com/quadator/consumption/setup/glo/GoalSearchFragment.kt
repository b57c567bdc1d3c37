/*
 * Runs a goal search screen. Typed text is debounced, sanitized and passed to the view model, and
 * each result list is bound into GoalSearchController, which feeds the recycler view. A tap on a
 * result logs an event and then does one of three things: hands the goal to the host
 * GoalSelectionActivity, switches the current goal and goes home, or opens quick courses. A global
 * layout listener, registered from onStart to onStop, infers whether the keyboard is visible and
 * toggles the edit text cursor. The click handler reads that cursor state to decide when a new tap
 * id and search-clicked event are due.
 */
package com.quadator.consumption.setup.glo

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.analyticsmodule.generateUUID
import com.quadator.consumption.basestylemodule.extensions.getTextChangedFlow
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.interfaces.ISocketManager
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.FragmentGoalSearchLayoutBinding
import com.quadator.consumption.setup.glo.events.OnboardingEvents
import com.quadator.consumption.setup.glo.viewmodels.GoalSelectionViewModel
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import dagger.android.support.DaggerFragment
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class GoalSearchFragment : DaggerFragment(), ViewTreeObserver.OnGlobalLayoutListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the tap id that getInstance stores. It stays null if the fragment was built
        // without those arguments.
        tapID = arguments?.getString("tap_id")
    }
    @Inject
    lateinit var gloEvents: GloEvents

    @Inject
    lateinit var onboardingEvents: OnboardingEvents

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var socketManager: ISocketManager

    /**
     * Built on first use from onViewCreated. One controller belongs to each fragment instance and
     * is reused if the view is recreated.
     */
    val controller by lazy {
        GoalSearchController(requireContext())
    }

    /**
     * Holds the last sanitized query that was fetched, so edits that sanitize to the same text do
     * not trigger another fetch.
     */
    var searchTerm: String = ""
    /**
     * Sum of every vertical scroll delta since the listener was added, so it tracks the current
     * offset from the top.
     */
    private var totalScrolledY = 0
    var currentGoal: CurrentGoal? = null
    /**
     * Assumes the host activity is GoalSelectionActivity; the cast fails on first use under any
     * other host.
     */
    val selectionActivity by lazy {
        activity as GoalSelectionActivity
    }

    private var onScrollEndEventSent = false

    private var _viewBinding: FragmentGoalSearchLayoutBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, when _viewBinding is null.
     */
    val viewBinding get() = _viewBinding!!

    /**
     * Tracks the last keyboard state seen by onGlobalLayout, so the cursor is changed only when
     * that state flips.
     */
    private var isKeyboardShowing = false
    private var tapID: String? = null
    private var tapId: String? = null
    @Inject
    lateinit var viewModel: GoalSelectionViewModel

    companion object {
        const val GOAL_ON_BOARDING_LPSS = "goal_onboarding"

        /**
         * Each new instance gets a fresh tap id in its arguments, which onCreate then reads back.
         */
        fun getInstance() = GoalSearchFragment().apply {
            val bundle = Bundle()
            bundle.putString("tap_id", generateUUID())
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentGoalSearchLayoutBinding.inflate(inflater, container, false)
        setupEvents()
        return viewBinding.root
    }

    /**
     * Every emission of the current goal stores it and logs a search-clicked event with that goal.
     */
    fun setupEvents() {
        viewModel.currentGoal.observe(viewLifecycleOwner) {
            currentGoal = it
            gloEvents.searchClicked(currentGoal)
        }
    }

    override fun onStop() {
        // Paired with onStart, so layout callbacks reach the fragment only while it is started.
        viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onStop()
    }

    override fun onStart() {
        viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(this)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEditText()
        setUpSearchRecylerView()
        setUpBackButton()
        controller.apply {
            // Each click is logged first; position is sent one-based, so the first row reports 1.
            onGoalClick = onGoalClick@{ goal, position, subPosition ->
                val bgk12Category = goal.categoryInfo?.showInK12Category ?: false

                onboardingEvents.goalSearchResultClicked(
                    goal,
                    position + 1,
                    subPosition,
                    GOAL_ON_BOARDING_LPSS,
                    viewBinding.goalSearchEdt.text.toString(),
                    tapID
                )
                // An icon goal goes straight to the activity and skips the follow and subscription
                // checks below.
                if (goal.isUAIcon == true) {
                    selectionActivity.setIconsGoal(goal, "Search results")
                    return@onGoalClick
                }
                // A followed goal with subscription data switches goals or opens quick courses.
                // When its goalUid is null, nothing further happens.
                if (goal.isUserFollowingTheGoal == true && goal.goalSubscriptionData != null) {
                    goal.goalSubscriptionData?.goalUid?.let {
                        if (goal.goalSubscriptionData?.isPlusAvailable == true || goal.goalSubscriptionData?.isPlatformGoal == true) {
                            // Only plus-available or platform goals become the current goal and
                            // lead home. Any other followed goal opens quick courses for its uid.
                            viewModel.changeCurrentGoal(it)

                            if (viewModel.isSubscribedUser()) {
                                socketManager.connectSocket(
                                    true,
                                    goal.goalSubscriptionData?.goalUid,
                                    goal.goalSubscriptionData?.goalName
                                )
                            }
                            navigation.homeNavigation.gotoHome(
                                requireActivity(),
                                true,
                                true
                            )
                            return@onGoalClick
                        }
                        navigation.reactNativeNavigation.goToQuickCoursesScreen(
                            requireContext(),
                            it
                        )
                    }
                } else {
                    // A goal the user does not follow, or one without subscription data, starts
                    // the selection flow with its bgk12Category flag.
                    selectionActivity.startGloFlow(
                        goal,
                        bgk12Category,
                        "Search results"
                    )
                }
            }
        }
        viewBinding.goalSearchEdt.setOnClickListener {
            // A hidden cursor means this is the first tap since the keyboard was last dismissed.
            // That tap gets a new tap id and its own search-clicked event; later taps while the
            // cursor shows are not logged.
            if (!viewBinding.goalSearchEdt.isCursorVisible) {
                tapID = UUID.randomUUID().toString()
                onboardingEvents.goalSearchClicked(GOAL_ON_BOARDING_LPSS, tapID)
            }
            viewBinding.goalSearchEdt.isCursorVisible = true
        }
        viewBinding.goalSearchEdt.addTextChangedListener(
            object : TextWatcher {
                // Strips every UnderlineSpan from the text after each edit, so the field never
                // keeps underline styling.
                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        for (span in editable.getSpans(0, editable.length, UnderlineSpan::class.java)) {
                            editable.removeSpan(span)
                        }
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
        )
    }

    fun setUpSearchRecylerView() {
        viewBinding.goalSearchRecyclerview.apply {
            setController(controller)
            // Removing the item animator means rebinding results on every query swaps rows without
            // animation.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalScrolledY += dy
                    // The separator appears once the list is more than 8 px from the top. For
                    // example, scrolling down 20 then up 15 leaves 5, so it is hidden again.
                    if (totalScrolledY > 8) {
                        viewBinding.toolbarSeparator.show()
                    } else {
                        viewBinding.toolbarSeparator.invisible()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) is false at the bottom, so the flag is set the first
                    // time a scroll state change happens there.
                    if (!recyclerView.canScrollVertically(1) && !onScrollEndEventSent) {
                        onScrollEndEventSent = true
                    }
                }
            })
        }
    }

    fun setUpBackButton() {
        viewBinding.goalSearchBack.setOnClickListener {
            // The keyboard is hidden before going back so it does not stay open over the previous
            // screen.
            viewBinding.root.hideSoftKeyboard()
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding.goalSearchRecyclerview.clear()
        // Removes the listener again in case onStop did not run first, then drops the binding.
        viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        _viewBinding = null
    }

    fun View.hideSoftKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token of the view it is called on; a flag of 0 means no extra hide
        // conditions.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * The coroutine is tied to the view lifecycle, so the search pipeline is cancelled when the
     * view is destroyed.
     */
    fun setUpEditText(): Job = with(viewBinding.goalSearchEdt) {
        viewLifecycleOwner.lifecycleScope.launch {
            requestFocus()
            showKeyBoard(this@with)
            viewBinding.goalSearchClear.setOnClickListener {
                viewBinding.goalSearchEdt.text?.clear()
            }
            // Waits for 400 ms of no typing and ignores repeats of the same raw text. mapLatest
            // cancels a running search as soon as newer text arrives.
            getTextChangedFlow().debounce(400)
                .distinctUntilChanged()
                .mapLatest { searchText ->
                    var searchText = searchText.toString().trim().sanitizeSearchString()
                    // Compares after sanitizing, so typing "math!" after "math" does not fetch
                    // again.
                    if (searchTerm != searchText) {
                        searchTerm = searchText
                        if (searchText.isEmpty()) {
                            viewBinding.goalSearchClear.invisible()
                        } else {
                            viewBinding.goalSearchClear.show()
                        }
                        // A failed fetch shows a toast and ends only this inner flow, so the next
                        // query still runs.
                        viewModel.fetchSearchedGoal(searchText)
                            .catch { e ->
                                showNetworkErrorMessage()
                            }
                            .collect {
                                // Only results that match the current query text reach the
                                // controller.
                                controller.bindData(it, searchText)
                            }
                    }
                }
                .collect {
                }
        }
    }

    /**
     * Keeps letters, digits, comma, space, ampersand, slash and hyphen and drops the rest. For
     * example, "C++ & Java!" becomes "C & Java".
     */
    fun String.sanitizeSearchString(): String =
        trim().replace("[^a-zA-Z0-9, &/-]".toRegex(), "")

    fun showNetworkErrorMessage() {
        showToast(R.string.something_went_wrong)
    }

    fun showKeyBoard(text: EditText) {
        // When the fragment has no activity, imm is null and nothing is shown.
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _viewBinding = null
    }

    // The keyboard counts as shown when it hides more than 15% of the root view's height.
    override fun onGlobalLayout() {
        try {
            val visibleBounds = Rect()
            viewBinding.root.getWindowVisibleDisplayFrame(visibleBounds)
            // The visible frame's bottom rises when the keyboard covers the window. With a root
            // height of 2000 and a visible bottom of 1200, the difference is 800.
            val heightDiff = viewBinding.root.rootView.height - visibleBounds.bottom
            // For a root height of 2000 the threshold is 300, so the 800 difference above counts
            // as the keyboard showing.
            val marginOfError = (0.15 * viewBinding.root.rootView.height).toInt()
            if (heightDiff > marginOfError) {
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true
                    viewBinding.goalSearchEdt.isCursorVisible = true
                }
            } else {
                if (isKeyboardShowing) {
                    isKeyboardShowing = false
                    viewBinding.goalSearchEdt.isCursorVisible = false
                }
            }
        } catch (e: Exception) {
            // Exceptions here are only logged and swallowed. One example is reading viewBinding
            // after the view has been destroyed.
            e.printStackTrace()
        }
    }
}
