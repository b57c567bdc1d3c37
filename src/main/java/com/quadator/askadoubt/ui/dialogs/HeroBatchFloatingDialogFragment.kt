/*
 * Shows a full-screen dialog with a transparent background that presents one batch from a
 * HeroBatchDialogResponse passed in its arguments. newInstance stores the response under a private
 * key, and onViewCreated reads it back; if the response is missing, the inflated layout is left
 * unfilled. Otherwise a fixed series of setters fills the title, educators, header, schedule,
 * thumbnail, social-proof text and header icon, each reading the stored response and writing
 * through the view binding. Two click listeners cancel the dialog, and one of them also logs an
 * event and opens the batch details screen. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.quadator.askadoubt.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.HeroBatchFloatingDialogBinding
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.utils.HeroBatchDateHelper
import com.quadator.askadoubt.utils.TextHelper
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.heroBatchDialogModel.HeroBatchDialogResponse
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorAvatar
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class HeroBatchFloatingDialogFragment : DialogFragment() {

    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    @Inject
    lateinit var aadViewModel: AadViewModel

    @Inject
    lateinit var navigationHelper: NavigationInterface

    @Inject
    lateinit var aadEvents: AskADoubtEvents

    /**
     * Null until onViewCreated reads the arguments, so every setter reads it with safe calls.
     */
    private var heroBatchDialogResponse: HeroBatchDialogResponse? = null

    private var _binding: HeroBatchFloatingDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding get() = _binding!!

    override fun onStart() {
        // Runs in onStart, where the dialog's window is available, so the size and background
        // apply each time the dialog becomes visible.
        dialog?.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onStart()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected fields are filled before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HeroBatchFloatingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The elvis return skips all setup when the argument is absent, so no listeners are
        // attached and the views keep their inflated state.
        heroBatchDialogResponse =
            requireArguments().getParcelable<HeroBatchDialogResponse>(BATCH_DIALOG_DATA) ?: return
        setSyllabusCompletionLayout()
        setHeaderIcon()
        setBatchTitle()
        setEducators()
        setHeaderText()
        setCloseButtonClickListener()
        setLearnerInterest()
        openBatchDetailsPage()
        setBatchTime()
        setBatchThumbnail()
    }

    fun setBatchThumbnail() {
        Glide.with(binding.root.context)
            .load(heroBatchDialogResponse?.batchDialogData?.coverPhoto)
            .into(binding.batchThumbnail)
    }

    fun setBatchTime() {
        val context = binding.root.context
        val batchStartedAt = heroBatchDialogResponse?.batchDialogData?.starts_at
        val batchCompletedAt = heroBatchDialogResponse?.batchDialogData?.completed_at
        // When starts_at is null or empty, the time views are left unchanged; completed_at may be
        // null, and a null end is passed on to the helper.
        if (!batchStartedAt.isNullOrEmpty()) {
            val batchStart = DateHelper.getCalendarFromIso(batchStartedAt)
            val batchEnd = batchCompletedAt?.let { DateHelper.getCalendarFromIso(it) }
            val finalTimeText = HeroBatchDateHelper.getBatchSessionTime(batchStart, batchEnd, context = context)
            // The live state is recognised by the first text equalling the batch_is string; only
            // then is the live icon shown and the second text coloured red, while the other branch
            // sets both texts without touching the icon or colour.
            if (finalTimeText.first == context.getString(R.string.batch_is)) {
                binding.batchTextTv.text = finalTimeText.first
                binding.liveIcon.visibility = View.VISIBLE
                binding.liveNowTextTv.text = finalTimeText.second
                binding.liveNowTextTv.setTextColor(ContextCompat.getColor(context, R.color.accent_red))
            } else {
                binding.batchTextTv.text = finalTimeText.first
                binding.liveNowTextTv.text = finalTimeText.second
            }
        }
    }

    fun setSyllabusCompletionLayout() {
        // Comparing with true treats a null flag as false, and this method only ever shows the
        // layout, never hides it.
        val isAllTopicsCovered = heroBatchDialogResponse?.batchDialogData?.all_topics_covered == true
        if (isAllTopicsCovered) {
            binding.fullSyllabiLayout.visibility = View.VISIBLE
        }
    }

    fun setHeaderText() {
        binding.mostPopularTitleTv.text = heroBatchDialogResponse?.metaInfo?.header
    }

    fun openBatchDetailsPage() {
        binding.viewBatchBtn.setOnClickListener {
            // The event is sent on every tap, even when the uid is null and no navigation follows.
            aadEvents.sendEventBatchViewedThroughDialog(aadViewModel.currentGoal, "Floating Batch Card")
            heroBatchDialogResponse?.batchDialogData?.uid?.let { batchUid ->
                this.dialog?.cancel()
                startActivity(navigationHelper.batchesNavigation.gotoBatchDetails(
                    requireContext(), batchUid))
            }
        }
    }

    fun setLearnerInterest() {
        // The let call has no safe-call operator, so the block also runs for a null value, and
        // isNullOrEmpty then hides the layout.
        heroBatchDialogResponse?.metaInfo?.social_proofing.let { data ->
            if (data.isNullOrEmpty()) {
                binding.rightLayout.visibility = View.GONE
            } else {
                binding.consideringTextTv.text = data
            }
        }
    }

    fun setEducators() {
        val authors = heroBatchDialogResponse?.batchDialogData?.authors
        val educators = TextHelper.educatorsListCombined(authors)
        // An empty combined string, such as one from a null author list, hides the names view.
        if (educators.isEmpty()) {
            binding.tvAuthorsName.visibility = View.GONE
        } else {
            binding.tvAuthorsName.visibility = View.VISIBLE
            binding.tvAuthorsName.text = educators
        }
    }

    fun setBatchTitle() {
        binding.tvBatchName.text = heroBatchDialogResponse?.batchDialogData?.name
    }

    fun setCloseButtonClickListener() {
        binding.closeDialogBtn.setOnClickListener {
            dialog?.cancel()
        }
    }

    fun setHeaderIcon() {
        // Only the exact value "popular_batch" shows the logo; any other type, including null,
        // shows the avatar instead.
        if (heroBatchDialogResponse?.metaInfo?.type == "popular_batch") {
            binding.logoIv.visibility = View.VISIBLE
        } else {
            binding.avatar.visibility = View.VISIBLE
            setLegendEducatorAvatar()
        }
    }

    /**
     * Scans the authors for the first one whose uid equals the view model's educatorUid. It looks
     * up that author's level in educatorLevelsConfig by level_id and returns after drawing it.
     * With an empty uid, a null list or no match, the avatar stays visible but unset.
     */
    fun setLegendEducatorAvatar() {
        val authors = heroBatchDialogResponse?.batchDialogData?.authors
        val educatorUid = aadViewModel.educatorUid
        if (educatorUid.isNotEmpty() && authors != null) {
            authors.forEach { author ->
                if (author.uid == educatorUid) {
                    val levelConfig =
                        aadViewModel.educatorLevelsConfig.value
                    val levelData = levelConfig?.get(author.level_id)
                    val url = author.avatar
                    setEducatorAvatar(
                        binding.avatar,
                        url,
                        R.drawable.ic_child_batch_bottom_sheet_spot,
                        levelData
                    )
                    return
                }
            }
        }
    }

    /**
     * Builds the avatar data from the image URL and an optional level badge, then hands it to the
     * design-system avatar view.
     */
    fun setEducatorAvatar(
        avatar: UnEducatorAvatar,
        url: String?,
        backgroundPlaceholderDrawable: Int,
        levelData: LevelData?
    ) {

        // Legend badge is shown only when the level has a primary color
        val levelDataFormatted = levelData?.color?.primary?.let { primaryColor ->
            EducatorLevelData(
                badgeIcon = ImageSource.UrlSource(levelData.asset?.badge),
                levelHexColor = primaryColor
            )
        }

        // The given drawable serves as the image's placeholder, and the 50 percent corner radius
        // is applied to the image.
        avatar.setData(
            Data(
                image = ImageSource.UrlSource(
                    url,
                    backgroundPlaceholderDrawable,
                    cornerRadius = CornerRadius.RADIUS_50_PERCENT
                ),
                levelData = levelDataFormatted
            )
        )
    }

    override fun onDestroyView() {
        // Clearing the reference lets the view hierarchy be released; any binding access after
        // this throws.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Public tag that this class itself never reads.
         */
        const val HERO_BATCH_FLOATING_DIALOG_FRAGMENT_TAG =
            "hero_batch_dialog_fragment_tag"

        /**
         * The same key must be used by newInstance when writing and by onViewCreated when reading.
         */
        private const val BATCH_DIALOG_DATA = "batch_dialog_data"
        fun newInstance(
            heroBatchDialogResponse: HeroBatchDialogResponse
        ) =
            HeroBatchFloatingDialogFragment().apply {
                // Storing the response in the arguments bundle keeps it available when the
                // fragment is recreated, which requires the response type to be Parcelable, as
                // getParcelable also expects.
                arguments = bundleOf(
                    BATCH_DIALOG_DATA to heroBatchDialogResponse
                )
            }
    }
}
