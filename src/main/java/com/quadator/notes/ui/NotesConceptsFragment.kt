/*
 * Shows the concepts of one notes topic and sends a tapped concept either straight to a PDF viewer
 * or to a notes list screen. It reads the topic from navigation arguments, asks the injected
 * NotesViewModel for that topic's concepts, and reacts to three LiveData streams. The concept list
 * rebuilds the list controller, a concept-plus-notes pair drives navigation, and the loading flag
 * toggles the loader. onViewCreated attaches the observers before setupUI issues the concept
 * request. The view binding exists only between onCreateView and onDestroyView.
 */
package com.quadator.notes.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.notesModel.Note
import com.quadator.consumption.entitiesModule.notesModel.NoteConcept
import com.quadator.notes.NotesEvents
import com.quadator.notes.NotesViewModel
import com.quadator.notes.controller.NotesConceptListController
import com.quadator.notes.databinding.FragmentNotesConceptsBinding
import kotlin.math.roundToLong
import javax.inject.Inject

class NotesConceptsFragment : UnAnalyticsFragment() {

    /**
     * Non-null only while the view exists; onDestroyView sets it back to null so the fragment
     * holds no views after that.
     */
    private var _binding: FragmentNotesConceptsBinding? = null
    val args: NotesConceptsFragmentArgs by navArgs()

    @Inject
    lateinit var navigationInterface: NavigationInterface
    @Inject
    lateinit var notesEvents: NotesEvents

    /**
     * Throws if read before onCreateView or after onDestroyView, because of the !! on _binding.
     */
    val binding: FragmentNotesConceptsBinding
        get() = _binding!!

    @Inject
    lateinit var notesViewModel: NotesViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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
        binding.toolbar.title = topicName
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // The result comes back through notesConceptListLiveData, which setupObservers is already
        // watching.
        notesViewModel.getConceptList(topicUid)
        binding.conceptListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The divider stays visible only while the latest scroll delta is downward (dy >
                // 0); an upward or zero delta hides it.
                if (dy > 0) {
                    binding.divider.visibility = View.VISIBLE
                } else {
                    binding.divider.visibility = View.GONE
                }
            }
        })
    }

    fun setupObservers() {
        // Color.parseColor throws on an unparseable topicColor. For "#FF5722", addAlpha yields
        // "#1aFF5722", the same color at about 10% opacity.
        val topicPrimaryColor = Color.parseColor(args.topicColor)
        val topicSecondaryColor = Color.parseColor(addAlpha(args.topicColor, 0.1))
        notesViewModel.notesConceptListLiveData.observeFreshly(
            viewLifecycleOwner,
            Observer { noteConceptList: List<NoteConcept>? ->
                if (noteConceptList == null || noteConceptList.isEmpty()) {
                    return@Observer
                }
                binding.conceptListView.setControllerAndBuildModels(
                    NotesConceptListController(
                        requireActivity(),
                        noteConceptList,
                        setOnItemClickListener = { concept ->
                            if (notesViewModel.loadingLiveData.value == false) {
                                notesViewModel.getNotes(concept)
                            }
                        },
                        topicPrimaryColor,
                        topicSecondaryColor
                    )
                )
            }
        )
        notesViewModel.notesListLiveData.observeFreshly(
            viewLifecycleOwner,
            Observer { data: Pair<NoteConcept, List<Note>?>? ->
                if (data == null) {
                    return@Observer
                }
                val concept = data.first
                val list = data.second
                // A null or empty notes list causes no navigation.
                if (!list.isNullOrEmpty()) {
                    // A single note opens its PDF directly, but only when it has both a name and a
                    // url; otherwise the tap does nothing. Two or more notes open the notes list
                    // screen with the concept and the primary topic color.
                    if (list.size == 1) {
                        val notesModel = list[0]
                        if (!notesModel.name.isNullOrEmpty() && !notesModel.url.isNullOrEmpty()) {
                            notesEvents.sendNotesPDFViewed(
                                notesViewModel.goalUid, notesViewModel.goalName
                            )
                            navigationInterface.getAppNavigation().goToPdfViewer(
                                requireContext(),
                                notesModel.name!!,
                                notesModel.url!!,
                                openCertificate = false,
                                isBackEnabled = false,
                                showWatermark = true,
                                isSharingEnabled = true,
                                contentId = notesModel.noteId
                            )
                        }
                    } else {
                        notesEvents.sendNotesConceptSelected(
                            notesViewModel.goalUid, notesViewModel.goalName
                        )
                        findNavController().navigate(
                            NotesConceptsFragmentDirections.openNotesList(
                                concept,
                                topicPrimaryColor
                            )
                        )
                    }
                }
            }
        )
        // Every change of the loading flag starts or stops the loader.
        notesViewModel.loadingLiveData.observeFreshly(viewLifecycleOwner,
            Observer { showLoader: Boolean ->
                if (showLoader) {
                    showLoader()
                } else {
                    hideLoader()
                }
            }
        )
    }

    // Inserts a two-digit hex alpha right after the '#' of the color string.
    fun addAlpha(colorString: String, alpha: Double): String {
        // alpha is scaled to the 0..255 range and rounded, for example 0.1 gives 25.5, which
        // rounds to 26, which is "1a".
        var hex = java.lang.Long.toHexString((alpha * 255).roundToLong())
        // Pads single-digit results, for example 0.02 gives 5, which becomes "05" rather than "5",
        // so the result is always two hex digits.
        hex = if (hex.length == 1) "0$hex" else hex
        // String.replace substitutes every '#', so an input with no '#' is returned unchanged.
        return colorString.replace("#", "#$hex")
    }

    fun showLoader() {
        binding.loader.startLoader()
        // The list is hidden behind the loader only before any concepts have arrived; later loads,
        // such as fetching notes after a tap, keep the list on screen.
        if (notesViewModel.notesConceptListLiveData.value == null) {
            binding.conceptListView.hide()
        }
    }

    fun hideLoader() {
        binding.loader.stopLoader()
        binding.conceptListView.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list is cleared while the binding still exists, because clear() is reached through
        // it.
        binding.conceptListView.clear()
        _binding = null
    }

    /**
     * Constant labels returned to the base fragment.
     */
    override fun getLPSForFragment(): String {
        return "Notes"
    }

    override fun getScreenNameForFragment(): String {
        return "Notes Topic Selection"
    }
}
