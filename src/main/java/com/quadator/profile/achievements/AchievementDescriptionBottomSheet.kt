/*
 * Bottom sheet that shows one achievement, which getInstance passes in as a parcelable argument.
 * After Dagger injection in onAttach, onViewCreated reads that argument and fills in the title,
 * subtitle, icon and description. It also picks which controls to show: the dedication block when
 * dedicate is set, otherwise either the single share button or the small button group. Both share
 * buttons send an analytics event and open a text chooser. The dedicate button dismisses the sheet
 * and hands the achievement, serialized to JSON, to the pick-educator navigation.
 */
package com.quadator.profile.achievements

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.lifecycle.lifecycleScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.profile.R
import com.quadator.profile.achievements.data.local.AchievementsBottomSheetData
import com.quadator.profile.achievements.data.local.HatData
import com.quadator.profile.achievements.data.local.toHatData
import com.quadator.profile.analytics.ProfileEvents
import com.quadator.profile.databinding.AcheivementDetailBottomsheetBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AchievementDescriptionBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var viewBinding: AcheivementDetailBottomsheetBinding
    /**
     * This prefix is removed from shareImageUrl, when present, before it is passed to the
     * pick-educator screen.
     */
    private val imageConstUrl: String = "https://static.media.example/thumbnail/learner_milestone/"

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var profileViewModel: AchievementsViewModel

    @Inject
    lateinit var profileEvents: ProfileEvents
    /**
     * Kept from the arguments so share() can read the share URL and text on a later tap; stays
     * null when no argument was given.
     */
    private var achievementData: AchievementsBottomSheetData? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding =
            AcheivementDetailBottomsheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFullBottomSheetContent()
        val data: AchievementsBottomSheetData? =
            arguments?.getParcelable(ACHIEVEMENT_DATA_KEY)
        achievementData = data
        // Without an argument nothing is filled in and no click listeners are attached.
        data?.let { achievementBottomSheetData ->
            viewBinding.achievementBsTitle.text = achievementBottomSheetData.title
            viewBinding.achievementBsSubtitle.text = achievementBottomSheetData.subTitle
            viewBinding.achievementBsIcon.setImageSource(
                ImageSource.UrlSource(
                    url = achievementBottomSheetData.icon,
                    placeHolderDrawable = R.drawable.ic_profile
                )
            )
            // In the dedication branch below, groupBtnSmall and achievementBsShare are never shown
            // or hidden; only the dedication container is shown.
            if (achievementBottomSheetData.dedicate == null) {
                if (achievementBottomSheetData.showShareButtonOnly) {
                    viewBinding.groupBtnSmall.hide()
                    viewBinding.achievementBsShare.show()
                } else {
                    viewBinding.groupBtnSmall.show()
                    viewBinding.achievementBsShare.hide()
                }
            } else {
                viewBinding.acheivementsBsDedicateContainer.show()
                with(viewBinding) {
                    // dedicate is known non-null in this branch from the check above.
                    achievementBsProfileAvatar.setImageSource(
                        ImageSource.UrlSource(
                            url = achievementBottomSheetData.dedicate.educatorUrl,
                            placeHolderDrawable = R.drawable.ic_educator_small_placeholder
                        )
                    )
                    achievementBsName.text = "dedicated to ${achievementBottomSheetData.dedicate.educatorName}"
                    acheivementsBsDedicateContent.text = achievementBottomSheetData.dedicate.text
                }
            }
            viewBinding.achievementBsDesc.text = achievementBottomSheetData.description.orEmpty()
            viewBinding.achievementBsShare.setOnClickListener { share() }
            viewBinding.achievementBsShareSmall.setOnClickListener { share() }
            // The sheet is dismissed before navigating; the context is still captured inside
            // goToPickEducatorScreen before its coroutine starts.
            viewBinding.achievementBsDedicate.setOnClickListener {
                dismiss()
                goToPickEducatorScreen(achievementBottomSheetData)
            }
        }
    }

    fun goToPickEducatorScreen(data: AchievementsBottomSheetData) {
        // Read on the calling thread, before the coroutine is launched.
        val context = requireContext()
        lifecycleScope.launch(Dispatchers.Default) {
            // The achievement is turned into HatData and serialized to JSON, which is then
            // URI-encoded for the navigation call.
            val metaData = moshi.adapter(HatData::class.java).toJson(data.toHatData())
            // A missing id becomes 0 and a missing share URL an empty string; for example,
            // imageConstUrl followed by "a.png" becomes "a.png", while a URL without that prefix
            // is passed unchanged.
            navigationInterface.reactNativeNavigation.goToPickEducatorScreen(
                context = context,
                data.id ?: 0,
                data.shareImageUrl?.removePrefix(imageConstUrl) ?: "",
                Uri.encode(metaData)
            )
        }
    }

    fun share() {
        // The event is sent on every tap, even when the chooser below does not open.
        profileEvents.sendHatSharedEvent(profileViewModel.currentGoal)
        // The chooser opens only when both the image URL and the share text exist; the shared text
        // is the URL, a newline, and then the text.
        if (achievementData?.shareImageUrl != null && achievementData?.shareText != null) {
            ShareCompat.IntentBuilder
                .from(requireActivity())
                .setType("text/plain")
                .setChooserTitle("Share Milestone")
                .setText("${achievementData?.shareImageUrl}\n${achievementData?.shareText}")
                .startChooser()
        }
    }

    companion object {
        /**
         * Key under which getInstance stores the parcelable and onViewCreated reads it back.
         */
        private const val ACHIEVEMENT_DATA_KEY = "achievment_data_key"
        const val ACHIEVEMENT_TAG = "achievement_frag_tag"
        /**
         * The data goes into the arguments bundle, which Android keeps and restores when it
         * recreates the fragment.
         */
        fun getInstance(achievementData: AchievementsBottomSheetData): AchievementDescriptionBottomSheet {
            val fragment = AchievementDescriptionBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(ACHIEVEMENT_DATA_KEY, achievementData)
            fragment.arguments = bundle
            return fragment
        }
    }
}
