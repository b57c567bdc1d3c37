/*
 * Makes CommunityTabFragment injectable through dagger.android: including this module in a parent
 * component adds its subcomponent, and the subcomponent's factory goes into the class-keyed map of
 * injector factories. The subcomponent lists no modules, so every dependency the fragment gets
 * comes from the parent graph.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityTabFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityBuilderModule_ContributeCommunityTabFragment.CommunityTabFragmentSubcomponent.class)
public abstract class CommunityBuilderModule_ContributeCommunityTabFragment {
  /**
   * The class cannot be instantiated; the module holds only abstract bindings.
   */
  private CommunityBuilderModule_ContributeCommunityTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommunityTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityTabFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of each CommunityTabFragment instance handed to it.
   */
  @FragmentScope
  @Subcomponent
  public interface CommunityTabFragmentSubcomponent extends AndroidInjector<CommunityTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityTabFragment> {
    }
  }
}
