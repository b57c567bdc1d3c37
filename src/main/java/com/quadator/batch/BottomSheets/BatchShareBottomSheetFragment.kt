/*
 * Shows a bottom sheet for sharing a batch referral. It collects the view model's batch referral
 * flow while the view is at least started, turns each usable emission into share content, and
 * fills the banner, impressions row, two buttons and description list from it. The share button
 * sends the view model's current share string through the system chooser and reports the share.
 * The other button opens reward details. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.quadator.batch.BottomSheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ShareCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.quadator.batch.R
import com.quadator.batch.adapters.BatchShareInfoItemAdapter
import com.quadator.batch.customModels.BatchShareContent
import com.quadator.batch.databinding.BatchShareBottomSheetFragmentBinding
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.referral.api.data.ReferralSharingData

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.launch

class BatchShareBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private var _binding: BatchShareBottomSheetFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so late callers must test
     * _binding first, as the collector does.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: BatchViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BatchShareBottomSheetFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModel is set before any later callback reads
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // flowWithLifecycle stops collecting below STARTED and restarts on return, so the latest
        // value renders the UI again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.batchReferralData
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { combinedBatchShareResponse ->
                    if (_binding != null && combinedBatchShareResponse != null && combinedBatchShareResponse.batchUiContent != null) {
                        // Emissions with no view, a null response or no batchUiContent are skipped
                        // and leave the current UI unchanged.
                        val content = viewModel.createShareContent(requireActivity(), combinedBatchShareResponse.batchUiContent)
                        setBottomSheetUi(content)
                    }
                }
        }
    }

    /**
     * Null content makes this a no-op returning null. Inside run, bare names such as bannerImage
     * and list refer to content, and each emission replaces the click listeners.
     */
    fun setBottomSheetUi(content: BatchShareContent?) = content?.run {
        binding.referralBannerImage.setImageSource(ImageSource.UrlSource(bannerImage))
        binding.impressionsText.text = impressionsText
        // The row is hidden for both null and empty text.
        binding.impressionsLayout.showIf(!impressionsText.isNullOrEmpty())
        binding.knowMoreShareButton.setData(
            UnButtonData(
                getString(R.string.know_more),
                UnButtonNew.ButtonType.SECONDARY
            )
        )
        binding.shareReferButton.setData(
            UnButtonData(
                getString(R.string.share_now),
                UnButtonNew.ButtonType.PRIMARY,
                R.drawable.ic_share_arrow
            )
        )
        binding.knowMoreShareButton.setOnClickListener {
            onKnowMoreClick()
        }
        binding.shareReferButton.setOnClickListener {
            onShareLinkClick()
        }
        // Null entries are dropped before building the adapter, which is replaced on every
        // emission.
        binding.rvBatchReferralDescription.setAdapter(BatchShareInfoItemAdapter(this.list.filterNotNull()))
    }

    /**
     * requireActivity is evaluated at click time, not when the property is created.
     */
    private val onKnowMoreClick: () -> Unit = {
        viewModel.goToRewardDetailsScreen(requireActivity())
    }

    /**
     * Reads the share data at click time; with none, the chooser opens with empty text, and the
     * event is sent whether or not a target is picked.
     */
    private val onShareLinkClick: () -> Unit = {
        val response: ReferralSharingData? = viewModel.referralSharingData.value
        val shareString = response?.shareString ?: ""
        ShareCompat.IntentBuilder(requireActivity())
            .setType("text/plain")
            .setChooserTitle("Share")
            .setText(shareString).startChooser()
        viewModel.sendReferralCodeSharedEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references, so collector emissions after this are ignored by the _binding
        // check.
        _binding = null
    }
}
