/*
 * Shows one book's curated doubt solutions as a paged list, with a share action, and opens the
 * solution player when a card is tapped. The list and the book metadata are requested in onCreate,
 * so they survive a recreated view. Each new view then wires the controller to the RecyclerView
 * and observes paging state, watch flags and share metadata. The binding exists only from
 * onCreateView to onDestroyView, so UI work stays inside that window.
 */
package com.quadator.askadoubt.ui.fragments.curateddoubts

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.CuratedDoubtDetails
import com.quadator.askadoubt.databinding.FragmentEducatorDoubtsListBinding
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.helper.isFragmentAttached
import com.quadator.askadoubt.helper.onBackPressedDispatcher
import com.quadator.askadoubt.helper.showError
import com.quadator.askadoubt.helper.toReactLessonData
import com.quadator.askadoubt.epoxy.controllers.curateddoubts.AadCuratedDoubtsController
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.model.QuestionItem
import com.quadator.askadoubt.model.curateddoubts.BookMetaResponse
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.epoxy.paging3.UnPagingState
import javax.inject.Inject
import kotlinx.coroutines.launch

class AadCuratedDoubtsFragment : AadBaseAnalyticsFragment() {
    @Inject
    lateinit var controller: AadCuratedDoubtsController

    @Inject
    lateinit var aadViewModel: AadViewModel

    @Inject
    lateinit var catalogueViewModel: AadCatalogueViewModel

    @Inject
    lateinit var events: AskADoubtEvents

    @Inject
    lateinit var bugSnagInterface: BugSnagInterface

    @Inject
    lateinit var crashlyticsInterface: FirebaseCrashlyticsInterface

    val args: AadCuratedDoubtsFragmentArgs by navArgs()
    /**
     * Scrolls to the top whenever items are inserted at position 0, for example when a refresh
     * reloads the first page. Inserts further down, such as appended pages, leave the scroll
     * position alone.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                _binding?.recyclerView?.scrollToPosition(0)
            }
        }
    }
    private var _binding: FragmentEducatorDoubtsListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null there.
     */
    val binding get() = _binding!!

    /**
     * The list LiveData can emit many times, for example on refresh. This flag makes
     * trackScreenAsLoaded run only on the first emission for each fragment instance.
     */
    private var isScreenTracked = false

    override fun getScreenNameForFragment(): String = "Ask a Doubt - Curated Doubts List"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requested once per fragment instance, before any view exists, so returning to this
        // screen from the back stack does not fetch it again.
        catalogueViewModel.getCuratedDoubtsScreenMetaData(bookUid = args.bookUid)
        bindCuratedQuestionsData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentEducatorDoubtsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeApiResponses()
    }

    fun observeApiResponses() {
        // FirstPageLoading shows the loader and hides the list. An Error shows a message that
        // retries through the controller, then hides the loader. EmptyData hides the list, and any
        // other state is ignored.
        controller.pageStateFlow.asLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UnPagingState.FirstPageLoading -> showLoader(true)
                is UnPagingState.NoMorePages,
                is UnPagingState.NextPageLoading,
                is UnPagingState.PageLoaded -> showLoader(false)
                is UnPagingState.Error -> {
                    showError(state.error, { controller.retry() })
                    showLoader(false)
                }
                is UnPagingState.EmptyData -> binding.recyclerView.hide()
                else -> {}
            }
        }
        // A true value makes the controller rebuild its models without new paging data. A false
        // value does nothing.
        catalogueViewModel.browseWatchLiveData.observe(viewLifecycleOwner) { trigger ->
            if (trigger) controller.requestForcedModelBuild()
        }
        catalogueViewModel.curatedShowShareIconLiveData.observe(viewLifecycleOwner) { state: ApiState<BookMetaResponse> ->
            if (!isFragmentAttached()) return@observe
            // Any state other than Success, including loading and error, removes the menu. The
            // share icon therefore appears only once metadata has loaded.
            when (state) {
                is ApiState.Success -> {
                    showShareIcon(state.data.deeplink, state.data.text)
                }
                else -> binding.root.hideMenu()
            }
        }
    }

    fun bindCuratedQuestionsData() {
        // This is observed with the fragment's own lifecycle and started from onCreate, so the
        // list is requested once per fragment, not once per recreated view. submitData runs in the
        // fragment's scope so it carries on across a recreated view.
        catalogueViewModel.getCuratedQuestionsList(
            goalUid = aadViewModel.goalUid,
            bookUid = args.bookUid
        ).observe(this) {
            if (!isScreenTracked) {
                isScreenTracked = true

                trackScreenAsLoaded()
            }
            lifecycleScope.launch {
                controller.submitData(it)
            }
        }
    }

    fun showLoader(isLoading: Boolean) {
        // The controller also gets the flag, so it can take the loading state into account when it
        // builds models.
        controller.isLoading = isLoading
        binding.root.setLoading(isLoading)

        binding.recyclerView.showIf(!isLoading)
    }

    fun setupUi() {
        // The listener is attached once per view and detached in onDestroyView, so attach and
        // detach stay paired across recreated views.
        controller.attachLoadStateListener()

        binding.recyclerView.apply {
            itemAnimator = null
            setController(controller)
        }

        // The controller outlives the view, so on a recreated view the observer is already
        // registered. A second registration throws IllegalStateException, which is caught here,
        // and the first registration stays in effect.
        try {
            controller.adapter.registerAdapterDataObserver(adapterDataObserver)
        } catch (ignored: IllegalStateException) { }

        // The swipe spinner is cleared at once. Progress after a refresh is then shown through the
        // paging states and showLoader, not through the spinner.
        binding.swipeRefresh.setOnRefreshListener {
            controller.refresh()
            binding.swipeRefresh.isRefreshing = false
        }

        controller.onImageClick = ::openImagePreview
        controller.onCardClick = ::openCLXPlayer

        binding.root.apply {
            // A null educator name becomes an empty string, so the title is still formatted.
            setTitle(
                getString(
                    R.string.solutions_by,
                    args.educatorName.orEmpty()
                )
            )

            setSubTitle(args.subjectName.orEmpty())
            setOnBackPress(::handleBackPressed)
        }
        // The toolbar back button and the system back button both go through handleBackPressed, so
        // both send the fragment result.
        onBackPressedDispatcher(::handleBackPressed)
    }

    fun showShareIcon(deeplink: String?, text: String?) {
            binding.root.prepareMenu(
                primaryIcon = ImageSource.DrawableSource(
                    drawable = R.drawable.ic_share_24,
                ),
                primaryClick = {
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, "$text \n\n$deeplink")
                        type = "text/plain"
                    }
                    val shareIntent = Intent.createChooser(sendIntent, "Share Curated Doubts")
                    try {
                        // If no app can take the share chooser, the error is reported to both
                        // crash reporters and nothing is shown to the user.
                        startActivity(shareIntent)
                    } catch (activityNotFoundException: ActivityNotFoundException) {
                        bugSnagInterface.logErrorException(Exception("Exception sharing deep-link, text:$text, deep-link:$deeplink"))
                        crashlyticsInterface.logException(Exception("Exception sharing deep-link, text:$text, deep-link:$deeplink"))
                    }
                })
    }

    fun handleBackPressed() {
        // The result is set before popping, so the previous screen receives the back-press flag
        // when it resumes.
        setFragmentResult(
            REQUEST_KEY_CURATED_SOLUTIONS_SCREEN,
            bundleOf(ANALYTICS_IS_FROM_SOLUTIONS_BACK_PRESS to true)
        )
        // popBackStack returns false when this is the only destination. In that case the whole
        // activity finishes.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    fun openImagePreview(doubtDetails: CuratedDoubtDetails?) {
        // Does nothing when the details or their image URL are null.
        doubtDetails?.doubtImageUrl?.let {
            findNavController().safeNavigate(
                AadCuratedDoubtsFragmentDirections.actionEducatorDoubtsToImagePreview(it)
            )
        }
    }

    fun openCLXPlayer(data: QuestionItem?) {
        // This check also passes when data is null, because null is not true. Items that are
        // already watched skip the update.
        if (data?.isWatched != true) {
            catalogueViewModel.updateBrowseQuestionsWatchFlag(data)
        }
        // Analytics are sent before navigation. flowType records whether the automatic subject
        // selection flow is enabled.
        events.askADoubtCatalogueSolutionViewed(
            goal = aadViewModel.currentGoal,
            item = data,
            sectionType = SectionType.CURATED_DOUBT,
            isNavigatedToEducator = false,
            isFeatureActivationD7Flow = aadViewModel.isFeatureActivationD7Flow,
            flowType = if (aadViewModel.isAutomaticSubjectFlowEnabled) {
                "Automatic Subject Selection"
            } else {
                "Regular AAD flow"
            },
            sourceComponent = "Curated Doubt",
            sourceSection = "Curated Doubt Solution",
            selectedEducator = args.educatorName,
            doubtRank = data?.rank,
            tags = data?.topologies?.map { it.name }?.joinToString(),
            doubtLevel = data?.difficulty?.text
        )
        // Inside this block, this refers to the view model, so shouldReinitReactFromClassSummary
        // is read from it. toReactLessonData is called on the nullable item directly.
        with(aadViewModel) {
            goToDoubtSolutionVideoScreen(
                context = requireActivity(),
                selectedVideoData = data.toReactLessonData(
                    data?.title,
                    args.bookUid,
                    0,
                    aadViewModel.currentGoal?.uid,
                    null,
                    "Curated Doubt Solution",
                    aadViewModel.currentGoal?.name,
                    args.subjectName,
                    "Curated Doubt",
                    args.educatorName,
                    data?.rank,
                    data?.topologies?.map { it.name }?.joinToString(),
                    data?.difficulty?.text
                ),
                sectionType = SectionType.CURATED_DOUBT,
                shouldReinitReact = this.shouldReinitReactFromClassSummary
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is detached and the RecyclerView cleared while the binding is still set.
        // _binding is nulled last because the clear step reads it.
        controller.detachLoadStateListener()
        binding.recyclerView.clear()
        _binding = null
    }

    companion object {
        const val REQUEST_KEY_CURATED_SOLUTIONS_SCREEN = "curated_solutions_screen"
        const val ANALYTICS_IS_FROM_SOLUTIONS_BACK_PRESS = "is_from_solutions_backpress"
    }
}
