/*
 * Shows one achievement passed in through fragment arguments and lets the user share it or
 * dedicate it to an educator. getInstance packs the data into a Bundle, and onViewCreated reads it
 * back, fills the title, subtitle, icon and description, and picks the visible buttons based on
 * whether a dedication exists. The data is also stored in achievementData so that share() can use
 * it later. The dedicate button closes the sheet and passes a JSON form of the data to the react
 * native navigation.
 */
package com.quadator.unacademyhome.profile.fragment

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
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.AcheivementDetailBottomsheetBinding
import com.quadator.unacademyhome.profile.AchievementsBottomSheetData
import com.quadator.unacademyhome.profile.HatData
import com.quadator.unacademyhome.profile.analytics.ProfileEvents
import com.quadator.unacademyhome.profile.toHatData
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AchievementDescriptionBottomSheet : BaseBottomSheetDialogFragment() {

    private lateinit var viewBinding: AcheivementDetailBottomsheetBinding
    private val imageLoader = GlideLoader
    private var achievementData: AchievementsBottomSheetData? = null
    /**
     * goToPickEducatorScreen strips this prefix from shareImageUrl. It is removed only when the
     * URL starts with it exactly; any other URL is passed on unchanged.
     */
    private val imageConstUrl: String = "https://static.media.example/thumbnail/learner_milestone/"

    @Inject
    lateinit var profileEvents: ProfileEvents

    @Inject
    lateinit var profileViewModel: ProfileViewModel

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var moshi: Moshi

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = AcheivementDetailBottomsheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run here, before onCreateView and onViewCreated, because those
        // callbacks and the click handlers read the lateinit injected fields.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFullBottomSheetContent()
        // If the arguments or the parcel are missing, data stays null, so nothing is bound and no
        // click listeners are set.
        val data = arguments?.getParcelable<AchievementsBottomSheetData>(ACHIEVEMENT_DATA_KEY)
        achievementData = data
        if (data != null) {
            viewBinding.apply {
                achievementBsTitle.text = data.title
                achievementBsSubtitle.text = data.subTitle
                imageLoader.load(
                    Source.UrlSource(url = data.icon ?: "", placeHolder = R.drawable.ic_profile),
                    achievementBsIcon
                )

                // When a dedication exists, only the dedication container is shown and the share
                // buttons keep their layout visibility. Otherwise showShareButtonOnly chooses
                // between the single large share button and the small button group.
                if (data.dedicate != null) {
                    acheivementsBsDedicateContainer.show()
                    imageLoader.load(
                        Source.UrlSource(
                            url = data.dedicate?.educatorUrl ?: "",
                            placeHolder = R.drawable.ic_profile
                        ),
                        achievementBsProfileAvatar
                    )
                    // educatorName is interpolated directly, so a null name appears as the text
                    // "null".
                    achievementBsName.text = "dedicated to ${data.dedicate?.educatorName}"
                    acheivementsBsDedicateContent.text = data.dedicate?.text
                } else {
                    if (data.showShareButtonOnly) {
                        groupBtnSmall.hide()
                        achievementBsShare.show()
                    } else {
                        groupBtnSmall.show()
                        achievementBsShare.hide()
                    }
                }

                achievementBsDesc.text = data.description ?: ""
                achievementBsShare.setOnClickListener { share() }
                achievementBsShareSmall.setOnClickListener { share() }
                achievementBsDedicate.setOnClickListener {
                    // The sheet closes before the pick-educator screen opens.
                    dismiss()
                    goToPickEducatorScreen(data)
                }
            }
        }
    }

    fun goToPickEducatorScreen(data: AchievementsBottomSheetData) {
        // The context is taken here, before the coroutine starts, so that requireContext() is not
        // called from the background dispatcher.
        val context = requireContext()
        // Serialising and navigating run on Dispatchers.Default inside lifecycleScope, so this
        // work is cancelled if the fragment's lifecycle is destroyed first.
        lifecycleScope.launch(Dispatchers.Default) {
            // The HatData JSON is URI-encoded so it travels as a single parameter. A null id is
            // sent as hatId 0, and a null shareImageUrl is sent as an empty string. For example,
            // .../learner_milestone/a.png is sent as a.png.
            val hatDataJson = moshi.adapter(HatData::class.java).toJson(data.toHatData())
            navigationInterface.reactNativeNavigation.goToPickEducatorScreen(
                fragmentActivityContext = context,
                hatId = data.id ?: 0,
                // remove base url from shareImageUrl
                shareImageUrl = data.shareImageUrl?.removePrefix(imageConstUrl) ?: "",
                hatConfig = Uri.encode(hatDataJson)
            )
        }
    }

    fun share() {
        // The analytics event fires on every call, even when no chooser opens.
        profileEvents.sendHatSharedEvent(profileViewModel.currentGoal)
        // The chooser opens only when both shareImageUrl and shareText are non-null. The shared
        // text is the URL, then a newline, then the share text.
        if (achievementData?.shareImageUrl != null) {
            if (achievementData?.shareText != null) {
                ShareCompat.IntentBuilder.from(requireActivity()).setType("text/plain")
                    .setChooserTitle("Share Milestone")
                    .setText("${achievementData?.shareImageUrl}\n${achievementData?.shareText}")
                    .startChooser()
            }
        }
    }

    companion object {
        /**
         * getInstance writes this key and onViewCreated reads it back, so the two must match.
         */
        private const val ACHIEVEMENT_DATA_KEY = "achievment_data_key"
        const val ACHIEVEMENT_TAG = "achievement_frag_tag"
        /**
         * Because the data travels in the fragment arguments rather than a constructor, the
         * framework restores it when it recreates the fragment.
         */
        fun getInstance(
            achievementData: AchievementsBottomSheetData
        ): AchievementDescriptionBottomSheet {
            val fragment = AchievementDescriptionBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(ACHIEVEMENT_DATA_KEY, achievementData)
            fragment.arguments = bundle
            return fragment
        }

    }
}
