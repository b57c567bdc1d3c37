/*
 * Bottom sheet shown when access is denied, offering a retry and logging out other devices.
 * getInstance sets goalUid, goalName and data as plain fields, not fragment arguments. Retry
 * reruns the same access check, and the host activity's observer acts on the answer. Logout sets a
 * flag, navigates or sets RESULT_OK, and dismisses. Unless a configuration change is under way,
 * destroying the view finishes the host, cancelling the result when the flag is unset.
 */
package com.quadator.devicelimitation.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.FeatureSessionData
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.PrimaryFeatureAccessData
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.showFullBottomSheetContent
import com.quadator.devicelimitation.databinding.FragDeviceLimitationBlockerBsBinding
import com.quadator.devicelimitation.events.DeviceLimitationEvents
import com.quadator.devicelimitation.viewmodel.DeviceLimitationViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DeviceLimitationBlockerBS: UnBaseBottomSheetFragment() {
    @Inject
    lateinit var events: DeviceLimitationEvents

    @Inject
    lateinit var viewModel: DeviceLimitationViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView, so listeners reach it only through safe
     * calls.
     */
    private var binding: FragDeviceLimitationBlockerBsBinding? = null
    private var data: PrimaryFeatureAccessData? = null
    /**
     * Read in onDestroyView to decide whether RESULT_CANCELED overwrites the result.
     */
    private var logoutClicked: Boolean = false
    private var goalUid: String = ""
    private var goalName: String = ""

    override fun getRoot(): UnBottomSheetLayout? {
        return null
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so events and viewModel are ready before any
        // view callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragDeviceLimitationBlockerBsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFullBottomSheetContent()
        setUpListeners()
    }

    /**
     * Returns null and attaches nothing if the view binding is absent.
     */
    fun setUpListeners() = binding?.apply {
        comboButton.setStartButtonClickListener { view ->
            data?.let {
                // When data is null the check is skipped, but the event and the loading state
                // still follow.
                viewModel.checkAccessPrimaryFeature(goalUid, goalName, it)
            }
            events.sendEventDeviceLimitationRetryClicked(goalUid, goalName)
            comboButton.setStartButtonLoading(true)
            // After 1000 ms the spinner is cleared only if the view model already holds a non-null
            // value. It does not wait for the new check to finish.
            view.postDelayed({
                viewModel.canAccessPrimaryFeature.value?.let {
                    comboButton.setStartButtonLoading(false)
                }
            }, 1000)
        }

        comboButton.setEndButtonClickListener {
            // Set before dismiss so onDestroyView leaves the result alone.
            logoutClicked = true
            comboButton.setEndButtonLoading(true)
            events.sendEventDeviceLimitationLogoutOtherDevices(goalUid, goalName)
            // Navigation follows at once, without waiting for logOutOtherDevices to report back.
            viewModel.logOutOtherDevices()
            data?.let {
                // Only FeatureSessionData gets navigation or a result here. Other types just
                // dismiss.
                when(it) {
                    is FeatureSessionData -> {
                        if(it.isFromAndroid)
                            viewModel.handleNavigation(requireContext(), it)
                        else
                            requireActivity().setResult(Activity.RESULT_OK)
                    }
                }
            }
            // Dismissing leads to onDestroyView, which finishes the host activity.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        val activity = requireActivity()
        // On rotation and similar changes the activity is recreated, so it must not be finished.
        if(activity.isChangingConfigurations) return
        // Closing the sheet by any route other than a configuration change ends the host activity.
        // The result is cancelled unless logout was tapped.
        if(!logoutClicked) {
            activity.setResult(Activity.RESULT_CANCELED)
        }
        // Guards against a second finish, for example when the activity's handleNavigation has
        // already finished it. The zero transition removes the exit animation.
        if(!activity.isFinishing) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }

    companion object {
        /**
         * The fields are assigned before the caller shows the sheet, so they are set by the time
         * onViewCreated attaches the listeners.
         */
        fun getInstance(
            goalUid: String,
            goalName: String,
            data: PrimaryFeatureAccessData
        ) : DeviceLimitationBlockerBS = DeviceLimitationBlockerBS().also {
            it.goalUid = goalUid
            it.goalName = goalName
            it.data = data
        }
        /**
         * The activity passes this tag when it shows the sheet.
         */
        const val TAG: String = "PrimaryFeatureAccessBlockerBS"
    }
}
