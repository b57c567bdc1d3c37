/*
 * Presents a non-cancelable bottom sheet that nudges the user toward asking a doubt for a goal.
 * The goal id comes from the arguments bundle built by newInstance and is read in onAttach.
 * onViewCreated fills an info card with a secondary later button and a primary camera button, then
 * reports to the view model that the nudge was shown. The camera button opens the ask-a-doubt
 * camera flow, and the later button posts a RemindAskADoubtEvent on the default EventBus. Both
 * buttons record a view model event and dismiss the sheet.
 */
package com.quadator.presubscription.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.askadoubt.api.AadNavigationInterface
import com.quadator.askadoubt.api.AskADoubtCameraFlow
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.designsystem.platform.infocard.UnInfoCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.presubscription.R
import com.quadator.presubscription.api.data.RemindAskADoubtEvent
import com.quadator.presubscription.databinding.DoubtsAdoptionNudgeBsBinding
import com.quadator.presubscription.viewModel.DoubtsAdoptionNudgeViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class DoubtsAdoptionNudgeBS : BaseBottomSheetDialogFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that span throws.
     */
    private var _binding: DoubtsAdoptionNudgeBsBinding? = null
    val binding: DoubtsAdoptionNudgeBsBinding
        get() = _binding!!

    @Inject
    lateinit var viewModel: DoubtsAdoptionNudgeViewModel

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var aadNavigationInterface: AadNavigationInterface

    /**
     * Read from the arguments in onAttach and may be null, since newInstance accepts a null goal
     * id.
     */
    private var goalUid: String? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        // This runs on every attach, so goalUid is read again from the arguments when the fragment
        // is recreated.
        goalUid = arguments?.getString(DOUBT_ADOPTION_NUDGE_GOAL_UID)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so layout params from the sheet's container are not applied
        // to the root view.
        _binding = DoubtsAdoptionNudgeBsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        viewModel.onNudgeShown()
    }

    fun initUI() {
        binding.unInfoCard.setData(
            data = UnInfoCard.Data.ButtonCombo(
                title = getString(R.string.doubt_bs_title),
                description = getString(R.string.doubt_bs_sub_title),
                imageSource = ImageSource.DrawableSource(R.drawable.ic_askadoubt_girl),
                comboButton = UnComboButtonData.Double(
                    UnButtonData(
                        getString(R.string.ask_doubt_later_cta),
                        UnButtonNew.ButtonType.SECONDARY
                    ),
                    UnButtonData(
                        getString(R.string.ask_a_doubt),
                        UnButtonNew.ButtonType.PRIMARY,
                        R.drawable.ic_camera_24
                    )
                )
            )
        )

        binding.unInfoCard.setStartButtonClickListener {
            onRemindLaterClick()
        }

        binding.unInfoCard.setEndButtonClickListener {
            goToAskDoubtCameraScreen()
        }
        // With isCancelable false, a back press or a tap outside the sheet does not dismiss it, so
        // the user leaves through one of the two buttons.
        isCancelable = false
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun goToAskDoubtCameraScreen() {
        aadNavigationInterface.gotoAskDoubtCameraScreen(
            requireContext(),
            goalUid,
            AskADoubtCameraFlow.PreSubscriptionToAadCamera
        )
        viewModel.onAskADoubtClickEvent()
        dismiss()
    }

    fun onRemindLaterClick() {
        viewModel.onRemindLaterClick()
        dismiss()
        // Posted after dismiss, so subscribers on the default bus receive it while the sheet is
        // closing.
        EventBus.getDefault().post(RemindAskADoubtEvent(true))
    }

    companion object {
        private const val DOUBT_ADOPTION_NUDGE_GOAL_UID = "goal_uid"
        /**
         * Stores the goal id, which may be null, under the same key that onAttach reads.
         */
        fun newInstance(goalUid: String?): DoubtsAdoptionNudgeBS {
            val doubtsAdoptionNudgeBS = DoubtsAdoptionNudgeBS()
            val bundle = Bundle()
            bundle.putString(DOUBT_ADOPTION_NUDGE_GOAL_UID, goalUid)
            doubtsAdoptionNudgeBS.arguments = bundle
            return doubtsAdoptionNudgeBS
        }
    }
}
