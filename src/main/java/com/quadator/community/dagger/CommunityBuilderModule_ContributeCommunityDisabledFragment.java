/*
 * Declares the FragmentScope subcomponent for CommunityDisabledFragment, with no modules, and
 * binds its factory into the class-keyed injector map. Each injected fragment instance gets its
 * own component, so anything held in FragmentScope lives once per fragment instance.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityDisabledFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityBuilderModule_ContributeCommunityDisabledFragment.CommunityDisabledFragmentSubcomponent.class)
public abstract class CommunityBuilderModule_ContributeCommunityDisabledFragment {
  /**
   * The class is never instantiated.
   */
  private CommunityBuilderModule_ContributeCommunityDisabledFragment() {}

  /**
   * A second CommunityDisabledFragment key in the same map would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityDisabledFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityDisabledFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of each CommunityDisabledFragment instance handed to it.
   */
  @FragmentScope
  @Subcomponent
  public interface CommunityDisabledFragmentSubcomponent extends AndroidInjector<CommunityDisabledFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityDisabledFragment> {
    }
  }
}
