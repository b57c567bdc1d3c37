/*
 * Shows counts of saved items per category and navigates to each category's screen on tap.
 * SavedViewModel feeds two LiveData streams: a goal emission triggers fetchCount, and the count
 * state drives the header's loading flag, the controller's rows and counts, or an error with
 * retry. The controller's savedItemCount also serves as shared state: the goal observer and
 * onResume read it to choose between a first fetch with the loader and a quiet refresh. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.quadator.saved.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout
import com.quadator.saved.R
import com.quadator.saved.SavedEvents
import com.quadator.saved.data.remote.SavedItemCount
import com.quadator.saved.databinding.FragmentSavedHomeBinding
import com.quadator.saved.epoxy.controller.SavedHomeController
import com.quadator.saved.epoxy.listeners.SaveHomeClickListener
import com.quadator.saved.helper.SavedType
import com.quadator.saved.helper.showError
import com.quadator.saved.viewmodel.SavedViewModel

import javax.inject.Inject

/**
 * Start screen of the saved graph: one row per saved category with its count. A tap opens the
 * category's list through SavedHomeFragmentDirections.
 */
class SavedHomeFragment : UnAnalyticsFragment(), SaveHomeClickListener {

    @Inject
    lateinit var viewModel: SavedViewModel

    @Inject
    lateinit var controller: SavedHomeController

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var savedEvents: SavedEvents

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Nullable so that onDestroyView can drop it. Every use goes through ?., so a call made when
     * there is no view does nothing.
     */
    private var binding: FragmentSavedHomeBinding? = null

    /**
     * Reads the remote config key saved_screen_load_trace; getBoolean returns false when no value
     * is set.
     */
    override fun shouldAutoTrace(): Boolean =
        firebaseRemoteConfig.getBoolean("saved_screen_load_trace")

    override fun getLPSForFragment(): String = "Saved"

    override fun getScreenNameForFragment(): String = "Saved"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): UnCollapsableHeaderLayout? {
        binding = FragmentSavedHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        setUpObservers()
    }

    fun initUi() {
        binding?.root?.apply {
            title = getString(R.string.saved)
            // Back in the header finishes the whole activity instead of popping a destination.
            onBackPress = { requireActivity().finish() }
        }
        binding?.recyclerView?.setController(controller)
    }

    /**
     * The counts are fetched once a goal is known, with the loader only while nothing is shown yet.
     */
    fun setUpObservers() {
        // The observers use viewLifecycleOwner, so they stop with the view. On attach, LiveData
        // replays the current goal if one is set, so a recreated view fetches again.
        viewModel.currentGoalLiveData.observe(viewLifecycleOwner) {
            viewModel.fetchCount(controller.savedItemCount == null)
        }
        viewModel.savedItemHomeLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ApiState.Loading -> binding?.root?.loading = true
                is ApiState.Success<*> -> {
                    binding?.root?.loading = false
                    // A Success with null data leaves itemCount null. The capture check is then
                    // false, the first row is MyNotes, and the controller gets no counts.
                    val itemCount = state.data as SavedItemCount?
                    controller.savedHomeTypes = getSavedHomeTypes(
                        itemCount?.metaData?.captureFeatureConfig?.isEnabled == true
                    )
                    controller.savedItemCount = itemCount
                    trackScreenAsLoaded()
                }
                is ApiState.Error -> {
                    binding?.root?.loading = false
                    // Retry passes true so the loader shows again while the request runs.
                    showError(state.error) { viewModel.fetchCount(true) }
                }
            }
        }
    }

    /**
     * With capture enabled the notes row opens the notebook (notes and screenshots), as the
     * activity's deep links do.
     */
    fun getSavedHomeTypes(isCaptureEnabled: Boolean): List<SavedType> = listOf(
        if (isCaptureEnabled) SavedType.Notebook() else SavedType.MyNotes(),
        SavedType.Sessions(),
        SavedType.Tests(),
        SavedType.Questions()
    )

    /**
     * Skipped until the first success sets savedItemCount, which leaves the first fetch to the
     * goal observer; passing false refreshes without the loader.
     */
    override fun onResume() {
        super.onResume()
        // Coming back from a list refreshes the counts, which may have changed there.
        if (controller.savedItemCount != null) viewModel.fetchCount(false)
    }

    override fun onSaveSectionClicked(type: SavedType) {
        // There is no else branch because the when is an exhaustive expression over SavedType, so
        // a new subtype fails to compile here until it gets a direction.
        val directions = when (type) {
            is SavedType.MyNotes -> SavedHomeFragmentDirections.goToNotes()
            is SavedType.Notebook -> SavedHomeFragmentDirections.goToNotebook()
            is SavedType.Sessions -> SavedHomeFragmentDirections.goToSessions()
            is SavedType.Tests -> SavedHomeFragmentDirections.goToTests()
            is SavedType.Questions -> SavedHomeFragmentDirections.goToQuestions()
        }
        findNavController().navigate(directions)
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // released here to avoid holding on to the destroyed hierarchy.
        binding = null
        super.onDestroyView()
    }
}
