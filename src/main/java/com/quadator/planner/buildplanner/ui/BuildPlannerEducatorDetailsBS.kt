/*
 * Shows an educator's profile, stats and a follow button in a bottom sheet. After injection in
 * onAttach, onViewCreated registers observers and asks the view model to fetch details for the
 * educator uid from the navigation arguments. The profile and stats LiveData are zipped, so the
 * loader animates while either is loading and the UI is bound only once both have succeeded. A
 * separate follow-state observer rebinds only the call to action, reading the latest profile value
 * from the view model. The view binding lives from onCreateView to onDestroyView.
 */
package com.quadator.planner.buildplanner.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.DateHelper
import com.quadator.core.util.getName
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.abbreviateNumber
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.educatorprofile.api.models.UserProfileInfoResponse
import com.quadator.educatorprofile.api.models.UserStats
import com.quadator.planner.R
import com.quadator.planner.buildplanner.analytics.BuildPlannerEducatorSearchEvents
import com.quadator.planner.buildplanner.viewmodel.BuildPlannerEducatorDetailsBSViewModel
import com.quadator.planner.databinding.BsBuildPlannerEducatorDetailsBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class BuildPlannerEducatorDetailsBS : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: BsBuildPlannerEducatorDetailsBinding? = null
    val binding: BsBuildPlannerEducatorDetailsBinding
        get() = _binding!!

    val args: BuildPlannerEducatorDetailsBSArgs by navArgs()

    @Inject
    lateinit var plannerEducatorClickEvents: BuildPlannerEducatorSearchEvents

    @Inject
    lateinit var viewModel: BuildPlannerEducatorDetailsBSViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the view model and events fields are set before
        // any later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BsBuildPlannerEducatorDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataObservers()
        viewModel.fetchEducatorDetails(args.educatorUid)
    }

    override fun onDestroyView() {
        // The follow listener captures the fragment, so it is detached before the binding
        // reference is dropped.
        binding.btnFollow.setOnClickListener(null)
        _binding = null
        super.onDestroyView()
    }

    fun initDataObservers() {
        // The pair is split into profile and stats states. The loader plays if either one is
        // Loading; for example, a successful profile with stats still loading keeps it playing.
        // Content is bound and shown only when both are Success.
        zipLiveData(viewModel.educatorData, viewModel.userStatsData).observe(viewLifecycleOwner) { educatorAndStatsData ->
            val (profileData, statsData) = educatorAndStatsData
            if (profileData is ApiState.Loading || statsData is ApiState.Loading) {
                binding.viewLoader.playAnimation()
            } else {
                binding.viewLoader.stopAnimation()
            }
            if (profileData is ApiState.Success && statsData is ApiState.Success) {
                initUi(profileData.data, statsData.data)
                binding.vgContent.show()
            }
        }

        // The emitted flag is not used directly; initCta reads the followed state from the view
        // model itself, and nothing happens until the profile state is Success.
        viewModel.isEducatorFollowed.observe(viewLifecycleOwner, Observer { isFollowed ->
            val data = viewModel.educatorData.value
            if (data is ApiState.Success)
                initCta(data.data)
        })
    }

    fun initUi(educatorData: UserProfileInfoResponse, statsData: UserStats) {
        initDescription(educatorData)
        initStats(statsData)
        initCta(educatorData)
        showFullBottomSheetContent()
    }

    fun initDescription(educatorData: UserProfileInfoResponse) {
        binding.apply {
            tvEduName.text = getName(educatorData.firstName, educatorData.lastName)
            tvEduBio.text = educatorData.bio.toString()
            tvTeachingSince.text = "Teaching since " +
                    DateHelper.getDateMonthYearFormatStringWithComma(educatorData.dateJoined.orZero())
            tvLanguageKnown.text = "Knows " + educatorData.languages?.joinToString(", ")
            // Takes the first credential of type 1, then the first of its values with
            // currentlyRelated equal to 1; if either is missing, the experience row is hidden.
            val professionalDetails = educatorData.credentials?.find { it?.type == 1 }?.value?.find { it?.currentlyRelated == 1 }
            if (professionalDetails != null)
                tvExperience.text = "Works at " + professionalDetails.title
            else
                tvExperience.hide()
            // Any type 3 credential shows the location row, using the title of its first value.
            val address = educatorData.credentials?.find { it?.type == 3 }
            if (address != null)
                tvLocation.text = "Lives in " + address.value?.firstOrNull()?.title
            else
                tvLocation.hide()
        }
    }

    fun initStats(statsData: UserStats) {
        binding.vgWatchMins.statsTitle.text = getString(R.string.planner_watch_minutes)
        // Watch time values are divided by 60 before abbreviating; a missing statistics block or
        // value shows "-".
        binding.vgWatchMins.watchMinCount.text = statsData.statistics?.totalWatchTimeMinutes?.let { (it / 60).abbreviateNumber() } ?: "-"
        binding.vgWatchMins.last30DaysCount.text = statsData.statistics?.lastMonthWatchTime?.let { (it / 60).abbreviateNumber() } ?: "-"
        binding.vgWatchMins.imgStart.setImageSource(ImageSource.DrawableSource(R.drawable.ic_watch_mins))

        binding.vgLessonViews.statsTitle.text = getString(R.string.planner_lesson_views)
        binding.vgLessonViews.watchMinCount.text = statsData.statistics?.lessonViews?.abbreviateNumber() ?: "-"
        binding.vgLessonViews.last30DaysCount.text = statsData.statistics?.thisMonthLessonViews?.abbreviateNumber() ?: "-"
        binding.vgLessonViews.imgStart.setImageSource(ImageSource.DrawableSource(R.drawable.ic_lesson_views))

        // The follower count is converted to Int, which both selects the plural form and fills the
        // count placeholder.
        if (statsData.followers != null) {
            val followers = statsData.followers!!.toInt()
            binding.tvFollowers.text = resources.getQuantityString(R.plurals.planner_educator_active_followers, followers, followers)
            binding.vgFollowers.show()
        } else {
            binding.vgFollowers.hide()
        }

    }

    /**
     * Shows Following if either the profile's isFollowing flag or the view model's followed flag
     * is true; otherwise the button shows Follow and asks the view model to follow this educator.
     */
    fun initCta(educatorData: UserProfileInfoResponse) {
        val isFollowing = educatorData.isFollowing.isTrue() || viewModel.isEducatorFollowed.value.isTrue()
        if (isFollowing) {
            binding.btnFollow.setData(UnButtonData(getString(R.string.following), UnButtonNew.ButtonType.SECONDARY))
            // Removing the listener stops repeat follow requests once the button shows Following.
            binding.btnFollow.setOnClickListener(null)

        } else {
            binding.btnFollow.setData(UnButtonData(getString(R.string.follow), UnButtonNew.ButtonType.PRIMARY))
            binding.btnFollow.setOnClickListener {
                viewModel.followEducator(args.educatorUid)
            }
        }

    }
}
