/*
 * Shows the notes of one note concept, passed in through navigation arguments, as a list with a
 * toolbar, a loader and a scroll-dependent divider. Once the view exists, setupUI asks the
 * injected view model for the concept's notes and observes its list and loading streams. Each list
 * emission rebuilds the list controller, and each loading change swaps the loader and the list.
 * Tapping a note with a non-empty name and url records a viewed event, then opens the note in a
 * PDF viewer through the injected navigation. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.quadator.notes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.notes.NotesEvents
import com.quadator.notes.NotesViewModel
import com.quadator.notes.controller.NotesListController
import com.quadator.notes.databinding.FragmentNotesListBinding
import javax.inject.Inject

class NotesListFragment : UnAnalyticsFragment() {
    private var _binding: FragmentNotesListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    val binding get() = _binding!!

    val args: NotesListFragmentArgs by navArgs()

    @Inject
    lateinit var notesViewModel: NotesViewModel
    @Inject
    lateinit var navigationInterface: NavigationInterface
    @Inject
    lateinit var notesEvents: NotesEvents

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNotesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    fun setupUI() {
        // With no concept argument, no notes are requested and the title stays empty.
        args.noteConcept?.let {
            notesViewModel.getNotes(it)
        }
        binding.toolbar.apply {
            title = args.noteConcept?.name ?: ""
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        // Show the divider under the toolbar only while scrolling down
        binding.noteListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any dy of zero or less hides the divider, so dy = 12 shows it while dy = -3 or
                // dy = 0 hides it.
                if (dy > 0) {
                    binding.divider.visibility = View.VISIBLE
                } else {
                    binding.divider.visibility = View.GONE
                }
            }
        })

        notesViewModel.notesListLiveData.observeFreshly(viewLifecycleOwner) {
            // Only the second element of the emitted pair is listed, and a new controller is built
            // for every emission.
            val filteredNotes = it.second
            binding.noteListView.setControllerAndBuildModels(
                NotesListController(requireActivity(), filteredNotes, { note ->
                    note.name?.let { title ->
                        note.url?.let { url ->
                            if (title.isNotEmpty() && url.isNotEmpty()) {
                                // The viewed event goes out before navigation, and only when both
                                // title and url are non-null and non-empty; otherwise the tap does
                                // nothing.
                                notesEvents.sendNotesPDFViewed(
                                    notesViewModel.goalUid,
                                    notesViewModel.goalName
                                )
                                navigationInterface.getAppNavigation().goToPdfViewer(
                                    requireContext(),
                                    title,
                                    url,
                                    false,
                                    false,
                                    true,
                                    true,
                                    note.noteId
                                )
                            }
                        }
                    }
                }, args.topicColor)
            )
        }

        // True starts the loader and hides the list, and false reverses both.
        notesViewModel.loadingLiveData.observeFreshly(viewLifecycleOwner) {
            if(it)
                showLoader()
            else
                hideLoader()
        }

    }

    override fun getLPSForFragment(): String {
        return "Notes"
    }

    fun showLoader() {
        binding.apply {
            loader.startLoader()
            noteListView.hide()
        }
    }

    fun hideLoader() {
        binding.apply {
            loader.stopLoader()
            noteListView.show()
        }
    }

    override fun getScreenNameForFragment(): String {
        return "Notes List"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list is cleared while the binding is still set, since the getter fails once it is
        // null.
        binding.noteListView.clear()
        _binding = null
    }
}
