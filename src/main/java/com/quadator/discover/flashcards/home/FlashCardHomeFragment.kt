/*
 * Shows the flashcard home screen: a recycler view driven by an injected controller and fed by two
 * view model flows. onViewCreated attaches the controller first. It then requests the home data
 * and the topic filter for the last selected topic group uid, and finally starts collectors that
 * push results, loading state and errors into the controller or the root view. A topic group tap
 * re-filters through the view model. A card tap with a valid uid sends an analytics event and
 * navigates to the details screen.
 */
package com.quadator.discover.flashcards.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.isTrue
import com.quadator.discover.analytics.DiscoveryHomeEvents
import com.quadator.discover.data.remote.Flashcard
import com.quadator.discover.databinding.FragmentFlashcardHomeBinding
import com.quadator.discover.flashcards.FlashCardViewModel
import com.quadator.discover.helper.doOnValidContent
import com.quadator.discover.helper.showError
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class FlashCardHomeFragment : UnAnalyticsFragment(), FlashCardHomeListener {
    private var binding: FragmentFlashcardHomeBinding? = null

    @Inject
    lateinit var events: DiscoveryHomeEvents

    @Inject
    lateinit var controller: FlashCardHomeController

    /**
     * Held on the fragment, not the view, so a recreated view's makeApiCalls reuses the topic
     * group chosen before.
     */
    private var lastSelectedUid: String? = null

    @Inject
    lateinit var viewModel: FlashCardViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFlashcardHomeBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
        makeApiCalls()
        subscribeToObserver()
    }

    fun makeApiCalls() {
        // Also runs as the retry for a homeData error, so both requests are repeated together with
        // the same uid.
        viewModel.fetchFlashCardHomeData(lastSelectedUid)
        viewModel.updateHomeFilter(lastSelectedUid)
    }

    /**
     * These collectors run on the view's lifecycleScope, so they end with the view in
     * onDestroyView. Every binding access still uses ?.
     */
    fun subscribeToObserver() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest drops handling of an older state once a newer one arrives. Null
            // entries in results are removed before the list reaches the controller.
            viewModel.homeData.collectLatest {
                when (it) {
                    is ApiState.Success -> {
                        binding?.root?.setLoading(false)
                        controller.homeData = it.data.results?.filterNotNull()
                    }
                    is ApiState.Error -> {
                        binding?.root?.setLoading(false)
                        this@FlashCardHomeFragment.showError(it.error, tryAgain = {
                            makeApiCalls()
                        })
                    }
                    ApiState.Loading -> {
                        binding?.root?.setLoading(true)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.homeSubjectData.collectLatest {
                when (it) {
                    is ApiState.Success -> {
                        controller.isLoading = false
                        // Only the first block whose blockType equals subject_wise_flashcard is
                        // used. If none matches, or any step on the way is null, data is null and
                        // selectedTg is cleared.
                        val data = it.data.results?.firstOrNull { result ->
                            (result?.blockType == "subject_wise_flashcard").isTrue()
                        }?.blockData?.data?.selectedTopicGroup
                        controller.apply {
                            selectedTg = data?.topicGroup?.uid
                            homeSubjectData = data
                        }
                    }
                    is ApiState.Error -> {
                        controller.isLoading = false
                        // The retry goes through onTgClick with the current selection, which also
                        // stores it in lastSelectedUid.
                        this@FlashCardHomeFragment.showError(it.error, tryAgain = {
                            onTgClick(controller.selectedTg)
                        })
                    }
                    ApiState.Loading -> {
                        controller.isLoading = true
                    }
                }
            }
        }

    }

    fun setUpUi() = binding?.run {
        // Runs before makeApiCalls and the collectors, so the controller is already attached when
        // the first results arrive.
        recyclerView.setController(controller)
    }

    override fun onDestroyView() {
        // The recycler view is cleared while binding is still set. Once binding is null, the
        // collectors' ?. accesses do nothing.
        binding?.recyclerView?.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onFlashCardClick(card: Flashcard?, blockType: String?) {
        // The block receives the uid as it, and that uid becomes the navigation argument. A null
        // card returns from the block before the event is sent or navigation happens.
        card?.flashcardUid.doOnValidContent {
            events.sendFlashCardClickedEvent(
                flashCard = card ?: return@doOnValidContent,
                viewModel.currentGoalFlow.value, blockType
            )
            findNavController().safeNavigate(
                FlashCardHomeFragmentDirections.actionFlashCardHomeFragmentToFlashCardDetailsFragment(
                    cardDetails = card,
                    it
                )
            )
        }
    }

    override fun onTgClick(uid: String?) {
        // Stored so that a later makeApiCalls, from an error retry or a recreated view, reuses
        // this selection.
        lastSelectedUid = uid
        viewModel.updateHomeFilter(uid)
    }

    override fun getScreenNameForFragment(): String = SCREEN_NAME

    companion object {
        const val SCREEN_NAME = "FlashCard Home"
    }
}
