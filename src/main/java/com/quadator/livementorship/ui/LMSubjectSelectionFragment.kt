/*
 * Shows the subjects of the view model's root vertical in an Epoxy list, lets the user expand one
 * subject and pick a concept, then moves on to slot selection. After the view is created it wires
 * the toolbar, footer and controller, then registers observers on the shared LMViewModel.
 * expandedSubjectIndex and selectedVertical feed the controller and trigger rebuilds.
 * verticalLiveData loads the root vertical when none is set yet, and sessionsMetaLiveData drives
 * the live-doubt limit sheet. The controller is attached only once selectedRootVertical is
 * non-null, so on the fetch path initRecyclerViewAndController runs a second time from the success
 * branch.
 */
package com.quadator.livementorship.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.databinding.FragmentLmSubjectSelectionBinding
import com.quadator.livementorship.epoxy_models.SubjectController
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.util.handleLiveDoubtLimitReachBS
import com.quadator.livementorship.viewmodels.LMViewModel
import javax.inject.Inject

class LMSubjectSelectionFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var crashlyticsInterface: FirebaseCrashlyticsInterface

    @Inject
    lateinit var bugSnagInterface: BugSnagInterface

    @Inject
    lateinit var lmEvents: LMEvents

    @Inject
    lateinit var colorUtils: ColorUtils

    @Inject
    lateinit var lmViewModel: LMViewModel
    /**
     * Lazy so that colorUtils has been injected before the first read. The controller is a
     * fragment field, so the same instance is reused when the view is recreated.
     */
    val controller by lazy { SubjectController(colorUtils) }

    private var _binding: FragmentLmSubjectSelectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLmSubjectSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // Observers are registered only after setupUI, which may already have started the vertical
        // fetch.
        setupViewModel()
    }

    fun setupUI() {
        binding.toolbar.setNavigationOnClickListener {
            handleBackClick()
        }
        initPageTitleAndSubtitle()
        initRecyclerViewAndController()
        binding.footer.errorText.text =
            getString(R.string.please_select_a_subject_to_continue)
        binding.footer.footerButton.setOnClickListener {
            handleContinueButtonClick()
        }
    }

    fun handleBackClick() {
        // popBackStack returns false when there is nothing to pop, so the host activity is
        // finished instead.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    fun initPageTitleAndSubtitle() {
        val subjectName = lmViewModel.selectedRootVertical
        setTitle(getString(R.string.select_your_subject))
        // The subtitle may be null here; the verticalLiveData success branch sets it once the
        // vertical arrives.
        setSubTitle(subjectName?.name)
    }

    fun initRecyclerViewAndController() {
        if (lmViewModel.selectedRootVertical == null) {
            // No root vertical yet: load it when a vertical uid is known
            val verticalUid = lmViewModel.verticalUid
            if (!verticalUid.isNullOrEmpty()) {
                lmViewModel.fetchVertical()
                lmViewModel.fetchSessionDataInLiveDoubt()
            } else {
                bugSnagInterface.logErrorException(Exception("verticalUid is : ${lmViewModel.verticalUid}"))
                crashlyticsInterface.logException(Exception("verticalUid is : ${lmViewModel.verticalUid}"))
            }
        } else {
            // Reached directly, or again after a fetch has set selectedRootVertical. The callbacks
            // are set before the controller is attached to the list.
            controller.onSubjectClick = ::handleSubjectClick
            controller.onConceptClick = ::handleConceptClick
            binding.recyclerView.setController(controller)
            // A root vertical with null children yields an empty list rather than a null one.
            controller.subjects = lmViewModel.selectedRootVertical?.children ?: listOf()
        }
    }

    fun handleContinueButtonClick() {
        // Continue works only after a concept is chosen; otherwise the footer error text is shown.
        if (lmViewModel.selectedVertical.value != null) {
            // The check uses the last cached session meta. When the daily live-doubt limit is
            // reached, the sheet replaces navigation.
            if (lmViewModel.sessionType == lmViewModel.SESSION_TYPE_LIVE_DOUBT &&
                lmViewModel.sessionsMetaLiveData.value?.liveDoubtsDailyLimitReached == true
            ) {
                handleLiveDoubtLimitReachBS(
                    lmViewModel.sessionsMetaLiveData.value?.liveDoubtsDailyLimitReached,
                    lmViewModel.sessionsMetaLiveData.value?.liveDoubtsDailyCount
                )
            } else {
                binding.footer.errorText.hide()
                // Records the subject that is currently expanded in the controller.
                lmViewModel.selectedParentVertical = controller.subjects?.get(controller.expandedIndex)
                // Clears any earlier slot choice before the slot screen opens.
                lmViewModel.selectedSlot.value = null
                // Welcome-session, free-trial and plus users go to the first slot-selection
                // action; everyone else goes to the v2 action.
                if (lmViewModel.isWelcomeSession || lmViewModel.isFreeTrial || lmViewModel.isPlusUser) {
                    findNavController().safeNavigate(R.id.action_subject_to_slot_selection)
                } else {
                    findNavController().safeNavigate(R.id.action_subject_to_slot_selection_v2)
                }
            }
        } else {
            binding.footer.errorText.show()
        }
    }

    fun handleSubjectClick(index: Int) {
        val expandedIndex = lmViewModel.expandedSubjectIndex.value
        // Re-clicking the open subject emits nothing, so no rebuild happens. For example, with
        // index 2 open, clicking 2 does nothing, while clicking 3 sets the value to 3 and the
        // observer rebuilds with 3 expanded.
        if (expandedIndex == null || expandedIndex != index) {
            lmViewModel.expandedSubjectIndex.value = index
        }
    }

    fun handleConceptClick(concept: Vertical?) {
        // A null concept is stored too, which clears the selection; the analytics event fires only
        // for a non-null concept.
        lmViewModel.selectedVertical.value = concept
        if (concept != null) {
            lmEvents.liveMentoringSubjectDetailsSelected(
                lmViewModel.currentGoal,
                lmViewModel.selectedRootVertical,
                controller.subjects?.get(controller.expandedIndex),
                concept,
                lmViewModel.sessionsMetaLiveData.value
            )
        }
    }

    fun setSubTitle(subTitle: String?) {
        binding.subTitleText.text = subTitle
    }

    fun setTitle(title: String?) {
        binding.titleText.text = title
    }

    fun setupViewModel() {
        lmViewModel.expandedSubjectIndex
            .observe(
                viewLifecycleOwner
            ) {
                // The controller only picks up the new index on the requested rebuild.
                controller.expandedIndex = it
                controller.requestModelBuild()
            }

        lmViewModel.selectedVertical
            .observe(viewLifecycleOwner) {
                controller.selectedConcept = it
                // Clearing the selection still rebuilds the list.
                controller.requestModelBuild()
            }

        lmViewModel.verticalLiveData.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    binding.loader.hide()
                    it.data?.run {
                        // Each extra-info field is copied into the view model only when present,
                        // so missing fields keep their earlier values.
                        verticalExtraInfo?.sessionType?.let {
                            lmViewModel.sessionType = it.toInt()
                        }
                        verticalExtraInfo?.isCreditRequired?.let {
                            lmViewModel.isCreditRequired = it
                        }
                        verticalExtraInfo?.creditHeaderText?.let {
                            lmViewModel.creditHeaderText = it
                        }

                        // Setting this before initRecyclerViewAndController makes that call attach
                        // the controller instead of fetching again.
                        lmViewModel.selectedRootVertical = this
                        setSubTitle(name)
                        initRecyclerViewAndController()
                    } ?: kotlin.run {
                        bugSnagInterface.logErrorException(Exception("Vertical detail fetched is null, api state - $it"))
                        crashlyticsInterface.logException(Exception("Vertical detail fetched is null, api state - $it"))
                    }
                }

                is ApiState.Error -> {
                    showError(it.error)
                    binding.loader.hide()
                }

                is ApiState.Loading -> {
                    binding.loader.show()
                }
            }
        }

        lmViewModel.sessionsMetaLiveData.observeFreshly(
            viewLifecycleOwner
        ) {
            // Each non-null emission passes its limit flag and daily count to the shared
            // limit-sheet helper.
            it?.let { handleLiveDoubtLimitReachBS(
                it.liveDoubtsDailyLimitReached,
                it.liveDoubtsDailyCount
            ) }
        }
    }

    fun showError(data: NetworkResponse.ErrorData?) {
        ErrorBottomSheet.show(
            fm = childFragmentManager,
            title = data?.errorMessage,
            subTitle = data?.errorMessageDesc,
            tryAgainCallback = { lmViewModel.fetchVertical() }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after its view is destroyed;
        // binding must not be read after this.
        _binding = null
    }

    /**
     * The screen name and the LPS value are the same fixed string.
     */
    override fun getScreenNameForFragment() = "LMP"

    override fun getLPSForFragment() = "LMP"
}
