/*
 * Makes LivePracticeLeaderboardBSFragment injectable through dagger.android under FragmentScope,
 * with LivePracticeLeaderboardBSModule installed in its subcomponent. A new subcomponent is
 * created for each injection, so FragmentScope bindings from that module last only as long as one
 * fragment's injector.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.LivePracticeLeaderboardBSFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityBuilderModule_ContributeLivePracticeLeaderboardBSFragment.LivePracticeLeaderboardBSFragmentSubcomponent.class)
public abstract class CommunityBuilderModule_ContributeLivePracticeLeaderboardBSFragment {
  /**
   * Private because the module is abstract and only carries bindings.
   */
  private CommunityBuilderModule_ContributeLivePracticeLeaderboardBSFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LivePracticeLeaderboardBSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LivePracticeLeaderboardBSFragmentSubcomponent.Factory builder);

  /**
   * Injects members of each LivePracticeLeaderboardBSFragment instance handed to it.
   */
  @FragmentScope
  @Subcomponent(modules = LivePracticeLeaderboardBSModule.class)
  public interface LivePracticeLeaderboardBSFragmentSubcomponent extends AndroidInjector<LivePracticeLeaderboardBSFragment> {
    /**
     * Dagger implements this factory; its create() receives the fragment being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LivePracticeLeaderboardBSFragment> {
    }
  }
}
