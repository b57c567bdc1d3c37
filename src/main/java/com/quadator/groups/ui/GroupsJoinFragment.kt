/*
 * Shows the join-group screen with three feature rows and a join button, and reports the result of
 * a rejoin request. A positive groupJoinTime argument turns into joinBackString in onCreate. The
 * button then shows the cannot-join sheet instead of asking GroupViewModel to rejoin. The view
 * model's rejoin state returns through the observer set in onViewCreated. That observer toggles
 * the button's loading state, navigates to the loading screen on success, and on failure shows the
 * cannot-join sheet or a retryable error.
 */
package com.quadator.groups.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.template.featureintro.UnFeatureWelcomeFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.groups.R
import com.quadator.groups.databinding.FragmentGroupsJoinBinding
import com.quadator.groups.event.GroupEvents
import com.quadator.groups.utils.showError
import com.quadator.groups.viewmodel.GroupViewModel
import javax.inject.Inject

class GroupsJoinFragment : UnAnalyticsFragment() {

    override fun getLPSForFragment(): String = "Groups"
    override fun getScreenNameForFragment(): String = "Groups - Join Group"

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var groupEvents: GroupEvents

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds the inflated views
     * only while they exist.
     */
    private var _binding: FragmentGroupsJoinBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, such as from a callback that
     * outlives the view.
     */
    internal val binding get() = _binding!!
    val args: GroupsJoinFragmentArgs by navArgs()
    /**
     * Empty means no join-back date. Non-empty makes the join button show the cannot-join sheet
     * without calling reJoinGroup.
     */
    private var joinBackString = ""

    @Inject
    lateinit var viewModel: GroupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a positive value builds the text. The default 0 from GroupsJoinFragmentArgs, used
        // when the key is absent, leaves joinBackString empty.
        val groupJoinTime = args.groupJoinTime
        if (groupJoinTime > 0) {
            // The formatted date is inserted into join_back_string, and the result is later
            // appended to the cannot-join sheet's subtitle.
            val localDate = StringBuilder(getString(
                R.string.join_back_string,
                DateHelper.getDateMonthYearFormatString(groupJoinTime)))
            joinBackString = localDate.toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentGroupsJoinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        setUpObservers()
    }

    fun setUpObservers() {
        // Bound to viewLifecycleOwner, so updates stop with the view and never reach a nulled
        // binding.
        viewModel.groupReJoinLiveData.observeFreshly(viewLifecycleOwner) { apiState ->
            when (apiState) {
                is ApiState.Loading -> {
                    binding.btnPositive.setLoading(true)
                }
                is ApiState.Success -> {
                    binding.btnPositive.setLoading(false)
                    goToLoadGroupInfoScreen()
                }
                is ApiState.Error -> {
                    // E2385: the group can't be joined again yet
                    if (apiState.error.errorCode == "E2385") {
                        showCantJoinGroup()
                    } else {
                        val errorData = apiState.error
                        // The retry lambda calls reJoinGroup again, and its outcome arrives back
                        // through this same observer.
                        showError(errorData) {
                            viewModel.reJoinGroup()
                        }
                    }
                    // Runs after either error branch, so the button leaves its loading state
                    // whether the sheet or the generic error is shown.
                    binding.btnPositive.setLoading(false)
                }
            }
        }
    }

    fun showCantJoinGroup() {
        showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = getString(R.string.title_cant_join_group_dialog),
                subTitle = getString(R.string.desc_cant_join_group_dialog) + joinBackString,
                iconImage = ImageSource.Lottie.LottieRawRes(
                    R.raw.cant_change_group,
                    R.drawable.ic_cant_join_group,
                    false,
                    -1,
                    1
                ),
                comboButtonData = UnComboButtonData.Single(
                    UnButtonData(
                        text = getString(R.string.got_it),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
        )
    }

    fun setUpUI() {
        // The three rows read items 0, 1 and 2, so the list must keep at least three entries or
        // indexing throws.
        val featureList = getGroupJoinFeatureList()
        binding.viewFeatureOne.apply {
            tvTitle.text = featureList.first().title
            imgStart.setImageSource(featureList.first().image)
        }
        binding.viewFeatureTwo.apply {
            tvTitle.text = featureList[1].title
            imgStart.setImageSource(featureList[1].image)
        }
        binding.viewFeatureThree.apply {
            tvTitle.text = featureList[2].title
            imgStart.setImageSource(featureList[2].image)
        }

        binding.btnPositive.setOnClickListener {
            // The click event is sent before the branch, so it is recorded even when only the
            // cannot-join sheet appears.
            groupEvents.sendGroupJoinClicked(viewModel.currentGoal)
            if (joinBackString.isNotEmpty()) {
                showCantJoinGroup()
            } else {
                viewModel.reJoinGroup()
            }
        }

        binding.btnBack.setOnClickListener {
            // Back closes the whole activity rather than popping the navigation back stack.
            requireActivity().finish()
        }
    }

    fun goToLoadGroupInfoScreen() {
        val navController = findNavController()
        // Navigating only while the current destination is this fragment keeps a repeated success,
        // after the screen has already moved on, from calling an action the new destination
        // doesn't define. NavController.navigate would throw in that case. A null destination
        // skips navigation.
        navController.currentDestination?.let { navDestination ->
            if (navDestination.id == R.id.groupsJoinFragment) {
                navController.navigate(GroupsJoinFragmentDirections.actionGroupJoinFragmentToGroupLoadingFragment())
            }
        }
    }

    /**
     * The order of entries fixes which title and image land in each of the three feature rows in
     * setUpUI.
     */
    fun getGroupJoinFeatureList(): List<UnFeatureWelcomeFragment.FeatureTitle> = listOf(
        UnFeatureWelcomeFragment.FeatureTitle(
            title = getString(R.string.weekly_competition),
            image = ImageSource.DrawableSource(R.drawable.ic_weekly_competitions)
        ),
        UnFeatureWelcomeFragment.FeatureTitle(
            title = getString(R.string.see_what_everyone_is_learning),
            image = ImageSource.DrawableSource(R.drawable.ic_see_what_everyone_is_learning)
        ),
        UnFeatureWelcomeFragment.FeatureTitle(
            title = getString(R.string.celebrate_milestones),
            image = ImageSource.DrawableSource(R.drawable.ic_celebrate_milestones)
        ),
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy isn't retained while the fragment
        // instance lives on.
        _binding = null
    }
}
