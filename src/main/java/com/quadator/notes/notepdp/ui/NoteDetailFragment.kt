/*
 * Shows a note bundle's detail page. onCreate passes the note uid argument to the injected view
 * model and starts loading. The view inflates a binding that hosts a ComposeView, which reads four
 * view-model state flows and renders NoteDetail, sending each UI callback to a view-model
 * navigation or analytics call. setObservers separately drives a classic purchase bar from three
 * flows, gated on the view lifecycle and a non-null binding. onStart re-requests TTU data whenever
 * the fragment becomes visible and the note is not yet purchased.
 */
package com.quadator.notes.notepdp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ShareCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.show
import com.quadator.notes.R
import com.quadator.notes.api.data.local.PhysicalNoteDetail
import com.quadator.notes.databinding.FragmentNoteDetailBinding
import com.quadator.notes.notepdp.NoteDetailViewModel
import com.quadator.notes.notepdp.ui.composables.NoteDetail
import com.quadator.notes.notepdp.ui.data.NoteData
import com.quadator.notes.notepdp.ui.data.NoteSkuData
import com.quadator.notes.notepdp.util.NotePdpUtil
import com.quadator.notes.utils.showError
import kotlinx.coroutines.launch
import javax.inject.Inject

class NoteDetailFragment : UnAnalyticsFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; code that can run outside
     * that window checks this field, not binding.
     */
    private var _binding: FragmentNoteDetailBinding? = null
    /**
     * Throws a NullPointerException if read before inflation or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * onCreate reads this immediately, so it must be injected before super.onCreate returns, or
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModel: NoteDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Becomes null when there are no arguments or no "note_uid" key; the share URL also reads
        // it later.
        viewModel.noteUid = arguments?.getString("note_uid")
        // The same four localized strings, in this order, are passed at every fetchNoteDetails
        // call site, so change all three together.
        viewModel.fetchNoteDetails(
            getString(R.string.access_available_for_post_purchase),
            getString(R.string.access_available_till_pdp),
            getString(R.string.price_off),
            getString(R.string.price_only),
        )
        viewModel.observeTtuData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, so the root is attached by the fragment machinery
        // when it is returned.
        _binding = FragmentNoteDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors run in viewLifecycleOwner's scope, so they are cancelled with the view
        // and recreated on each onViewCreated.
        setObservers()
        // Releases the composition when the view tree's lifecycle is destroyed, in step with the
        // binding being cleared.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            val notePdpState = viewModel.notePdpResponse.collectAsState()
            val ttuData = viewModel.ttuStatusLmpData.collectAsState()
            val isPurchased = viewModel.isNotePurchased.collectAsState()
            val tabIndexMap = viewModel.tabIndexMap.collectAsState()

            // Any state other than Success (Loading, Error or others) yields a null note and an
            // empty bundle list, so the UI can render before data arrives.
            val (noteData, otherBundles) = (notePdpState.value as? ApiState.Success)?.data ?: Pair(null, emptyList())

            // Both arguments are null until TTU data has loaded, because the pair itself is null.
            val canShowTTU = NotePdpUtil.canShowTtuBlock(
                ttuQuestions = ttuData.value?.second,
                ttuStatus = ttuData.value?.first
            )

            // For example, canShowTTU true, two other bundles and not purchased gives true; a
            // purchased note or an empty bundle list hides the block.
            val shouldShowTTU =
                canShowTTU && otherBundles.isNotEmpty() && !isPurchased.value

            NoteDetail(
                notePdpData = noteData,
                otherBundles = otherBundles,
                tabIndexMap = tabIndexMap.value,
                shouldShowTtu = shouldShowTTU,
                isNotePurchased = isPurchased.value,
                isLoading = notePdpState.value is ApiState.Loading,
                downloadBrochure = { url ->
                    if (url.isNotEmpty()) {
                        // Only a non-empty URL opens the brochure and logs the event; an empty one
                        // shows a generic error toast instead.
                        viewModel.openPdfBrochure(requireActivity(), url)
                        showToast(R.string.downloading_brochure)
                        viewModel.sendBundleBrochureDownloadedEvent()
                    } else {
                        showToast(R.string.something_went_wrong)
                    }
                },
                seeAllPhysicalNoteContents = { physicalNoteContent ->
                    openPhysicalNoteDetails(physicalNoteContent)
                    viewModel.sendBundleSeeAllClickedEvent()
                },
                navigateToNoteDetail = { topology ->
                    viewModel.navigateToDigitalNotes(
                        context = requireActivity(),
                        topologyItem = topology
                    )
                    viewModel.sendNotesTopicGroupSelectedEvent(topology.topologyName)
                },
                navigateToDigitalNotes = {
                    viewModel.navigateToDigitalNotes(requireActivity())
                },
                navigateToTest = { testData ->
                    viewModel.openTestSeriesPage(
                        context = requireActivity(),
                        data = testData
                    )
                },
                navigateToTtuFlow = {
                    viewModel.onTtuClick(
                        context = requireActivity(),
                        ttuStatus = ttuData.value?.first
                    )
                },
                navigateToWebLink = {
                    viewModel.openWebPageLink(
                        context = requireActivity(),
                        url = it
                    )
                },
                navigateBackToHome = {
                    if (!findNavController().popBackStack()) {
                        // popBackStack returns false when this is the graph's last destination, so
                        // the host activity is finished to leave the page.
                        activity?.finish()
                    }
                },
                navigateToSharePage = {
                    shareBatch(noteData as? NoteData.ComboDetailsData)
                },
                navigateToAddressCollectionScreen = { physicalNoteUid ->
                    viewModel.openAddressCollectionFlow(
                        context = requireActivity(),
                        physicalNoteUid = physicalNoteUid
                    )
                },
                navigateToOrderTracking = { physicalNoteUid ->
                    viewModel.openOrderTrackingAndDetailsFlow(
                        context = requireActivity(),
                        physicalNoteUid = physicalNoteUid
                    )
                },
                navigateToTestDetailsPage = { testId, testPermalink ->
                    viewModel.openTestDetailPage(
                        context = requireActivity(),
                        testUid = testId,
                        permalink = testPermalink
                    )
                }
            )
        }
    }

    /**
     * Passes the selected content as the navigation argument of the generated action.
     */
    private fun openPhysicalNoteDetails(physicalNoteContent: PhysicalNoteDetail) {
        findNavController().safeNavigate(
            NoteDetailFragmentDirections.actionNoteDetailToBs(
                details = physicalNoteContent
            )
        )
    }

    private fun setObservers() {
        // flowWithLifecycle collects only while the view is at least STARTED and restarts
        // collection when it returns to that state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.noteSkuPurchaseDetail
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // The CTA is only set up for unpurchased notes and while the view exists.
                    if (it != null && _binding != null && !viewModel.isNotePurchased.value) {
                        setUpSkuCta(it)
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.priceEffectiveFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    if (it != null && _binding != null) {
                        // Order matters. With showOfferEndsText true and timeToShow "02:10", the
                        // strip reads the offer string plus " 02:10". With the flag false, the raw
                        // time is shown. An empty time clears the strip.
                        when {
                            it.showOfferEndsText -> {
                                binding.skuPurchase.setDiscountStripText(
                                    "${getString(R.string.offer_string)} ${it.timeToShow}"
                                )
                            }
                            it.timeToShow.isNotEmpty() -> {
                                binding.skuPurchase.setDiscountStripText(it.timeToShow)
                            }
                            else -> {
                                binding.skuPurchase.setDiscountStripText("")
                                if (it.refreshFeed)
                                // Reloads the page with the same four strings when the flow
                                // signals that the feed needs a refresh after the strip is
                                // cleared.
                                viewModel.fetchNoteDetails(
                                    getString(R.string.access_available_for_post_purchase),
                                    getString(R.string.access_available_till_pdp),
                                    getString(R.string.price_off),
                                    getString(R.string.price_only),
                                )
                            }
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.notePdpResponse
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // Logs a viewed event for every Success value this collector receives,
                    // including those produced by a reload.
                    when (it) {
                        is ApiState.Success -> viewModel.sendBundleViewedEvent()
                        is ApiState.Error -> {
                            // Shows the error, and its retry action repeats the full details
                            // request.
                            this@NoteDetailFragment.showError(it.error) {
                                viewModel.fetchNoteDetails(
                                    getString(R.string.access_available_for_post_purchase),
                                    getString(R.string.access_available_till_pdp),
                                    getString(R.string.price_off),
                                    getString(R.string.price_only),
                                )
                            }
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Returns Any because the two branches of the final if return different types.
     */
    private fun setUpSkuCta(data: NoteSkuData): Any {
        binding.ctaDivider.show()
        binding.skuPurchase.show()
        binding.skuPurchase.setData(
            data.skuPurchaseData.copy(
                joinCtaText = getString(R.string.buy_bundle)
            )
        )
        // Replaces any earlier listener, so repeated emissions do not stack click handlers.
        binding.skuPurchase.joinButtonClickListener = {
            viewModel.navigateToPaymentPage(requireActivity())
        }

        // A non-empty deadline starts the price timer; otherwise the discount strip is cleared.
        return if (!data.priceEffectiveTill.isNullOrEmpty()) {
            viewModel.startPriceTimer(data.priceEffectiveTill)
        } else {
            binding.skuPurchase.setDiscountStripText("")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the collectors' _binding checks skip UI updates once the
        // view is gone.
        _binding = null
    }

    /**
     * Both the LPS and the screen name report the same fixed label.
     */
    override fun getLPSForFragment(): String {
        return "Notes Combo Details Page"
    }

    override fun getScreenNameForFragment(): String {
        return "Notes Combo Details Page"
    }

    private fun shareBatch(data: NoteData.ComboDetailsData?) {
        // Only combo-details data can be shared; any other note type, or null, returns without
        // doing anything.
        data ?: return
        val url = "https://store.example/store/notes/-/" + viewModel.noteUid
        // The message is the note title followed by the store URL on a new line.
        val shareMessage = data.noteTitle + " \n " + url
        // Opens the system chooser with a plain-text payload so the user picks the target app.
        ShareCompat.IntentBuilder(requireActivity())
            .setType("text/plain")
            .setChooserTitle("Share")
            .setText(shareMessage)
            .startChooser()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from other screens, so TTU status is refreshed
        // while the note remains unpurchased.
        if (!viewModel.isNotePurchased.value) {
            viewModel.fetchTtuData()
        }
    }
}
