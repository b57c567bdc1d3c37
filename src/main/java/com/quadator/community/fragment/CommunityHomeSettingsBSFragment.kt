/*
 * A bottom sheet that shows community settings: a notification toggle wired to the shared view
 * model, and a guidelines item that runs a callback the caller supplies. Injection runs in
 * onAttach, and the view is inflated in onCreateView. Then setupUi wires the click listeners, and
 * setupViewModel watches goal meta info to show or hide the notification row and set the toggle's
 * state. The binding exists only between onCreateView and onDestroyView, so view code outside that
 * span sees null.
 */
package com.quadator.community.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.community.R
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.databinding.FragmentCommunityHomeSettingsBottomSheetBinding
import com.quadator.community.viewmodel.CommunityViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CommunityHomeSettingsBSFragment : UnAnalyticsBaseBottomSheetFragment() {
    @Inject
    lateinit var event: CommunityEvents
    /**
     * Non-null only while the view exists; other classes can read it but only this class replaces
     * it.
     */
    var binding: FragmentCommunityHomeSettingsBottomSheetBinding? = null
        private set
    @Inject
    lateinit var communityViewModel: CommunityViewModel
    /**
     * Held only in this instance and not saved in any Bundle, so a fragment the system recreates
     * starts with null, and a guidelines tap does nothing until the callback is set again.
     */
    private var onGuidelinesClick: (() -> Unit)? = null

    fun setOnGuidelinesClick(onGuidelinesClick: (() -> Unit)?) {
        this.onGuidelinesClick = onGuidelinesClick
    }

    override fun getRoot(): UnBottomSheetLayout? {
        return binding?.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so event and communityViewModel are set before any
        // later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCommunityHomeSettingsBottomSheetBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupViewModel()
    }

    fun setupUi() {
        binding?.run {
            root.setTitle(getString(R.string.community_settings))
            root.divider.hide()
            toggleNotification.setOnClickListener {
                // The tap is treated as a request to flip the current state: if the toggle reads
                // checked, isEnabled is false and notifications are turned off.
                val isEnabled = !binding!!.toggleNotification.isChecked
                // The analytics event is sent before the view model is asked to change the
                // setting, and it carries the current goal value as it is at tap time.
                event.sendNotificationPreferenceEditedEvent(communityViewModel.currentGoal.value, isEnabled)
                communityViewModel.enableCommunityNotifications(isEnabled)
            }
            viewGuidelinesMenuItem.addTapEffect()
            viewGuidelinesMenuItem.setOnClickListener { onGuidelinesClick?.invoke() }
        }
    }

    fun setupViewModel() {
        communityViewModel.communityGoalMetaInfoResponse.observe(viewLifecycleOwner) { response ->
            if (response.data != null) {
                binding?.viewNotificationMenuItem?.show()
                // The toggle is checked only when the flag is exactly true, so a null flag leaves
                // it unchecked.
                binding!!.toggleNotification.setChecked(response.data?.isCommunityDailyNotificationEnabled == true, false)
                // The screen is reported as loaded in both branches, so it counts as loaded even
                // when the response has no data.
                trackScreenAsLoaded()
            } else {
                // With no data there is no state to show, so the whole notification row is hidden.
                binding?.viewNotificationMenuItem?.hide()
                trackScreenAsLoaded()
            }
        }
    }

    override fun onDestroyView() {
        // The binding is dropped so the sheet no longer holds views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForPerformanceMetrics(): String {
        return "Community Home Setting BottomSheet"
    }

    companion object {
        const val TAG = "CommunityHomeSettingsBSFragment"
        fun make(): CommunityHomeSettingsBSFragment {
            return CommunityHomeSettingsBSFragment()
        }
    }
}
