/*
 * Shows the settings screen: a view-binding layout whose recycler view is driven by an injected
 * controller, which the view model fills with items, a theme and version text. Observers are wired
 * in onViewCreated against the view lifecycle, so they stop when the view is destroyed. The
 * binding exists only between onCreateView and onDestroyView. The controller reports item clicks
 * as integer ids, and handleNavigationForItems turns each id into an analytics event, a navigation
 * call, a bottom sheet or an external link.
 */
package com.quadator.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.mibezo.api.OpenHouseSessionManagerApi
import com.mibezo.openhouse.OpenHouseSessionManager
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.openHouse.OpenHouseExitConfirmBs
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.presubscription.api.interfaces.HomeFeedbackApi
import com.quadator.referral.api.ReferralNavigation
import com.quadator.settings.api.EditProfileNavigation
import com.quadator.settings.common.analytics.SettingsEvents
import com.quadator.settings.databinding.FragmentSettingsBinding
import com.quadator.settings.epoxy.SettingsController
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeType
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SettingsFragment : UnAnalyticsFragment() {
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because it
     * force-unwraps _binding.
     */
    val binding: FragmentSettingsBinding get() = _binding!!

    @Inject
    lateinit var viewModel: SettingsViewModel

    @Inject
    lateinit var settingsController: SettingsController

    @Inject
    lateinit var editProfileNavigation: EditProfileNavigation

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var referralNavigation: ReferralNavigation

    @Inject
    lateinit var homeFeedBackApi: HomeFeedbackApi

    @Inject
    lateinit var openHouseSessionManager: OpenHouseSessionManagerApi

    @Inject
    lateinit var settingsEvents: SettingsEvents

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The recycler view's clear call has to come before _binding is nulled, since it reads
        // through binding; swapping the two lines would throw.
        binding.recyclerView.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDataForUi()
    }

    fun observeDataForUi() {
        // The controller is attached first, so the data and theme set by the observers below reach
        // a controller that is already bound to the list.
        binding.recyclerView.setController(settingsController)
        // Each theme the flow emits is pushed into the controller; the collection runs in the view
        // lifecycle scope and is cancelled when the view is destroyed.
        viewModel.selectedThemeStateFlow.onEach(::initDarkModeInController).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.settingsItemsLiveData.observe(viewLifecycleOwner) {
            settingsController.data = it
        }
        // The click callback is reassigned every time a view is created, so it always calls into
        // the fragment that owns the current view.
        settingsController.onSettingItemClick = {
            handleNavigationForItems(it)
        }

        viewModel.versionNameLiveData.observe(viewLifecycleOwner) {
            binding.tvVersion.text = it
        }
        // Asks the view model for the version text, which the observer above writes into
        // tvVersion.
        viewModel.getVersionName()
    }

    fun initDarkModeInController(type: ThemeType) {
        settingsController.theme = type
    }



    // Item ids come from the settings list built by the view model.
    fun handleNavigationForItems(it: Int) {
        // Ids with no matching branch do nothing, because the when has no else branch.
        when (it) {
            1 -> {
                settingsEvents.sendEventOnProfileViewed(viewModel.currentGoal.value)
                editProfileNavigation.goToEditProfileScreen(requireContext())
            }
            2 -> {
                navigation.reactNativeNavigation.gotoManageUpdateScreen(requireContext())
            }
            3 -> {
                referralNavigation.goToReferralScreen(requireContext())
            }
            4 -> {
                viewModel.openThemeBottomSheet(
                    requireContext(),
                    childFragmentManager
                )
            }
            5 -> {
                // The Play Store opens only while the fragment is attached to an activity with an
                // application, and it is given this app's own package name.
                activity?.application?.packageName?.let {
                    CommonUtils.openPlayStore(requireActivity(), it)
                }
            }
            6 -> {
                navigation.appNavigation.goToTermsConditionsScreen(requireContext())
            }
            7 -> {
                navigation.appNavigation.goToPrivacyPolicyScreen(requireContext())
            }
            8 -> {
                // During an active open house session, the exit-confirmation sheet is shown first
                // and the logout sheet opens from its callback; otherwise the logout sheet opens
                // straight away.
                if (OpenHouseSessionManager.currentSession() != null) {
                    OpenHouseExitConfirmBs.show(
                        requireActivity().supportFragmentManager,
                        openHouseSessionManager
                    ) {
                        viewModel.showLogoutConfirmationBottomSheet(requireActivity(), childFragmentManager)
                    }
                } else {
                    viewModel.showLogoutConfirmationBottomSheet(requireActivity(), childFragmentManager)
                }
            }
            9 -> {
                settingsEvents.onReportIssueClick(viewModel.currentGoal.value)
                homeFeedBackApi.goToPreSubscriptionFeedBackActivity(requireContext(), true)
            }
            10 -> {
                // Opens the fixed account-deletion URL defined in the companion object.
                viewModel.openWebUrlLink(requireContext(), DELETE_ACCOUNT_URL)
            }
        }
    }

    /**
     * Returns the same "Settings" label as getScreenNameForFragment.
     */
    override fun getLPSForFragment(): String {
        return "Settings"
    }

    override fun getScreenNameForFragment(): String {
        return "Settings"
    }

    companion object {
        const val DELETE_ACCOUNT_URL = "https://app.example/deleteyouraccount?source=app"
    }
}
