/*
 * Shows the intro home tab. Once the lazy-loading base calls loadData, the fragment connects the
 * header and a RecyclerView to an injected controller, asks the view model to fetch data, then
 * collects the view model's flows into the controller and header. The view model holds the data
 * and the navigation actions, the controller renders the list, and the fragment only passes values
 * and clicks between them. The binding exists only between onCreateView and onDestroyView, so
 * every use of it goes through a null-safe call. Item clicks come back through invoke, which
 * routes each one by the type or value of the clicked item.
 */
package com.quadator.discover.introhome

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.discover.R
import com.quadator.discover.data.local.IntroGreetingsUIData
import com.quadator.discover.data.local.SingleBannerData
import com.quadator.discover.databinding.FragmentIntroHomeBinding
import com.quadator.discover.helper.collectOnStarted
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class IntroHomeTabFragment : LazyLoadFragment(), IntroHomeTabClickListener {

    @Inject
    lateinit var viewModel: IntroHomeTabViewModel

    @Inject
    lateinit var controller: IntroHomeTabController

    @Inject
    lateinit var homeNavigationHelper: HomeNavigationInterface

    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view, which is why
     * every later access uses ?.
     */
    private var binding: FragmentIntroHomeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIntroHomeBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The UI and the fetch start before the loader is hidden; the observers are subscribed last,
     * so each flow is collected only after fetchIntroHomeData has been requested.
     */
    override fun loadData() {
        setUpUI()
        fetchData()
        binding?.root?.setLoading(false)
        subscribeToObserver()
    }

    fun setUpUI() {
        binding?.apply {
            recyclerView.setController(controller)
            root.setHeaderIcons(
                onChevronClick = {
                    viewModel.showGoalBottomSheet(childFragmentManager)
                },
                onMenuClick = {
                    viewModel.goToPlusSearchScreen(requireContext(), "Search")
                }
            )
            // The animation repeats twice when refer-and-earn should be highlighted
            val repeatCount = if (viewModel.animateReferAndEarn()) 2 else 0
            // onReferAnimEnd reapplies the current hints, replacing the static hint that
            // the observer below shows while the animation runs.
            root.setReferAndEarnAnim(
                lottieSource = ImageSource.Lottie.LottieRawRes(
                    R.raw.referral_icon_animation,
                    R.drawable.ic_refer_and_earn_24,
                    repeatCount > 0,
                    repeatCount,
                    1
                ),
                onIconClick = {
                    viewModel.goToReferralScreen(requireContext(), null, "Top bar touchpoint")
                },
                onReferAnimEnd = {
                    handleSearchBarHints(viewModel.uiSearchbarHintsData.value)
                }
            )
        }
    }

    fun subscribeToObserver() {
        val scope = viewLifecycleOwner.lifecycleScope
        // collectLatest cancels a pending 400 ms delay when a newer value arrives, so rapid
        // emissions reach the controller only as the latest one.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.ttuCmsDataFlow.collectLatest { TTUdata ->
                withContext(Dispatchers.IO) {
                    delay(400)
                    controller.setTtuCMSData(TTUdata)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.introGreetingsCardFlow.collectLatest { result ->
                withContext(Dispatchers.IO) {
                    controller.setIntroCardData(result)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.achievementStoriesDataFlow.collectLatest { result ->
                withContext(Dispatchers.IO) {
                    delay(400)
                    controller.setRankerData(result)
                }
            }
        }
        // Null goals are dropped, so handleCurrentGoal runs only once a real goal is known.
        viewModel.currentGoalFlow.filterNotNull().collectOnStarted(scope) { currentGoal ->
            handleCurrentGoal(currentGoal)
        }
        // A null hint list is ignored rather than clearing the search bar.
        viewModel.uiSearchbarHintsData.collectOnStarted(scope) { data ->
            data?.let {
                // While the refer-and-earn animation runs, only a static search hint is shown
                if (viewModel.animateReferAndEarn() && it.isNotEmpty()) {
                    handleSearchBarHints(listOf("show_static_search"))
                } else {
                    handleSearchBarHints(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.introBannerFlow.collectLatest { result ->
                withContext(Dispatchers.IO) {
                    delay(400)
                    controller.setBannerData(result)
                }
            }
        }
    }

    fun fetchData() {
        viewModel.fetchIntroHomeData()
    }

    /**
     * Routes a click by the runtime type of the clicked item, or by equality with the strings
     * "Offline" and "Online"; any other value does nothing.
     */
    override operator fun <T> invoke(context: T) {
        when (context) {
            is TTUResponse -> {
                viewModel.handleOnTtuClick(requireContext(),context)
            }
            "Offline" -> {
                // "Offline" switches to TAB_CENTER ("centre") and "Online" to TAB_HOME ("online").
                viewModel.switchHomeTab(TAB_CENTER,requireActivity())
            }
            "Online" ->{
                viewModel.switchHomeTab(TAB_HOME,requireActivity())
            }
            is SingleBannerData -> {
                viewModel.handleBannerClick(context, requireContext())
            }
            is IntroGreetingsUIData -> {
                // The item's callBtnText is put into a tel: URI. ACTION_DIAL only opens the dialer
                // with the number filled in and does not place the call. The view model is told
                // about the click after the dialer is started.
                context.callBtnText.apply {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$this")
                    startActivity(intent)
                    viewModel.inBoundNumberClicked()
                }
            }
        }

    }

    fun handleSearchBarHints(searchBarHints: List<String>?) {
        binding?.root?.setupSearchBarHints(searchBarHints)
    }

    /**
     * Every non-null goal emission triggers fetchInitialData again, and a goal without a name
     * shows an empty title in both the header and the list.
     */
    fun handleCurrentGoal(currentGoal: CurrentGoal) {
        viewModel.fetchInitialData()
        binding?.root?.title = currentGoal.name ?: ""
        controller.setGoalName(currentGoal.name ?: "")
    }

    /**
     * The analytics page name and the screen name are both the same INTRO_TAB constant.
     */
    override fun getLPSForFragment(): String {
        return INTRO_TAB
    }

    override fun getScreenNameForFragment(): String {
        return INTRO_TAB
    }

    companion object {
        const val INTRO_TAB = "Intro Tab"
        /**
         * Returns a new fragment on every call, with no arguments bundle.
         */
        internal fun getInstance() = IntroHomeTabFragment()
        internal const val TAB_CENTER = "centre"
        internal const val TAB_HOME = "online"

    }
}
