/*
 * Shows a bottom sheet that asks why the user is leaving a subscription, lists the reasons the
 * view model supplies, and sends either the chosen reason or a skip. onViewCreated shows a loader,
 * logs the shown event and registers two observers. The first observer builds the Skip/Submit
 * buttons and the reason list, or closes the sheet when there are no reasons. The second observer
 * reacts to the submission result: it may open plan selection, runs the caller's callback and
 * dismisses. All inputs arrive through the argument bundle built by make(). onSubmit and onClicked
 * read selection state from the controller's data.
 */
package com.quadator.subscriptions.ui.bottomSheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showFullBottomSheetContent
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.SubscriptionExitBsControllerData
import com.quadator.subscriptions.databinding.ExitNudgeBsBinding
import com.quadator.subscriptions.epoxy.controllers.SubscriptionExitBsController
import com.quadator.subscriptions.interfaces.SubscriptionExitNudgeClickHandler
import com.quadator.subscriptions.interfaces.SubscriptionExitNudgeClickTypes
import com.quadator.subscriptions.utils.ExitNudgeBsUtils
import com.quadator.subscriptions.viewModel.FeedbackSubmissionStatus
import com.quadator.subscriptions.viewModel.SubscriptionExitViewModel
import com.quadator.web.api.EntityType
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives click callbacks from the reason list through SubscriptionExitNudgeClickHandler. Shows
 * them in the sheet whose root is returned by getRoot.
 */
class SubscriptionExitNudgeBs : UnBaseBottomSheetFragment(), SubscriptionExitNudgeClickHandler {
    @Inject
    lateinit var controller: SubscriptionExitBsController
    private var _binding: ExitNudgeBsBinding? = null
    /**
     * Valid only between onCreateView and onDestroy. Reading it outside that window throws a
     * NullPointerException because _binding is null then.
     */
    val binding get() = _binding!!

    override fun getRoot(): UnBottomSheetLayout = binding.root

    @Inject
    lateinit var subscriptionExitViewModel: SubscriptionExitViewModel

    @Inject
    lateinit var navigationInterface: NavigationInterface

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The caller sets these callbacks. They run after a SUBMITTED or SKIPPED status and just
     * before dismissal. onDestroy clears them so the fragment drops the caller's lambdas.
     */
    var onAfterSubmitClicked: (() -> Unit)? = null
    var onAfterSkipClicked: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ExitNudgeBsBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        onAfterSkipClicked = null
        onAfterSubmitClicked = null
        _binding = null
        super.onDestroy()
    }

    fun closeBs() {
        dismiss()
    }

    /**
     * Takes the first selected ListItem. With no selection it shows an inline error and returns
     * before any loading state or network call.
     */
    fun onSubmit() {
        val selectedData = controller.data?.firstOrNull {
            (it is SubscriptionExitBsControllerData.ListItem && it.isSelected)
        }
        if (selectedData == null) {
            binding.ctaRoot.showError(getString(R.string.subscription_let_us_know_the_reason))
            return
        }
        binding.ctaRoot.setEndButtonLoading(true)

        val reason = (selectedData as? SubscriptionExitBsControllerData.ListItem)?.let {
            // The custom-text item joins its label and the typed text with a comma. For example,
            // "Other" plus "too costly" gives "Other, too costly".
            if (it.isCustomTextItem) "${it.listData}, ${controller.otherReasonText}"
            else it.listData
        } ?: ""
        // The analytics event sends the label and the typed text separately. The typed text is
        // passed only when the selected item is the custom-text one.
        with(selectedData as? SubscriptionExitBsControllerData.ListItem) {
            subscriptionExitViewModel.sendExitIntentSubmissionEvent(
                arguments?.getString(GOAL_UID),
                arguments?.getString("goal_name"),
                this?.listData,
                if (this?.isCustomTextItem.isTrue()) controller.otherReasonText else null,
                arguments?.getString(ENTITY_UID_EVENT),
                arguments?.getString(ENTITY_TITLE_EVENT)
            )
        }
        // Passes false here, while onSkip passes true for the same first parameter. A missing
        // SUBSCRIPTION_UID is sent as an empty string.
        subscriptionExitViewModel.submitUserFeedback(
            false,
            arguments?.getString(SUBSCRIPTION_UID) ?: "",
            reason
        )
    }

    fun onSkip() {
        // The Skip spinner stays on until the observer in addObservers receives SKIPPED.
        binding.ctaRoot.setStartButtonLoading(true)
        subscriptionExitViewModel.submitUserFeedback(
            true,
            arguments?.getString(SUBSCRIPTION_UID) ?: ""
        )
    }

    fun addObservers() {
        // Each emission re-applies the button data and click listeners. The loader is removed
        // first, so an empty reason list closes the sheet without leaving a spinner.
        subscriptionExitViewModel.exitIntentProps.observe(viewLifecycleOwner) {
            binding.root.setLoading(false)
            binding.ctaRoot.show()
            binding.ctaRoot.setData(
                UnComboButtonData.Double(
                    UnButtonData(
                        getString(R.string.subscription_skip_text),
                        UnButtonNew.ButtonType.SECONDARY
                    ),
                    UnButtonData(
                        getString(R.string.subscription_submit_text),
                        UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
            binding.ctaRoot.setStartButtonClickListener {
                onSkip()
            }

            binding.ctaRoot.setEndButtonClickListener {
                onSubmit()
            }
            if (it.data.isNullOrEmpty()) closeBs()
            else
                setupEpoxy(it.data)
        }

        // Every handled status is reset afterwards. This way a value that LiveData keeps is not
        // acted on a second time.
        subscriptionExitViewModel.feedbackSubmissionStatus.observe(viewLifecycleOwner) {
            // ENTITY_TYPE is stored only when make() got a non-null type. A missing value reads as
            // "", which matches neither bundle nor store, so plan selection still opens.
            val entityType = arguments?.getString(ENTITY_TYPE, "")
            when (it) {
                FeedbackSubmissionStatus.SUBMITTED -> {
                    binding.ctaRoot.setEndButtonLoading(false)
                    subscriptionExitViewModel.resetFeedbackSubmissionStatus()
                    showToast(getString(R.string.subscription_exit_intent_success))
                    // Plan selection opens only for entity types other than bundle and store, and
                    // only when a GOAL_UID argument exists.
                    if (entityType != EntityType.BUNDLE.entityName
                        && entityType != EntityType.STORE.entityName) {
                        arguments?.getString(GOAL_UID)?.let { goalUid ->
                            navigationInterface.reactNativeNavigation.goToPlanSelectionScreen(
                                requireContext(),
                                goalUid,
                                true
                            )
                        }
                    }
                    onAfterSubmitClicked?.invoke()
                    closeBs()
                }
                FeedbackSubmissionStatus.ERROR -> {
                    binding.ctaRoot.setEndButtonLoading(false)
                    // Clears the view model's hasSentSubmissionEvent flag so a retry starts from
                    // that state. The sheet stays open for the retry.
                    subscriptionExitViewModel.hasSentSubmissionEvent = false
                    subscriptionExitViewModel.resetFeedbackSubmissionStatus()
                    showToast(getString(R.string.something_went_wrong))
                }
                FeedbackSubmissionStatus.SKIPPED -> {
                    binding.ctaRoot.setStartButtonLoading(false)
                    subscriptionExitViewModel.resetFeedbackSubmissionStatus()
                    if (entityType != EntityType.BUNDLE.entityName
                        && entityType != EntityType.STORE.entityName) {
                        arguments?.getString(GOAL_UID)?.let { goalUid ->
                            navigationInterface.reactNativeNavigation.goToPlanSelectionScreen(
                                requireContext(),
                                goalUid,
                                true
                            )
                        }
                    }
                    onAfterSkipClicked?.invoke()
                    closeBs()
                }
                else -> {}
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader stays until the first exitIntentProps emission turns it off. The shown event
        // is sent on every view creation.
        binding.root.setLoading(true)
        subscriptionExitViewModel.sendBsShownEvent(
            arguments?.getString(GOAL_UID),
            arguments?.getString("goal_name"),
            arguments?.getString(ENTITY_UID_EVENT),
            arguments?.getString(ENTITY_TITLE_EVENT)
        )
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        addObservers()
    }

    /**
     * Each call rebinds the layout manager and controller, replaces the controller data with
     * models built from the raw reason strings, and rebuilds. It then expands the sheet to show
     * its full content.
     */
    fun setupEpoxy(data: List<String>) {
        binding.epoxyRv.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.epoxyRv.setController(controller)
        controller.data = ExitNudgeBsUtils.getEpoxyData(data)
        controller.requestModelBuild()
        showFullBottomSheetContent()
    }

    override fun <T> onClicked(type: SubscriptionExitNudgeClickTypes, data: T?) {
        when(type) {
            SubscriptionExitNudgeClickTypes.SCROLL_BOTTOM -> {
                // The scroll happens only while the custom-text reason is selected, so the input
                // field under it can come into view.
                val itemSize = controller.data?.size ?: 0
                if (controller.data?.firstOrNull {
                        it is SubscriptionExitBsControllerData.ListItem && it.isCustomTextItem && it.isSelected
                    } != null) {
                    // Waits 100 ms before scrolling, then switches to the main thread. The launch
                    // uses the fragment's lifecycleScope, not the view's, so _binding is read with
                    // a safe call in case the view has gone by then.
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(100L)
                        withContext(Dispatchers.Main) {
                            // The target is one past the data size. With 5 items it scrolls toward
                            // position 6.
                            _binding?.epoxyRv?.smoothScrollToPosition(itemSize + 1)
                        }
                    }
                }
            }
            SubscriptionExitNudgeClickTypes.ON_REASON_SELECTED -> {
                // Picking any reason removes the error that onSubmit showed for an empty
                // selection.
                binding.ctaRoot.hideError()
            }
            else -> {}
        }
    }

    companion object {
        const val TAG = "SUBSCRIPTION_EXIT_NUDGE_BS"
        const val GOAL_UID = "GOAL_UID"
        const val SUBSCRIPTION_UID = "SUBSCRIPTION_UID"
        private const val ENTITY_TITLE_EVENT = "EntityTitleEvent"
        private const val ENTITY_UID_EVENT = "EntityUidEvent"
        const val ENTITY_TYPE = "EntityType"

        /**
         * Builds the instance with every input in its argument bundle. The entitySlug goes under
         * ENTITY_TITLE_EVENT and is reported as the entity title in events. The literal
         * "goal_name" key must match the reads in onSubmit and onViewCreated.
         */
        fun make(goalUid: String,
                 subscriptionUid: String,
                 goalName: String,
                 entityType: EntityType?,
                 entityUid: String?,
                 entitySlug: String?
        ) = SubscriptionExitNudgeBs().apply {
            arguments = Bundle().also {
                it.putString(GOAL_UID, goalUid)
                it.putString("goal_name", goalName)
                it.putString(SUBSCRIPTION_UID, subscriptionUid)
                // Leaving ENTITY_TYPE out when it is null makes the observer's default "" apply.
                entityType?.let { type -> it.putString(ENTITY_TYPE, type.entityName) }
                it.putString(ENTITY_UID_EVENT, entityUid)
                it.putString(ENTITY_TITLE_EVENT, entitySlug)
            }
        }
    }
}
