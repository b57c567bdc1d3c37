/*
 * Shows the community intro screen by hosting a feature-welcome child fragment with a title, a
 * description, three highlights and a get-started button. The button launches
 * CommunityOnboardActivity with the goal uid and a flag saying whether to include the
 * followed-educators slide. Only a RESULT_OK result moves on to community home. The view path
 * needs initData to run before setFeatureFragment, because the highlight list is read when the
 * child's data is built.
 */
package com.quadator.community.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController

import com.quadator.community.R
import com.quadator.community.activity.CommunityOnboardActivity
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.databinding.FragmentCommunityIntroBinding
import com.quadator.community.viewmodel.CommunityViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.template.featureintro.UnFeatureWelcomeFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData

import dagger.android.support.DaggerFragment

class CommunityIntroFragment : DaggerFragment() {

    private var _binding: FragmentCommunityIntroBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView, because the backing field is
     * null outside the view's lifetime.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var navigationInterface: NavigationInterface
    @Inject
    lateinit var communityViewModel: CommunityViewModel
    @Inject
    lateinit var events: CommunityEvents

    /**
     * Stays empty until initData fills it; setFeatureFragment passes whatever it holds at that
     * moment.
     */
    private var highlightsList: List<UnFeatureWelcomeFragment.FeatureTitle> = listOf()

    /**
     * This is registered as a property initializer, so it is set up when the fragment is
     * constructed, before it is created, as registerForActivityResult requires. Cancelled or other
     * results are ignored and the user stays on the intro.
     */
    private val onboardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK)
            handleOnboardFinish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommunityIntroBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: if these were swapped, the welcome fragment would be built with an empty
        // highlight list.
        initData()
        setFeatureFragment()
    }

    fun initData() {
        highlightsList = listOf(
            UnFeatureWelcomeFragment.FeatureTitle(
                getString(R.string.community_intro_highlight_1),
                ImageSource.DrawableSource(R.drawable.ic_educators)
            ), UnFeatureWelcomeFragment.FeatureTitle(
                getString(R.string.community_intro_highlight_2),
                ImageSource.DrawableSource(R.drawable.ic_bulb_v2)
            ), UnFeatureWelcomeFragment.FeatureTitle(
                getString(R.string.community_intro_highlight_3),
                ImageSource.DrawableSource(R.drawable.ic_study_material)
            )
        )
    }

    fun setFeatureFragment() {
        val fragment = UnFeatureWelcomeFragment.newInstance(
            UnFeatureWelcomeFragment.Data(
                getString(R.string.community_intro_title),
                getString(R.string.community_intro_desc), highlightsList,
                ImageSource.DrawableSource(R.drawable.ic_community_intro_header),
                ImageSource.DrawableSource(R.drawable.ic_community_intro_icon),
                UnComboButtonData.Single(buttonStart = UnButtonData(getString(R.string.get_started), UnButtonNew.ButtonType.PRIMARY))
            )
        )
        fragment.setStartButtonClickListener {
            gotoOnboardActivity()
        }
        // Using replace swaps out any fragment already in fl_content, so running this again after
        // the view is recreated leaves one welcome fragment instead of stacking a second.
        childFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commit()
    }


    fun gotoOnboardActivity() {
        // Falls back to "-" when the current goal is null or is not a CurrentGoal.
        val goalUid = (communityViewModel.currentGoal.value as? CurrentGoal)?.uid ?: "-"
        // Defaults to 0 when the meta info has not arrived or carries no data.
        val followedEducatorsCount = communityViewModel.communityGoalMetaInfoResponse.value?.data?.followedEducatorsCount ?: 0L
        Intent(requireContext(), CommunityOnboardActivity::class.java).run {
            putExtra(GOAL_UID_KEY, goalUid)
            // For example, a count of 3 sends true and a count of 0 sends false, so the slide is
            // included only when at least one educator is followed.
            putExtra(INCLUDE_FOLLOWED_EDUCATORS_SLIDE_KEY, followedEducatorsCount > 0L)
            onboardLauncher.launch(this)
        }
    }

    fun handleOnboardFinish() {
        // Reached only from the launcher callback after the onboarding activity returns RESULT_OK.
        findNavController().navigate(CommunityIntroFragmentDirections.actionCommunityIntroFragmentToCommunityHomeFragment())
    }

    override fun onDestroyView() {
        // Cleared so the fragment no longer holds views once they are destroyed; reading binding
        // after this throws.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Keys for the extras written into the onboarding intent in gotoOnboardActivity.
         */
        private const val GOAL_UID_KEY = "goal_uid"
        private const val INCLUDE_FOLLOWED_EDUCATORS_SLIDE_KEY = "include_followed_educators_slide"
    }
}
