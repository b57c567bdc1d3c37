/*
 * Hosts the "Ask a Doubt" tab screen, a ViewPager2 of tab pages tied to a TabLayout, and fills it
 * from AadViewModel LiveData. Home data is requested once in onCreate. onViewCreated then sets up
 * the UI and observers that add the home page, enable the textbook and past-exam tabs when their
 * lists have items, set the toolbar menu and pre-select a tab from viewModel.tabType. Selecting a
 * tab shows a one-time tooltip on a neighbouring tab, gated by SharedPreferenceSingleton flags.
 * onPause clears tabType, and onDestroyView releases the adapter, binding and mediator.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.FragmentAadTabLayoutBinding
import com.quadator.askadoubt.epoxy.helpers.ToolTipTouchListener
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.isFragmentAttached
import com.quadator.askadoubt.helper.showError
import com.quadator.askadoubt.model.doubtconfig.DoubtsConfig
import com.quadator.askadoubt.ui.adapter.AadHomeTabAdapter
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.event.TabType
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.doAfterDelay
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.widget.UnToolTipView
import javax.inject.Inject

class AadTabLayoutFragment : AadBaseAnalyticsFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; every use goes through ?. so callbacks that
     * arrive after the view is gone do nothing.
     */
    private var binding: FragmentAadTabLayoutBinding? = null
    private lateinit var tabAdapter: AadHomeTabAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * These two flags only ever become true in this class and decide which extra pages
     * initializeFragments adds.
     */
    private var textBookFragmentEnable = false
    private var paperSetFragmentEnable = false
    /**
     * Tooltip shown over a tab by showTabLayoutTooltip; it is replaced each time one is shown.
     */
    private var unToolTipView: UnToolTipView? = null
    /**
     * Language-preference tooltip anchored to the toolbar icon; created once and reused by later
     * calls to showLanguageHintTooltip.
     */
    private var unTooltipView: UnToolTipView? = null

    @Inject
    lateinit var sharedPreferenceSingleton: SharedPreferenceSingleton

    @Inject
    lateinit var viewModel: AadViewModel

    @Inject
    lateinit var event: AskADoubtEvents

    val args : AadTabLayoutFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching here rather than in onViewCreated means a recreated view reuses the data
        // already in the view model instead of asking again.
        fetchData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAadTabLayoutBinding.inflate(inflater, container, false)
        val fragmentView = binding ?: return null
        // Pages are tied to the view lifecycle, so they follow the fragment's view rather than the
        // fragment itself.
        tabAdapter = AadHomeTabAdapter(this, viewLifecycleOwner.lifecycle)
        fragmentView.viewPager.apply {
            adapter = tabAdapter
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        }
        return fragmentView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        subscribeToObservers()
    }

    fun fetchData() {
        viewModel.fetchHomeData(isFromDeepLink())
    }

    fun subscribeToObservers() {
        viewModel.homeDoubtConfig.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    // On the deep-link path initUi skipped the home page, so it is added only
                    // here, once the config reports the feature as available.
                    if (isFromDeepLink() && it.data.isAadAvailable == true) {
                        binding?.apply {
                            tabAdapter.initiateHomeFragment()
                            tabAdapter.notifyDataSetChanged()
                            // Posting defers tab pre-selection until the pager and mediator have
                            // rebuilt their tabs after notifyDataSetChanged.
                            viewPager.post {
                                preSelectTabOnTabType()
                            }
                            trackScreenAsLoaded()
                        }
                    }
                    setToolbarPrimaryIcon(it.data, it.data.isAutomaticSubjectDetectionEnabled == true)
                    // Observation stops after the first success, so the toolbar and tooltip are
                    // set up once per view.
                    viewModel.homeDoubtConfig.removeObservers(viewLifecycleOwner)
                }
                else -> {}
            }
        }
        viewModel.loadingLiveData.observeFreshly(viewLifecycleOwner) { isLoading ->
            binding?.root?.setLoading(isLoading == true)
        }
        viewModel.aadBaseLoadingLiveData.observeFreshly(viewLifecycleOwner) { isLoading ->
            binding?.root?.setLoading(isLoading == true)
        }
        // Each non-empty list turns its flag on. A later emission with an empty list leaves an
        // enabled tab enabled, because the flags are never reset here.
        zipLiveData(viewModel.textBookHomeLiveData, viewModel.paperSetHomeLiveData).observeFreshly(viewLifecycleOwner) {
            if (it.first?.items?.isNotEmpty() == true) {
                textBookFragmentEnable = true
            }
            if (it.second?.items?.isNotEmpty() == true) {
               paperSetFragmentEnable = true
            }
            setAdapterFragment()
        }

        viewModel.homeErrorLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                showError(it.first.error) {
                    // The retry calls fetchHomeData with no argument, unlike fetchData.
                    viewModel.fetchHomeData()
                }
            }
        }

        // This fallback builds the pages from whatever the flags currently hold, possibly with no
        // extra tabs.
        viewModel.homeShowStaticUI.observe(viewLifecycleOwner) { showStaticUI ->
            if (showStaticUI == true) {
                setAdapterFragment()
            }
        }
    }

    fun setToolbarPrimaryIcon(homeDoubtsConfig: DoubtsConfig, enableSubjectDetection: Boolean) {
        // Guards the requireContext and findNavController calls below against a detached fragment.
        if (!isFragmentAttached())
            return
        if (enableSubjectDetection) {
            binding?.container?.prepareMenu(primaryClick = {
                findNavController().safeNavigate(
                    AadHomeFragmentDirections.actionHomeToDoubtSettingsBS(
                        homeDoubtsConfig.preferredLanguage?.name,
                        homeDoubtsConfig.preferredLanguage?.id ?: -1
                    )
                )
            })
            showLanguageHintTooltip()
        } else {
            binding?.container?.hideMenu()
        }
    }

    fun showLanguageHintTooltip(){
        // Shown only outside the D7 activation flow and only when neither tab tooltip is pending,
        // so it never competes with them.
        if (!sharedPreferenceSingleton.didShowAadLanguageTooltip() && !viewModel.isFeatureActivationD7Flow && !sharedPreferenceSingleton.didShowTextBookTooltip() && !sharedPreferenceSingleton.didShowPastExamTooltip()) {
            if (unTooltipView == null) {
                val languageToolTipData = UnToolTipView.Data(
                    text = getString(R.string.aad_change_language_preference_of_your_solution),
                    verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
                    horizontalGravity = UnToolTipView.HorizontalGravity.END
                )
                unTooltipView = UnToolTipView(requireContext(), languageToolTipData, viewLifecycleOwner.lifecycle).apply {
                    setOutsideTouchable(true)
                    // The root view has one touch listener at a time, so whichever tooltip was
                    // created last receives the touches.
                    binding?.root?.setOnTouchListener(ToolTipTouchListener(this))
                }
            }
            binding?.container?.toolbarBinding?.menuIconPrimary?.apply {
                // The -40 dp y offset positions the tooltip relative to the toolbar's primary
                // icon.
                unTooltipView?.showOnLayout(this, yOffset = requireContext().dpToPx(-40f))
            }
            // The flag is written as soon as the tooltip is requested, even if menuIconPrimary was
            // null and nothing appeared.
            sharedPreferenceSingleton.setNeedToShowAadLanguageTooltip(true)
        }

    }

    /**
     * The non-deep-link path with the feature enabled shows the home page and tabs at once.
     * Otherwise loading is shown and tabs stay disabled until the config observer or
     * setAdapterFragment enables them.
     */
    fun initUi(): Unit? = binding?.run {
        viewModel.shouldReinitReactFromClassSummary = args.isFromClassSummary
        viewModel.isClassSummaryFlow = false
        root.setTitle(getString(R.string.doubt_and_solutions))
        if (!isFromDeepLink() && viewModel.isAadEnabled) {
            tabAdapter.initiateHomeFragment()
            root.setEnableTab(true)
        } else {
            viewModel.setLoadingState(true)
            root.setEnableTab(false)
        }
        // Tab titles come from the adapter by position; the mediator rebuilds the tabs whenever
        // the adapter reports a change.
        tabLayoutMediator = TabLayoutMediator(root.tabLayout, viewPager) { tab, position ->
            tab.text = tabAdapter.getTabTitleAtPos(position)
        }
        tabLayoutMediator?.attach()
    }

    fun isFromDeepLink() = viewModel.isFromDeepLink

    /**
     * onTabSelect runs here only when no tab was requested; with a requested tab,
     * preSelectTabOnTabType selects it, and the selection listener or its own fallback triggers
     * the tooltip.
     */
    fun setAdapterFragment(): Unit? = binding?.let {
        tabAdapter.initializeFragments(textBookFragmentEnable, paperSetFragmentEnable)
        // The tab strip is enabled only when at least one extra page exists.
        it.root.setEnableTab(textBookFragmentEnable || paperSetFragmentEnable)
        tabAdapter.notifyDataSetChanged()
        if (viewModel.tabType.isNullOrEmpty())
            onTabSelect()
        setTabListener()
        preSelectTabOnTabType()
    }

    /**
     * Tabs are matched by their visible title against string resources, so title and resource text
     * must stay identical. The loop returns at the first tab matching the requested type.
     */
    fun preSelectTabOnTabType() {
        val tabCount = binding?.root?.tabLayout?.tabCount.orZero()
        val currentSelectedTab = binding?.container?.tabLayout?.selectedTabPosition
        for (i in 0 until tabCount) {
            val tab = binding?.root?.tabLayout?.getTabAt(i)
            val text = tab?.text
            if (text == getString(R.string.textbooks)) {
                if (viewModel.tabType == TabType.TEXT_BOOK_TYPE.value) {
                    tab?.select()
                    // Selecting the tab that is already selected fires no onTabSelected, so tab 0
                    // being both target and current calls onTabSelect directly.
                    if (i == 0 && currentSelectedTab == 0)
                        onTabSelect()
                    return
                }
            } else if (text == getString(R.string.past_exams)) {
                if (viewModel.tabType == TabType.PYQ_TYPE.value) {
                    tab?.select()
                    if (i == 0 && currentSelectedTab == 0)
                        onTabSelect()
                    return
                }
            }
        }
    }

    fun setTabListener() {
        binding?.container?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabSelect()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    fun onTabSelect() {
        // The position is read before the delay so the tooltip reflects the tab that triggered the
        // call.
        val currentTabPosition = binding?.container?.tabLayout?.selectedTabPosition.orZero()
        if (viewModel.isFeatureActivationD7Flow) {
            return
        }
        // The 200 ms delay lets the tab selection settle; binding?.run skips the work if the view
        // was destroyed meanwhile.
        lifecycleScope.doAfterDelay(200) {
            binding?.run {
                showTooltipOnTabPosition(currentTabPosition)
                setCurrentTabVisitedPreference(currentTabPosition)
            }
        }
    }

    /**
     * Visiting a textbook or past-exam tab clears that tab's tooltip flag, so its hint is not
     * shown later.
     */
    fun setCurrentTabVisitedPreference(currentTabPosition: Int) {
        val currentTab = binding?.container?.tabLayout?.getTabAt(currentTabPosition)
        val currentTabText = currentTab?.text?.toString() ?: ""
        if (currentTabText == getString(R.string.textbooks)) {
            sharedPreferenceSingleton.setTextBookTooltip(false)
        } else if (currentTabText == getString(R.string.past_exams)) {
            sharedPreferenceSingleton.setPastExamTooltip(false)
        }
    }

    /**
     * Hints at the tab to the right if there is one, else at a textbooks tab on the left. For
     * example, with tabs [home, textbooks, past exams], position 0 checks tab 1 (textbooks), since
     * 3 > 1. Position 2 fails 3 > 3 and checks tab 1 from the left branch.
     */
    fun showTooltipOnTabPosition(currentTabPosition: Int) {
        appPerformanceTraces.startTrace("AAD Tab tooltip render")
        if (tabAdapter.itemCount > (currentTabPosition + 1)) {
            val newTab = binding?.container?.tabLayout?.getTabAt(currentTabPosition + 1)
            val tabText = newTab?.text?.toString()
            var showTooltip = false
            var tooltipText = ""
            if (tabText == getString(R.string.textbooks)) {
                // A true value here is what makes the tooltip show, and the flag is then cleared
                // so it appears only once.
                showTooltip = sharedPreferenceSingleton.didShowTextBookTooltip()
                tooltipText = getString(R.string.textscreen_tooltip_text)
                sharedPreferenceSingleton.setTextBookTooltip(false)
            } else if (tabText == getString(R.string.past_exams)) {
                showTooltip = sharedPreferenceSingleton.didShowPastExamTooltip()
                sharedPreferenceSingleton.setPastExamTooltip(false)
                tooltipText = getString(R.string.past_exam_tooltip_text)
            }
            if (showTooltip) {
                showTabLayoutTooltip(newTab?.view, tooltipText, isStartGravity = false)
            }
        } else {
            if (tabAdapter.itemCount >= 2 && currentTabPosition > 0) {
                val previousTab = binding?.container?.tabLayout?.getTabAt(currentTabPosition - 1)
                val previousTabText = previousTab?.text?.toString()
                var showTooltip = false
                // For example, with [textbooks, past exams] at position 1, the previous tab is
                // index 0, so the tooltip uses START gravity to stay on screen.
                val previousTabIsEnd = (currentTabPosition - 1) == 0
                var tooltipText = ""
                if (previousTabText == getString(R.string.textbooks)) {
                    showTooltip = sharedPreferenceSingleton.didShowTextBookTooltip()
                    tooltipText = getString(R.string.textscreen_tooltip_text)
                    sharedPreferenceSingleton.setTextBookTooltip(false)
                }
                if (showTooltip) {
                    showTabLayoutTooltip(previousTab?.view, tooltipText, previousTabIsEnd)
                }
            }
        }
        appPerformanceTraces.stopTrace("AAD Tab tooltip render")
    }

    /**
     * Only one tab tooltip is visible at a time, because the previous one is dismissed before the
     * new one is built. A null view or text shows nothing.
     */
    fun showTabLayoutTooltip(newTab: View?, tooltipText: String?, isStartGravity: Boolean = false) {
        newTab?.let { tab ->
            if (tooltipText == null) return
            unToolTipView?.dismiss()
            val newTabTooltipToolTipData = UnToolTipView.Data(
                text = tooltipText,
                verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
                horizontalGravity =
                if (isStartGravity)
                    UnToolTipView.HorizontalGravity.START
                else
                    UnToolTipView.HorizontalGravity.CENTER
            )
            unToolTipView = UnToolTipView(requireContext(), newTabTooltipToolTipData, viewLifecycleOwner.lifecycle).apply {
                setOutsideTouchable(true)
                binding?.root?.setOnTouchListener(ToolTipTouchListener(this))
            }
            unToolTipView?.showOnLayout(tab)
        }
    }

    override fun getScreenNameForFragment(): String = "Ask a Doubt - Tabs"

    override fun onPause() {
        super.onPause()
        // Cleared so a later setAdapterFragment does not pre-select the same tab again.
        viewModel.tabType = null
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped so the pager no longer holds the
        // page fragments.
        binding?.viewPager?.adapter = null
        binding = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        // Drops the tooltip trace in case its stop was never reached.
        appPerformanceTraces.removeTrace("AAD Tab tooltip render")
        super.onDestroyView()
    }
}
