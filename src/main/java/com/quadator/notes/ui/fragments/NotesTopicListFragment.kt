/*
 * Lists the note topics of a goal passed in through navigation arguments, renders them with an
 * Epoxy controller, and opens the concept screen when a topic is tapped. onViewCreated copies the
 * goal uid and name into the injected view model, registers the LiveData observers, and only then
 * asks for the topic list, skipping the request if a list is already held. The controller is built
 * once, on the first topic-list emission, and then gets pricing data from two other LiveData
 * sources. A feature-activation tooltip is anchored to the topic group view the controller
 * exposes, and both dismissing it and tapping a different topic clear the view model's flow flags
 * through breakD7Flow.
 */
package com.quadator.notes.ui.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.customviews.UnToolTipHighlighterView
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.notes.R
import com.quadator.notes.api.data.local.NotePurchaseState
import com.quadator.notes.data.remote.NoteTopic
import com.quadator.notes.databinding.FragmentNotesTopicListBinding
import com.quadator.notes.epoxy.controller.NotesTopicListController
import com.quadator.notes.epoxy.controller.NotesTopicListListener
import com.quadator.notes.events.NotesEvents
import com.quadator.notes.utils.showWithAutoDismiss
import com.quadator.notes.viewmodel.NotesViewModel
import javax.inject.Inject

class NotesTopicListFragment : UnAnalyticsFragment(), NotesTopicListListener {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentNotesTopicListBinding? = null

    /**
     * Throws if read outside the view lifetime, so any deferred callback that uses it must run
     * while the view exists.
     */
    val binding: FragmentNotesTopicListBinding get() = _binding!!

    @Inject
    lateinit var notesViewModel: NotesViewModel

    @Inject
    lateinit var notesEvents: NotesEvents

    val args: NotesTopicListFragmentArgs by navArgs()

    /**
     * Not reset in onDestroyView, so a recreated view reuses the same controller and the settings
     * it captured when it was built.
     */
    private var controller: NotesTopicListController? = null
    /**
     * Holds the tooltip currently shown; while it is non-null, handleToolTipForD7 will not create
     * another one.
     */
    private var unToolTip: UnToolTipView? = null

    override fun getScreenNameForFragment(): String = "Notes Topic"

    override fun getLPSForFragment(): String = "Notes"

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is still set here, so the list can be cleared before the reference is
        // dropped.
        binding.recyclerView.clear()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotesTopicListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the observers and the fetch run, so view-model calls and events use this
        // screen's goal.
        notesViewModel.goalUid = args.goalUid
        notesViewModel.goalName = args.goalName
        setupObservers()
        setupUI()
    }

    fun setupUI() {
        // Skips a refetch when the LiveData already has a value, for example when the view is
        // recreated after coming back from the concept screen.
        if (notesViewModel.notesTopicListLiveData.value == null) {
            notesViewModel.getTopicList()
        }
    }

    fun setupObservers() {
        notesViewModel.notesTopicListLiveData.observe(
            viewLifecycleOwner
        ) {
            // Built only on the first emission, so isNotesEnabled, the subscription checks and the
            // other constructor values are read once; later emissions only rebuild models.
            if (controller == null) {
                controller = NotesTopicListController(
                    requireContext(),
                    it,
                    notesViewModel.isNotesEnabled,
                    notesViewModel.subscriptionType == SubscriptionType.LITE,
                    notesViewModel.isPlusUserForCurrentGoal(),
                    notesViewModel.subscriptionType == SubscriptionType.FREE,
                    this@NotesTopicListFragment,
                    isFromStorePurchase = notesViewModel.isFromStorePurchase,
                    defaultExpandedSectionUid = notesViewModel.defaultExpandedSectionUid
                )
            }
            // doOnLayout runs at once if the list is already laid out, otherwise after its next
            // layout.
            binding.recyclerView.doOnLayout { trackScreenAsLoaded() }
            // The elvis operator leaves the observer lambda when controller is null, which also
            // skips the tooltip and pricing steps below.
            binding.recyclerView.setControllerAndBuildModels(
                controller
                    ?: return@observe
            )
            // Waits for layout so the anchor row exists and has a size before the tooltip is
            // placed.
            binding.recyclerView.doOnLayout { handleToolTipForD7() }
            // Copies the current pricing values because pricing may have arrived before the
            // controller existed, when the observers below had nothing to update.
            controller?.priceData = notesViewModel.goalPricing.value
            controller?.upgradePriceData = notesViewModel.upgradeLowestPricing.value
            controller?.requestModelBuild()
        }
        notesViewModel.loadingLiveData.observeFreshly(
            viewLifecycleOwner
        ) {
            when {
                // true shows the loader and hides the list, and false reverses both.
                it -> showLoader()
                else -> hideLoader()
            }
        }
        notesViewModel.goalPricing.observe(
            viewLifecycleOwner
        ) {
            // Ignored until the first topic list has created the controller.
            controller?.priceData = it
        }

        notesViewModel.upgradeLowestPricing.observe(
            viewLifecycleOwner
        ) {
            controller?.upgradePriceData = it
        }
    }

    override fun onTopicClick(topicGroupName: String, noteTopic: NoteTopic) {
        // Taps do nothing while notes are disabled.
        if (!notesViewModel.isNotesEnabled)
            return
        // Both the uid and the name must be non-null and non-empty, or no event is sent and no
        // navigation happens. The lambda names goalUid and goalName hold the topic's uid and name.
        noteTopic.uid?.let { goalUid ->
            if (goalUid.isNotEmpty()) {
                noteTopic.name?.let { goalName ->
                    if (goalName.isNotEmpty()) {
                        val intent = activity?.intent
                        // Reads the purchase state from the host activity's intent. API 33 and
                        // above use the typed lookup, while older versions use the untyped lookup
                        // and a safe cast that gives null for any other type. The result is also
                        // null when there is no activity.
                        val noteState: NotePurchaseState? = when {
                            intent != null -> when {
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                                    intent.getParcelableExtra(
                                        "note_purchase_state",
                                        NotePurchaseState::class.java
                                    )

                                else -> intent.getParcelableExtra<Parcelable>(
                                    "note_purchase_state"
                                ) as? NotePurchaseState
                            }

                            else -> null
                        }
                        notesEvents.sendNotesTopicSelected(
                            notesViewModel.goalUid,
                            notesViewModel.goalName,
                            topicGroupName,
                            noteTopic.name,
                            noteState
                        )
                        // Tapping a topic other than the highlighted one ends the activation flow,
                        // while tapping the highlighted topic leaves the flags set.
                        if (controller?.pairOfNoteTopicGroupView?.first != noteTopic.uid) {
                            breakD7Flow()
                        }
                        val action = NotesTopicListFragmentDirections.openConceptScreen(
                            topicUid = goalUid,
                            topicName = goalName,
                            topicGroupName = topicGroupName,
                            lpss = args.lpss
                        )
                        findNavController().safeNavigate(action)
                    }
                }
            }
        }
    }

    /**
     * Hides the list while loading so that stale rows are not visible behind the loader.
     */
    fun showLoader() {
        binding.root.setLoading(true)
        binding.recyclerView.hide()
    }

    fun hideLoader() {
        binding.root.setLoading(false)
        binding.recyclerView.show()
    }

    override fun onSubscriptionClick() {
        notesViewModel.goToGetSubscriptionScreen(notesEvents, requireContext())
    }

    // Shows the feature-activation tooltip and highlight over the selected topic group row.
    fun handleToolTipForD7() {
        // Needs both the stored pair and its view binding. post defers the check until after the
        // current layout pass, and a height of 0 means the row is not measured yet, so nothing is
        // shown.
        controller?.pairOfNoteTopicGroupView?.let { topicGroupData ->
            topicGroupData.second?.root?.let { topicGroupView ->
                topicGroupView.post {
                    if (topicGroupView.height > 0) {
                        // Shows at most one tooltip at a time, and only while the view model still
                        // marks the activation flow.
                        if (unToolTip == null && notesViewModel.isFeatureActivationD7Flow) {
                            unToolTip = UnToolTipView(
                                context = requireContext(),
                                data = UnToolTipView.Data(
                                    text = getString(R.string.notes_tooltip_1),
                                    verticalGravity = UnToolTipView.VerticalGravity.TOP,
                                    horizontalGravity = UnToolTipView.HorizontalGravity.CENTER
                                ),
                                lifecycle = lifecycle
                            ).apply {
                                // Registers the tooltip as an observer of the fragment lifecycle
                                // passed to it.
                                lifecycle.addObserver(this)
                                setOutsideTouchable(true)
                            }

                            // Auto-dismissal of the tooltip ends the activation flow, so the
                            // tooltip is not shown again on later list emissions.
                            unToolTip?.showWithAutoDismiss(
                                anchor = topicGroupData.second?.root,
                                yOffsetFromView = requireContext().resources
                                    .getDimensionPixelOffset(com.quadator.designsystem.platform.R.dimen.spacing_8),
                                viewLifecycleOwner = viewLifecycleOwner,
                                doOnDismiss = ::breakD7Flow
                            )
                            // Draws a highlight over the anchor row inside the overlay container,
                            // and dismissing the highlight also ends the flow.
                            binding.overlayContainer.showTooltipHighlighter(
                                UnToolTipHighlighterView.Data(
                                    anchorView = topicGroupData.second!!.root,
                                    unToolTipView = unToolTip!!,
                                    color = MaterialColors.getColor(
                                        binding.root,
                                        R.attr.colorBase1
                                    ),
                                    type = 1,
                                    dismissCallBack = ::breakD7Flow
                                )
                            )
                            // On dismissal, the tooltip reference is cleared, the overlay is
                            // removed, and the row gets its tap effect back. The stored view is
                            // set to null but the uid is kept, so onTopicClick can still compare
                            // against it while handleToolTipForD7 finds no anchor.
                            unToolTip?.setOnDismissListener {
                                unToolTip = null
                                binding.overlayContainer.dismiss()
                                topicGroupData.second?.root?.addTapEffect()
                                controller?.pairOfNoteTopicGroupView = topicGroupData.first to null
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Once the flag is false, handleToolTipForD7 creates no new tooltip, and flowName is cleared
     * together with it.
     */
    fun breakD7Flow() {
        notesViewModel.isFeatureActivationD7Flow = false
        notesViewModel.flowName = null
    }
}
