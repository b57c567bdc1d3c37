/*
 * Shows a settings screen as a list fed by the view model's live data, and routes taps on list
 * entries to navigation, analytics events, the Play Store or a sign-out dialog. onCreateView
 * inflates the binding, onViewCreated wires the observers and then the toolbar back click, and
 * onDestroyView clears the list and drops the binding. Each of the five action lists is handed to
 * one controller owned by the view model, and each update then schedules a scroll to the top. The
 * lateinit collaborators must be assigned before onViewCreated, because observeDataForUi uses
 * viewModel, settingsEvents and themeInterface straight away.
 */
package com.quadator.unacademyhome.settings.fragment

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.applicationHelpers.DialogHelperInterface
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.unacademyhome.databinding.FragmentSettingsBinding
import com.quadator.unacademyhome.settings.epoxy.controller.SettingsController
import com.quadator.unacademyhome.settings.epoxy.models.SettingsAction
import com.quadator.unacademyhome.settings.events.SettingsEvents
import com.quadator.unacademyhome.settings.viewmodel.SettingsViewModel

class SettingsFragment : UnAnalyticsFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSettingsBinding? = null
    lateinit var viewModel: SettingsViewModel
    lateinit var navigation: NavigationInterface
    lateinit var dialogInterface: DialogHelperInterface
    lateinit var settingsEvents: SettingsEvents
    lateinit var themeInterface: ThemeInterface

    /**
     * Throws NullPointerException outside the view's lifetime, which is why the delayed scroll
     * reads _binding instead.
     */
    val binding get() = _binding!!
    /**
     * The controller belongs to the view model, so it outlives the view and is attached to the new
     * RecyclerView each time the view is created.
     */
    val settingsController: SettingsController get() = viewModel.settingsController

    override fun getLPSForFragment(): String {
        return "Settings"
    }

    override fun getScreenNameForFragment(): String {
        return "Settings"
    }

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
        // Runs before _binding is nulled, because binding cannot be read afterwards.
        binding.recyclerView.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDataForUi()
        setUpClickListeners()
    }

    fun setUpClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            handleBackClick()
        }
    }

    fun observeDataForUi() {
        binding.recyclerView.setController(settingsController)
        // With no item animator, the list updates from the five observers apply without change
        // animations.
        binding.recyclerView.itemAnimator = null

        viewModel.myAccountActionsLiveData.observe(
            viewLifecycleOwner,
            Observer<List<SettingsAction>> {
                settingsController.setMyAccountActions(it)
                // Every list update schedules its own scroll, so five updates arriving together
                // post five delayed scrolls.
                scrollToTop()
            })

        viewModel.systemActionsLiveData.observe(
            viewLifecycleOwner,
            Observer<List<SettingsAction>> {
                settingsController.setSystemActions(it)
                scrollToTop()
            })

        viewModel.feedbackActionsLiveData.observe(
            viewLifecycleOwner,
            Observer<List<SettingsAction>> {
                settingsController.setFeedbackActions(it)
                scrollToTop()
            })

        viewModel.quadatorActionsLiveData.observe(
            viewLifecycleOwner,
            Observer<List<SettingsAction>> {
                settingsController.setQuadatorActions(it)
                scrollToTop()
            })

        viewModel.signOutActionsLiveData.observe(
            viewLifecycleOwner,
            Observer<List<SettingsAction>> {
                settingsController.setSignOutActions(it)
                scrollToTop()
            })

        // Taps on entries go through handleNavigationForActions, and toggling the mode logs an
        // event with the current goal before the theme changes.
        settingsController.setOnSettingActionClick {
            handleNavigationForActions(it)
        }
        settingsController.setOnModeChanged {
            settingsEvents.onDarkModeSelected(viewModel.currentGoal.value)
            themeInterface.setDarkMode(it)
        }

        viewModel.versionNameLiveData.observe(viewLifecycleOwner, Observer {
            binding.tvVersion.text = it
        })

        // Setup runs after all observers are attached. The controller's initial mode comes from
        // the current theme state.
        viewModel.makeInitialSetup()
        viewModel.getVersionName(requireContext())
        settingsController.setDarkMode(themeInterface.isDarModOn(requireContext()))

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The divider follows only the latest scroll delta. For example, dy = 12 shows it,
                // while dy = -5 or 0 hides it.
                binding.toolbarDivider.visibility = if (dy > 0)
                    View.VISIBLE else View.GONE
            }

        })
    }

    fun scrollToTop() {
        // Handler() binds to the calling thread's looper. The scroll runs 50 ms later and does
        // nothing if the view was destroyed in the meantime.
        Handler().postDelayed({
            _binding?.recyclerView?.scrollToPosition(0)
        }, 50)
    }

    /**
     * Actions are compared in turn, and any action not matched here is ignored.
     */
    fun handleNavigationForActions(settingsAction: SettingsAction) {
        if (settingsAction == SettingsAction.PRIVACY_POLICY)
            navigation.appNavigation.goToPrivacyPolicyScreen(requireContext())
        else if (settingsAction == SettingsAction.TERMS_CONDITIONS) {
            navigation.appNavigation.goToTermsConditionsScreen(requireContext())
        } else if (settingsAction == SettingsAction.PROFILE) {
            // Profile and manage-updates taps log an analytics event before navigating, passing
            // the goal, which may be null.
            settingsEvents.onProfileViewed(viewModel.currentGoal.value)
            navigation.settingsNavigation.gotoProfileScreen(requireContext())
        } else if (settingsAction == SettingsAction.NOTIFICATIONS) {
            settingsEvents.onManageUpdatesViewed(viewModel.currentGoal.value)
            navigation.reactNativeNavigation.gotoManageUpdateScreen(requireContext())
        } else if (settingsAction == SettingsAction.REFER_EARN) {
            // The referral screen opens only when both the current goal and its uid are non-null.
            // Otherwise the tap does nothing.
            viewModel.currentGoal.value?.uid?.let {
                navigation.reactNativeNavigation.goToPlusReferralScreen(
                    requireContext(),
                    it
                )
            }
        } else if (settingsAction == SettingsAction.RATE_APP) {
            activity?.application?.packageName?.let { openPlayStore(it) }
        } else if (settingsAction == SettingsAction.SIGN_OUT) {
            showConfirmDialog()
        }
    }

    fun handleBackClick() {
        val navController = findNavController()
        // popBackStack returns false when there is nothing to pop, for example when settings is
        // the start destination. In that case the whole activity is finished.
        if (!navController.popBackStack())
            requireActivity().finish()
    }

    fun openPlayStore(myPackageName: String) {
        val url = "market://details?id=$myPackageName"
        val `in` = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The store screen opens without a history entry and as a separate document task, so it
        // does not stay on this app's back stack.
        `in`.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        // If no app handles the market scheme, the same package id is opened as a web URL instead.
        try {
            startActivity(`in`)
        } catch (e: ActivityNotFoundException) {
            // No store app installed, fall back to the web page
            val playUrl = "http://play.google.com/store/apps/details?id=$myPackageName"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playUrl)))
        }
    }

    /**
     * The dialog text and button labels are passed in as fixed values, and only the dialog
     * callback decides whether to log out.
     */
    fun showConfirmDialog() {
        dialogInterface.showDialog(
            requireContext(),
            "Alert",
            "You are trying to logout. Are you sure you want to continue?",
            android.R.drawable.ic_dialog_alert,
            android.R.string.yes,
            android.R.string.no,
            { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Logout starts only from the positive button. The sign-out event is recorded
                    // only when the first callback reports that the session changed, and the
                    // second callback does nothing.
                    navigation.appNavigation
                        .logout(requireActivity(),
                            { hasSessionChanged ->
                                if (hasSessionChanged) {
                                    settingsEvents.onSignedOut(viewModel.currentGoal.value)
                                }
                            },
                            {
                            })
                }
            }
        )
    }
}
