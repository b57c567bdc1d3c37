/*
 * Makes LivePracticeBSFragment injectable through dagger.android under FragmentScope. Its
 * subcomponent installs LivePracticeBSFragmentModule, which receives the fragment itself (bound by
 * the factory's create()) and uses it to reach the host activity's CommunityViewModel.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.LivePracticeBSFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityBuilderModule_ContributeLivePracticeBSFragment.LivePracticeBSFragmentSubcomponent.class)
public abstract class CommunityBuilderModule_ContributeLivePracticeBSFragment {
  private CommunityBuilderModule_ContributeLivePracticeBSFragment() {}

  /**
   * The subcomponent Factory is bound as AndroidInjector.Factory<?> into the class-keyed map, so
   * injecting the fragment finds it by its class.
   */
  @Binds
  @IntoMap
  @ClassKey(LivePracticeBSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LivePracticeBSFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of each LivePracticeBSFragment instance handed to it.
   */
  @FragmentScope
  @Subcomponent(modules = LivePracticeBSFragmentModule.class)
  public interface LivePracticeBSFragmentSubcomponent extends AndroidInjector<LivePracticeBSFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LivePracticeBSFragment> {
    }
  }
}
