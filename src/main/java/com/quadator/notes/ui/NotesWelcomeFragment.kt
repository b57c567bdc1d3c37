/*
 * Shows the notes welcome screen: three highlight rows built from string resources go with a
 * header image into a controller that renders them in the list view. Tapping the start button logs
 * an event, stores a flag in shared preferences and opens the topic list. The highlights must be
 * built before setupUI, because the controller receives that list when it is created. The prefs
 * provider, events and view model fields must be assigned before the button is tapped, or reading
 * them throws.
 */
package com.quadator.notes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.edit
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider
import com.quadator.notes.NotesEvents
import com.quadator.notes.NotesViewModel
import com.quadator.notes.controller.NotesWelcomeController
import com.quadator.notes.data.Highlight
import com.quadator.notes.databinding.FragmentNotesWelcomeBinding

class NotesWelcomeFragment: UnAnalyticsFragment() {

    private var _binding: FragmentNotesWelcomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; at any other time the !! throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    lateinit var applicationSharedPrefProvider: ApplicationSharedPrefProvider

    lateinit var notesEvents: NotesEvents

    lateinit var viewModel: NotesViewModel

    private var highlights = listOf<Highlight>()

    lateinit var notesWelcomeController: NotesWelcomeController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentNotesWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.listView.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupUI passes the current highlights list to the controller.
        initHighlights()
        setupUI()
    }

    fun initHighlights() {
        // The goal name comes from the hosting activity's intent extras
        val goalName = requireActivity().intent.extras?.let { NotesWelcomeFragmentArgs.fromBundle(it).goalName } ?: ""
        highlights = listOf(
            Highlight(R.drawable.ic_hat_round, getString(com.quadator.notes.R.string.all_subjects, goalName)),
            Highlight(R.drawable.ic_message_round, getString(com.quadator.notes.R.string.includes_questions)),
            Highlight(R.drawable.ic_update_round, getString(com.quadator.notes.R.string.detailed_notes))
        )
    }

    fun setupUI() {
        // A new controller is created each time the view is created, so a recreated view gets a
        // fresh one.
        notesWelcomeController = NotesWelcomeController(HEADER_IMAGE_URL, highlights)
        notesWelcomeController.requestModelBuild()
        binding.listView.setController(notesWelcomeController)

        binding.getStartedButton.setOnClickListener {
            notesEvents.sendNotesGetStarted(
                viewModel.goalUid, viewModel.goalName
            )
            val appSharedPref = applicationSharedPrefProvider.appSharedPref
            // The edit extension applies the change asynchronously by default, so the write does
            // not block the click.
            appSharedPref.edit {
                putBoolean("has_explored_notes", true)
            }
            handleGetStartedButtonClick()
        }
    }

    fun handleGetStartedButtonClick() {
        val navOptions = NavOptions.Builder()
            .setPopUpTo(com.quadator.notes.R.id.notesWelcomeFragment, true).build()
        findNavController().navigate(
            NotesWelcomeFragmentDirections.openTopicListScreen(viewModel.goalUid, viewModel.goalName), navOptions)
    }


    override fun getLPSForFragment(): String {
        return "Notes"
    }

    override fun getScreenNameForFragment(): String {
        return "Notes Welcome"
    }

    companion object {
        private const val HEADER_IMAGE_URL = "https://images.example/notes_header_1.png"
    }

}
