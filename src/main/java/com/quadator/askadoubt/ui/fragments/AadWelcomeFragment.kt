/*
 * Builds a welcome screen from two view-model flags. initHighlights picks three icon-and-text
 * highlights and a description. setupUI hands these, with a fixed heading, to the injected Epoxy
 * controller, attaches that controller to the list and wires the get-started button.
 * initHighlights must run before setupUI, because setupUI only reads the fields it fills. Tapping
 * get started records a preference flag and navigates to home, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.Highlight
import com.quadator.askadoubt.data_models.WelcomeHeader
import com.quadator.askadoubt.databinding.FragmentAadWelcomeBinding
import com.quadator.askadoubt.epoxy.controllers.AadWelcomeItemsController
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AadWelcomeFragment : AadBaseAnalyticsFragment() {

    @Inject
    lateinit var aadEvents: AskADoubtEvents

    @Inject
    lateinit var aadViewModel: AadViewModel

    @Inject
    lateinit var aadWelcomeItemsController: AadWelcomeItemsController

    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call.
     */
    private var binding: FragmentAadWelcomeBinding? = null
    /**
     * These keep their initial values if neither flag is set, because initHighlights then assigns
     * nothing.
     */
    private var highlights: List<Highlight> = listOf()
    private var descriptionText: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, since the fragment manager adds the returned root itself.
        binding = FragmentAadWelcomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initHighlights()
        setupUI()

        // Reported only after the list and button have been set up.
        trackScreenAsLoaded()
    }

    fun initHighlights() {
        // Both flags are tested first, so when both are on the combined set is used rather than
        // either single-flag set; with neither on, no branch runs.
        if (aadViewModel.isAadEnabled && aadViewModel.isDoubtBrowseEnabled) {
            //case3 - both AAD + DB enabled
            highlights = listOf(
                Highlight(R.drawable.ic_submit_a_picture_aad, getString(R.string.submit_a_picture_of_your_doubt)),
                Highlight(R.drawable.ic_instant_aswer_aad, getString(R.string.find_instant_solutions)),
                Highlight(R.drawable.ic_browse_aad, getString(R.string.browse_textbook)),
            )
            descriptionText = getString(R.string.welcome_description)
        } else if (aadViewModel.isAadEnabled) {
            //case1 - only AAD enabled
            highlights = listOf(
                Highlight(R.drawable.ic_submit_a_picture_aad, getString(R.string.submit_a_picture_of_your_doubt)),
                Highlight(R.drawable.ic_instant_aswer_aad, getString(R.string.get_near_instant_answers)),
                Highlight(R.drawable.ic_solutions_aad, getString(R.string.multiple_solutions_related_to_your_doubt)),
            )
            descriptionText = getString(R.string.welcome_desc_2)
        } else if (aadViewModel.isDoubtBrowseEnabled) {
            //case2 - only DB enabled
            highlights = listOf(
                Highlight(R.drawable.ic_textbook_solution_aad, getString(R.string.solution_for_syllabus_textbooks)),
                Highlight(R.drawable.ic_instant_aswer_aad, getString(R.string.solved_past_exam_papers)),
                Highlight(R.drawable.ic_solutions_aad, getString(R.string.regular_content_updates)),
            )
            descriptionText = getString(R.string.welcome_desc_3)
        }
    }

    fun setupUI() {
        // Both setters run before requestModelBuild so the build sees the current highlights and
        // header.
        aadWelcomeItemsController.setHighlight(highlights)
        setHeaderDetails()
        aadWelcomeItemsController.requestModelBuild()
        binding?.listView?.setController(aadWelcomeItemsController)
        binding?.getStartedButton?.setOnClickListener { handleGetStartedButtonClick() }
    }

    fun setHeaderDetails() {
        val welcomeHeading = getString(R.string.doubt_and_solutions)
        // The heading text is fixed; only the description varies with the flags chosen earlier.
        aadWelcomeItemsController.setWelcomeHeader(WelcomeHeader(descriptionText = descriptionText, titleText = welcomeHeading))
    }

    fun handleGetStartedButtonClick() {
        // Recorded before navigating, marking that the user has passed this welcome screen.
        appSharedPreference.setBoolean("has_explored_aad", true)
        findNavController().safeNavigate(R.id.action_welcome_to_home)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.apply {
            // Releases the list's hold on the injected controller, which outlives this view.
            listView.clear()
        }
        binding = null
    }

    /**
     * These fixed labels are what this screen reports through the analytics base class.
     */
    override fun getLPSForFragment(): String {
        return "Ask A Doubt"
    }

    override fun getScreenNameForFragment(): String {
        return "Ask a Doubt - Welcome"
    }

}
