/*
 * Shows the concepts of the topic named in the navigation args and lets the user open that
 * concept's notes. setupObservers runs before setupUI, so every LiveData observer is attached
 * before getConceptList asks the view model for data. A non-empty concept list builds a new Epoxy
 * controller whose click callback calls getNotes. The resulting notes pair either opens a single
 * note straight in an EPUB or PDF viewer, after a viewed event, or navigates to a notes list
 * screen. In the D7 feature-activation flow, a tooltip and highlight overlay are anchored to the
 * concept view that the controller exposes.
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
import com.quadator.consumption.analyticsmodule.NotesType
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.customviews.UnToolTipHighlighterView
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.core.util.orFalse
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.notes.R
import com.quadator.notes.api.data.local.NotePurchaseState
import com.quadator.notes.databinding.FragmentNotesConceptsBinding
import com.quadator.notes.epoxy.controller.NotesConceptListController
import com.quadator.notes.events.NotesEvents
import com.quadator.notes.utils.isEpubUrl
import com.quadator.notes.utils.showWithAutoDismiss
import com.quadator.notes.viewmodel.NotesViewModel
import javax.inject.Inject

class NotesConceptsFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var notesViewModel: NotesViewModel
    private var _binding: FragmentNotesConceptsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws,
     * because _binding is null.
     */
    val binding: FragmentNotesConceptsBinding get() = _binding!!

    val args: NotesConceptsFragmentArgs by navArgs()

    /**
     * Rebuilt on each non-empty concept list emission; its pairOfNoteConceptModelView supplies the
     * tooltip anchor and the concept uid compared against tapped concepts.
     */
    private var controller: NotesConceptListController? = null

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var notesEvents: NotesEvents

    /**
     * Filled from the latest notes pair and later handed to openNotesEpub; stays empty until
     * notesListLiveData first emits.
     */
    private var conceptName: String = ""
    /**
     * Non-null while a tooltip is on screen, which stops handleToolTipForD7 from creating a second
     * one.
     */
    private var unToolTip: UnToolTipView? = null // tool tip for D7 feature activation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotesConceptsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupUI()
    }

    fun setupUI() {
        val topicName = args.topicName
        val topicUid = args.topicUid
        binding.root.setTitle(topicName)

        notesViewModel.getConceptList(topicUid)
    }

    fun setupObservers() {
        notesViewModel.notesConceptListLiveData.observeFreshly(viewLifecycleOwner) { notesConceptList ->
            if (notesConceptList.isEmpty()) return@observeFreshly
            // Runs after the early return for an empty list, so an empty concept list never marks
            // the screen as loaded.
            binding.conceptListView.doOnLayout {
                trackScreenAsLoaded()
            }
            controller = NotesConceptListController(
                requireActivity(),
                notesConceptList,
                { noteConcept -> notesViewModel.getNotes(noteConcept) },
                args.topicGroupName
            )
            binding.conceptListView.setControllerAndBuildModels(controller!!)
            // Waits for layout because the tooltip checks the anchor's measured height and skips
            // it while that height is zero.
            binding.conceptListView.doOnLayout {
                handleToolTipForD7()
            }
        }

        notesViewModel.notesListLiveData.observeFreshly(viewLifecycleOwner) { notesPair ->
            val noteConcept = notesPair.first
            // Holds the concept's uid, not a note's, and is compared with the first value of the
            // controller's pair further down.
            val lastClickedNoteUid = noteConcept.uid
            conceptName = notesPair.first.name.orEmpty()
            val noteList = notesPair.second
            // conceptName is already updated at this point, even when a null or empty list stops
            // the handler here.
            if (noteList.isNullOrEmpty()) return@observeFreshly
            // Exactly one note opens a viewer directly; two or more go to the notes list screen
            // instead.
            if (noteList.size == 1) {
                val note = noteList[0]
                // A single note with a null noteId is ignored, so nothing opens.
                if (note.noteId != null) {
                    note.noteId?.let { notesViewModel.onboardNotes(it) }
                    // On API 33 and up, the typed getParcelableExtra overload is used; older
                    // versions use the untyped call and a safe cast. Either way the result is null
                    // when the extra is missing or has another type.
                    val notePurchaseState = activity?.intent?.let { intent ->
                        if (Build.VERSION.SDK_INT >= 33) {
                            intent.getParcelableExtra("note_purchase_state", NotePurchaseState::class.java)
                        } else {
                            intent.getParcelableExtra<Parcelable>("note_purchase_state") as? NotePurchaseState
                        }
                    }
                    notesViewModel.notePurchaseState = notePurchaseState
                    // A tapped concept that is not the one tied to the D7 pair ends the D7 flow
                    // before any event is sent or viewer opened.
                    if (lastClickedNoteUid != controller?.pairOfNoteConceptModelView?.first) {
                        notesViewModel.breakD7Flow()
                    }
                    val notesType: String
                    val isEpub = noteConcept.isEpubAvailable.orFalse()
                    // A null isEpubAvailable counts as false, so such concepts take the PDF path.
                    if (isEpub) {
                        notesType = NotesType.EPUB.type
                        val epubUrl = note.epubUrl.orEmpty()
                        notesEvents.sendNotesViewed(
                            notesViewModel.goalUid,
                            notesViewModel.goalName,
                            notesViewModel.flowName,
                            args.lpss,
                            note.name.orEmpty(),
                            note.noteId.orZero(),
                            noteConcept.name.orEmpty(),
                            notesType,
                            notesViewModel.notePurchaseState
                        )
                        navigationInterface.appNavigation.goToEpubViewer(
                            requireContext(),
                            epubUrl,
                            note.name.orEmpty(),
                            note.noteId.orZero(),
                            noteConcept.name.orEmpty()
                        )
                    } else {
                        val showWatermark = true
                        val shouldDownload = true

                        notesType = NotesType.PDF.type
                        notesEvents.sendNotesViewed(
                            notesViewModel.goalUid,
                            notesViewModel.goalName,
                            notesViewModel.flowName,
                            args.lpss,
                            note.name.orEmpty(),
                            note.noteId.orZero(),
                            noteConcept.name.orEmpty(),
                            notesType,
                            notesViewModel.notePurchaseState
                        )
                        // The note's name and url are force-unwrapped here, so a null value in
                        // either throws. The current D7 flag is passed to the viewer before the
                        // flow is ended below.
                        navigationInterface.appNavigation.goToPdfViewer(
                            requireContext(),
                            note.name!!,
                            note.url!!,
                            false,
                            false,
                            showWatermark,
                            shouldDownload,
                            note.noteId,
                            null,
                            notesViewModel.isFeatureActivationD7Flow
                        )
                    }
                    // Runs after either viewer is launched, so the D7 flow ends whichever format
                    // was opened.
                    notesViewModel.breakD7Flow()

                    // The noteId is known to be non-null here, so the string is its number, such
                    // as "42" for id 42.
                    notesViewModel.fetchSignedUrl(note.noteId.toString())
                }
            } else {
                // Reads the purchase state the same way as the single-note path, before the
                // concept-selected event uses it.
                val notePurchaseState = activity?.intent?.let { intent ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra("note_purchase_state", NotePurchaseState::class.java)
                    } else {
                        intent.getParcelableExtra<Parcelable>("note_purchase_state") as? NotePurchaseState
                    }
                }
                notesViewModel.notePurchaseState = notePurchaseState

                notesEvents.sendNotesConceptSelected(
                    notesViewModel.goalUid,
                    notesViewModel.goalName,
                    notesViewModel.notePurchaseState
                )
                // Passes the tapped concept, group name and lpss on to the notes list destination.
                findNavController().safeNavigate(
                    NotesConceptsFragmentDirections.openNotesList(noteConcept, args.topicGroupName, args.lpss)
                )
            }
        }

        notesViewModel.loadingLiveData.observeFreshly(viewLifecycleOwner) {
            if (it) {
                showLoader()
            } else {
                hideLoader()
            }
        }

        notesViewModel.mutableNotesLiveData.observeFreshly(viewLifecycleOwner) { note ->
            if (note != null) {
                var url: String? = null
                val notesUrl = note.notesUrl
                // Only an EPUB-style notes URL is kept; any other URL, or none, reaches
                // openNotesEpub as a null s.
                if (notesUrl != null && notesUrl.isEpubUrl()) {
                    url = note.notesUrl
                }
                notesViewModel.openNotesEpub(
                    context = requireActivity(),
                    s = url,
                    note = note,
                    notesConcept = conceptName,
                    lpss = args.lpss
                )
            }
        }
    }

    fun showLoader() {
        binding.root.setLoading(true)
        // Hides the list only while no concept list has been received yet; on later loads it stays
        // visible under the loader.
        if (notesViewModel.notesConceptListLiveData.value == null) {
            binding.conceptListView.hide()
        }
    }

    fun hideLoader() {
        binding.root.setLoading(false)
        // Shows the list even if it was never hidden, so it ends up visible after each load.
        binding.conceptListView.show()
    }

    override fun getScreenNameForFragment(): String {
        return "Notes Concept Selection"
    }

    override fun getLPSForFragment(): String {
        return "Notes"
    }

    override fun onDestroyView() {
        // Clears the Epoxy list while the binding still exists; the binding is released before the
        // superclass call.
        binding.conceptListView.clear()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Returns null when there is no controller or no pair. Otherwise it returns the Boolean from
     * post, or null when the pair's view is already gone. The tooltip itself is built later, on
     * the posted runnable.
     */
    fun handleToolTipForD7(): Boolean? {
        return controller
            ?.pairOfNoteConceptModelView
            ?.run {
                this.second?.root?.post {
                    // A zero height means the anchor is not measured yet, and a missing view also
                    // gives 0, so both skip the tooltip.
                    val height = this.second?.root?.height ?: 0
                    // All three checks are required: a laid-out anchor, no tooltip already
                    // showing, and the view model still in the D7 flow.
                    if (height > 0 && unToolTip == null && notesViewModel.isFeatureActivationD7Flow) {
                        unToolTip = UnToolTipView(
                            context = requireContext(),
                            data = UnToolTipView.Data(
                                text = getString(R.string.notes_tooltip_2),
                                verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
                                horizontalGravity = UnToolTipView.HorizontalGravity.CENTER
                            ),
                            lifecycle = lifecycle
                        ).also {
                            // Registered as a lifecycle observer so the tooltip view can react to
                            // the fragment's lifecycle changes.
                            lifecycle.addObserver(it)

                            it.setOutsideTouchable(true)

                            // The auto-dismiss callback clears the tooltip reference and removes
                            // the overlay, so a later call can show a tooltip again.
                            it.showWithAutoDismiss(
                                anchor = this.second?.root,
                                yOffsetFromView = requireContext().resources.getDimensionPixelOffset(
                                    com.quadator.designsystem.platform.R.dimen.spacing_8
                                ),
                                doOnDismiss = {
                                    unToolTip = null
                                    binding.overlayContainer.dismiss()
                                },
                                viewLifecycleOwner = viewLifecycleOwner
                            )

                            // Draws the highlight overlay around the same anchor view, with its
                            // own dismiss callback doing the same cleanup as the tooltip.
                            binding.overlayContainer.showTooltipHighlighter(
                                data = UnToolTipHighlighterView.Data(
                                    anchorView = this.second!!.root,
                                    unToolTipView = it,
                                    color = MaterialColors.getColor(binding.root, R.attr.colorBase1),
                                    dismissCallBack = {
                                        unToolTip = null
                                        binding.overlayContainer.dismiss()
                                    }
                                )
                            )

                            // Restores the anchor's tap effect on dismissal. Replacing the pair's
                            // view with null means later handleToolTipForD7 calls find no anchor,
                            // so the tooltip appears at most once per controller.
                            it.setOnDismissListener {
                                unToolTip = null
                                // dismiss event
                                binding.overlayContainer.dismiss()
                                this.second?.root?.addTapEffect()
                                controller?.pairOfNoteConceptModelView = Pair(this.first, null)
                            }

                            unToolTip = it
                        }
                    }
                }
            }
    }
}
