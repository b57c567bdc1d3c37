/*
 * Shows the notes of the concept in the navigation arguments, titled with its name. setupUI
 * registers the notes and loading observers under the view's lifecycle owner before it asks the
 * view model to fetch, so both are in place when the fetch starts. Each notes result rebuilds the
 * list with a new controller whose click handler passes the tapped note back to the view model.
 * The loading flag swaps the list for the root's loader.
 */
package com.quadator.notes.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.core.util.orFalse
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.notes.databinding.FragmentNotesListBinding
import com.quadator.notes.epoxy.controller.NotesListController
import com.quadator.notes.events.NotesEvents
import com.quadator.notes.viewmodel.NotesViewModel
import javax.inject.Inject

/**
 * Lists the notes of one concept (opened from the concepts screen when a concept holds several
 * notes). A tapped note opens in the EPUB viewer when its concept has EPUBs, else in the PDF
 * viewer, through the view model, which also sends the viewed event.
 */
class NotesListFragment : UnAnalyticsFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws a NullPointerException if
     * it is read outside that span.
     */
    private var _binding: FragmentNotesListBinding? = null
    val binding get() = _binding!!

    val args: NotesListFragmentArgs by navArgs()

    @Inject
    lateinit var notesViewModel: NotesViewModel

    @Inject
    lateinit var notesEvents: NotesEvents

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    fun setupUI() {
        binding.root.setTitle(args.noteConcept?.name.orEmpty())

        notesViewModel.notesListLiveData.observeFreshly(viewLifecycleOwner) { notesPair ->
            val noteConcept = notesPair.first
            // doOnLayout runs the block once: at once if the list is already laid out, otherwise
            // after its next layout. So each result counts as loaded only after the list has been
            // laid out.
            binding.noteListView.doOnLayout {
                trackScreenAsLoaded()
            }
            binding.noteListView.setControllerAndBuildModels(
                NotesListController(requireActivity(), notesPair.second, { note ->
                    val epubUrl = if (noteConcept.isEpubAvailable.orFalse()) note.epubUrl else null
                    notesViewModel.openNotesEpub(
                        context = requireActivity(),
                        s = epubUrl,
                        note = note,
                        notesConcept = noteConcept.name.orEmpty(),
                        lpss = args.lpss
                    )
                }, args.topicGroupName)
            )
        }

        // True shows the loader and hides the list; false reverses both.
        notesViewModel.loadingLiveData.observeFreshly(viewLifecycleOwner) {
            if (it) {
                showLoader()
            } else {
                hideLoader()
            }
        }

        // Notes are fetched only when a concept was passed.
        args.noteConcept?.let {
            notesViewModel.getNotes(it)
        }
    }

    fun showLoader() {
        binding.root.setLoading(true)
        binding.noteListView.hide()
    }

    fun hideLoader() {
        binding.root.setLoading(false)
        binding.noteListView.show()
    }

    override fun getLPSForFragment(): String {
        return "Notes"
    }

    override fun getScreenNameForFragment(): String {
        return "Notes List"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs before _binding is nulled, because binding would throw after that.
        binding.noteListView.clear()
        _binding = null
    }
}
