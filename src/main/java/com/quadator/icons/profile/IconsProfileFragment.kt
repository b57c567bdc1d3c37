/*
 * Builds the profile screen: settings and help buttons, a goal picker bottom sheet, a daily
 * activity card driven by view model LiveData, and a card filled from a downloaded JSON item.
 * onStart wires the listeners and observers, then starts the download. The show-activity flag and
 * the activity response are held in fields, and each observer feeds addActivityBlock, which picks
 * which of the two sections is visible. The download callback then shows the downloaded card and
 * decides whether the stats stay on screen.
 */
package com.quadator.icons.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.quadator.core.logger.UnLog
import com.quadator.icons.databinding.FragmentIconsProfileBinding
import com.quadator.icons.home.IconsHomeActivity
import com.quadator.icons.home.anyfeed.AnyFeedUtil
import com.quadator.icons.network.api.IconsClient
import com.quadator.icons.network.api.IconsService
import com.quadator.icons.network.model.AnyFeedITCLItem
import com.quadator.icons.network.mvi.IconsViewEvent
import com.quadator.icons.network.mvi.IconsViewModel
import com.quadator.icons.network.mvi.IconsViewState
import com.quadator.icons.network.mvi.base.MviFragment
import com.quadator.icons.profile.goal.IconsProfileGoalListBottomSheet
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.settings.api.SettingsNavigation

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class IconsProfileFragment : MviFragment<IconsViewState, IconsViewEvent, IconsViewModel>() {

    companion object {}

    lateinit var binding: FragmentIconsProfileBinding
    private var homeActivity: IconsHomeActivity? = null
    val TAG = "IconsProfileFragment"

    /**
     * Null until the show-activity flag first emits. addActivityBlock treats null like false and
     * shows the activity section.
     */
    var lockActivityBlock: Boolean? = null

    val profileViewModel: IconsProfileViewModel by activityViewModels { factory }

    @Inject
    lateinit var settingsNavigation: SettingsNavigation

    /**
     * Latest value from profileActivityLiveData. While it is null, setDailyActivityContent draws
     * default values.
     */
    private var profileDailyActivityResponse: ProfileDailyActivityResponse? = null

    override val viewModel: IconsViewModel by activityViewModels { factory }

    override fun renderViewState(viewState: IconsViewState) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIconsProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every return to the started state, so listeners and observers are wired again and
     * the download is repeated each time.
     */
    override fun onStart() {
        super.onStart()
        // The host must be an IconsHomeActivity, or this cast throws.
        homeActivity = activity as IconsHomeActivity
        setContent()
        getProfileData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    fun setContent() {
        // Reset to false on each start. The settings click sets it to true just before leaving the
        // screen.
        profileViewModel.putCurrentGoalIcons(value = false)
        binding.settings.setOnClickListener {
            profileViewModel.putCurrentGoalIcons(value = true)
            settingsNavigation.goToSettingsScreen(requireContext())
        }

        binding.faq.setOnClickListener {
            profileViewModel.navigateToHelpAndSupport(requireContext(), navigation)
        }

        // Removing observers before observing keeps repeated onStart calls from stacking duplicate
        // observers on the same owner.
        profileViewModel.profileShowActivityBlock.removeObservers(viewLifecycleOwner)
        profileViewModel.profileShowActivityBlock.observe(viewLifecycleOwner) {
            // A null emission is ignored and keeps the previous lock. The flag is inverted, so
            // true (show) gives lock false and the activity section becomes visible.
            lockActivityBlock = !(it ?: return@observe)
            addActivityBlock()
        }
        profileViewModel.profileActivityLiveData.removeObservers(viewLifecycleOwner)
        profileViewModel.profileActivityLiveData.observe(viewLifecycleOwner) { result ->
            profileDailyActivityResponse = result
            addActivityBlock()
        }
        // An exception while registering this observer is only logged, so the goal dropdown
        // listener below is still set.
        try {
            profileViewModel.currentSubscriptionLiveData.removeObservers(viewLifecycleOwner)
            profileViewModel.currentSubscriptionLiveData.observe(viewLifecycleOwner) {
                it ?: return@observe
                // Leaves for the home screen when the subscription's goal should not redirect
                // here.
                if (!profileViewModel.shouldRedirectToIcons(it.goalUid)) {
                    navigation.homeNavigation.gotoHome(requireActivity(), true)
                }
            }
        } catch (ex: java.lang.Exception) {
            UnLog.d(TAG, "crasssh- $ex")
        }

        binding.goalDropDown.setOnClickListener {
            showGoalBottomSheet()
        }
    }

    fun showGoalBottomSheet() {
        val bottomSheet = IconsProfileGoalListBottomSheet.newInstance()
        bottomSheet.show(childFragmentManager, "tag_goal_bottom_sheet")
    }

    /**
     * A lock of true shows only the downloaded card section. False or null shows the activity
     * section and refreshes its numbers.
     */
    fun addActivityBlock() {
        if (lockActivityBlock == true) {
            binding.activitySection.visibility = View.GONE
            binding.itclSection.visibility = View.VISIBLE
        } else {
            binding.activitySection.visibility = View.VISIBLE
            binding.itclSection.visibility = View.GONE
            setDailyActivityContent()
        }
    }

    /**
     * Example: watchMinutes 30 with a threshold of 60 shows "30 / 60" and a ring fraction of 0.5.
     * If the threshold is missing, the divisor is 1. A value of 0 minutes is clamped to 0.01, so
     * the ring never draws as fully empty.
     */
    fun setDailyActivityContent() {
        val questionSolved = profileDailyActivityResponse?.questionsAttempted
        val questionSolved_target = profileDailyActivityResponse?.questionsAttemptThreshold?.toFloat()
        val watchTimeTarget =
                (profileDailyActivityResponse?.watchMinsThreshold ?: 1).toFloat()
        val totalWatchTime = profileDailyActivityResponse?.watchMinutes ?: 0

        binding.dailyActivity.profileActivityMinutes.text = "$totalWatchTime / ${watchTimeTarget.toInt()}"
        binding.dailyActivity.profileActivityProgress.ring1ProgressFraction =
                (totalWatchTime / watchTimeTarget).coerceIn(.01f, 1f)

        // The inner question ring and its label are hidden when either the attempted count or its
        // threshold is missing. Example: 3 of 10 gives 0.3, and 15 of 10 is clamped to 1.
        if (questionSolved_target == null || questionSolved == null) {
            binding.dailyActivity.profileActivityQuesGroup.visibility = View.GONE
            binding.dailyActivity.profileActivityProgress.hideInnerRing = true
        } else {
            binding.dailyActivity.profileActivityQuesGroup.visibility = View.VISIBLE
            binding.dailyActivity.profileActivityProgress.hideInnerRing = false
            binding.dailyActivity.profileActivityQues.text =
                "$questionSolved / ${questionSolved_target.toInt()}"
            binding.dailyActivity.profileActivityProgress.ring2ProgressFraction =
                (questionSolved / questionSolved_target).coerceIn(0.01f, 1f)
        }
        // The label is fixed and does not come from the response.
        binding.dailyActivity.profileActivityDate.text = "Today"
    }


    fun getProfileData() {
        // Kept hidden until a successful response arrives. On a failure or an error status it
        // stays hidden.
        binding.itclLayout.root.visibility = View.GONE
        val downloadService =
            IconsClient.downloadClient.create(IconsService::class.java)
        downloadService.getStorageFile("https://cdn.example/manual/profile_data/v1/data.json")
            .enqueue(object :
                Callback<AnyFeedITCLItem> {
                override fun onResponse(
                    call: Call<AnyFeedITCLItem>,
                    response: Response<AnyFeedITCLItem>
                ) {
                    if (response.isSuccessful) {
                        UnLog.d(TAG, "downloaded file success ${response.body()}")
                        // A successful response with no body returns here, so the stats visibility
                        // is left as it was.
                        setITCLSection(response.body() ?: return)
                        // Only an explicit true keeps the stats. False or null hides both the
                        // stats card and the activity section.
                        if (response.body()?.showStats == true) binding.dailyActivity.root.visibility = View.VISIBLE
                        else {
                            binding.dailyActivity.root.visibility = View.GONE
                            binding.activitySection.visibility = View.GONE
                        }
                    } else {
                        UnLog.d(TAG, "downloaded file error")
                    }
                }

                // Network failures are only logged, and no retry is made.
                override fun onFailure(call: Call<AnyFeedITCLItem>, t: Throwable) {
                    UnLog.d(TAG, "downloaded file failure")
                    UnLog.d(TAG, "onFailure: " + t.message)
                }
            })
    }

    fun setITCLSection(itclItem: AnyFeedITCLItem) {
        // The card is made visible before it is filled. If homeActivity or the goal uid is null,
        // the last call returns early: the title, image and button data are already set, but no
        // click action is attached.
        binding.itclLayout.root.visibility = View.VISIBLE
        imageUtil.loadImage(binding.itclLayout.ivImage, itclItem.image?.image)
        AnyFeedUtil.setTitleDescriptionData(
            binding.itclLayout.txtTitle,
            binding.itclLayout.txtDescription,
            itclItem.title
        )
        AnyFeedUtil.setCtaButtonData(binding.itclLayout.btnCta, itclItem.cta)
        AnyFeedUtil.setCtaButtonClickActionForSubscription(
            homeActivity ?: return, binding.itclLayout.btnCta,
            homeActivity?.commonRepository?.getIconsGoalUid() ?: return
        )
    }

}
