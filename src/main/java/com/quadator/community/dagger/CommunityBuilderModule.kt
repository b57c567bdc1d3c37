/*
 * Registers injector factories for seven community activities and seven community fragments, all
 * as siblings in whichever component installs this module. Activities take ActivityScope and
 * fragments take FragmentScope, and each scope holds one instance per injected screen. The
 * fragments are contributed here rather than inside an activity's component, so they see none of
 * an activity's bindings. They see only their own module's bindings and those of the installing
 * component.
 */
package com.quadator.community.dagger

import com.quadator.community.activity.CommunityActivity
import com.quadator.community.activity.CommunityExclusiveGroupActivity
import com.quadator.community.activity.CommunityFeedbackActivity
import com.quadator.community.activity.CommunityGuidelinesActivity
import com.quadator.community.activity.CommunityOnboardActivity
import com.quadator.community.activity.CommunityPostsActivity
import com.quadator.community.activity.CommunityTopEducatorSearchActivity
import com.quadator.community.fragment.CommunityDisabledFragment
import com.quadator.community.fragment.CommunityHomeFragment
import com.quadator.community.fragment.CommunityHomeSettingsBSFragment
import com.quadator.community.fragment.CommunityIntroFragment
import com.quadator.community.fragment.CommunityTabFragment
import com.quadator.community.fragment.LivePracticeBSFragment
import com.quadator.community.fragment.LivePracticeLeaderboardBSFragment
import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each contributed class is a different map key, so none of these entries collides.
 */
@Module
abstract class CommunityBuilderModule {
    /**
     * CommunityActivity has no module, so it is filled only from the installing component's
     * bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeCommunityActivity(): CommunityActivity

    /**
     * This fragment is contributed at the same level as the activities, not inside one of them.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCommunityDisabledFragment(): CommunityDisabledFragment

    /**
     * The second module is installed inside this activity's component, so anything it contributes
     * there can use the activity's bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [CommunityExclusiveGroupActivityModule::class, CommunityExclusiveGroupActivityFragmentsModule::class])
    abstract fun contributeCommunityExclusiveGroupActivity(): CommunityExclusiveGroupActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [CommunityFeedbackActivityModule::class])
    abstract fun contributeCommunityFeedbackActivity(): CommunityFeedbackActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [CommunityGuidelinesActivityModule::class])
    abstract fun contributeCommunityGuidelinesActivity(): CommunityGuidelinesActivity

    /**
     * FragmentScope here is independent of any activity's scope, because this component is not
     * nested in an activity's component.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityHomeFragmentModule::class])
    abstract fun contributeCommunityHomeFragment(): CommunityHomeFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityHomeSettingsBSFragmentModule::class])
    abstract fun contributeCommunityHomeSettingsBSFragment(): CommunityHomeSettingsBSFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityIntroFragmentModule::class])
    abstract fun contributeCommunityIntroFragment(): CommunityIntroFragment

    @ActivityScope
    @ContributesAndroidInjector(modules = [CommunityOnboardActivityModule::class])
    abstract fun contributeCommunityOnboardActivity(): CommunityOnboardActivity

    /**
     * Like the exclusive group activity, this one has an activity module plus a second module
     * installed within its own component.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [CommunityPostsActivityModule::class, CommunityPostsActivityFragmentsModule::class])
    abstract fun contributeCommunityPostsActivity(): CommunityPostsActivity

    /**
     * This fragment has no module, like CommunityActivity and CommunityDisabledFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCommunityTabFragment(): CommunityTabFragment

    /**
     * This is the third activity that pairs its own module with one installed inside its
     * component.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [CommunityTopEducatorSearchActivityModule::class, CommunityTopEducatorSearchFragmentsModule::class])
    abstract fun contributeCommunityTopEducatorSearchActivity(): CommunityTopEducatorSearchActivity

    @FragmentScope
    @ContributesAndroidInjector(modules = [LivePracticeBSFragmentModule::class])
    abstract fun contributeLivePracticeBSFragment(): LivePracticeBSFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [LivePracticeLeaderboardBSModule::class])
    abstract fun contributeLivePracticeLeaderboardBSFragment(): LivePracticeLeaderboardBSFragment
}
