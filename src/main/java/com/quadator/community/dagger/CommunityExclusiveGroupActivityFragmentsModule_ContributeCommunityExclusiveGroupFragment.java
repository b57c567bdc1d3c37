/*
 * Registers CommunityExclusiveGroupFragment with dagger.android. It declares a FragmentScope
 * subcomponent that installs CommunityExclusiveGroupFragmentModule and binds that subcomponent's
 * factory into the class-keyed map of injector factories. Including this module in the parent
 * graph is what lets the fragment be injected, with its dependencies coming from that module and
 * from the parent.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityExclusiveGroupFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityExclusiveGroupActivityFragmentsModule_ContributeCommunityExclusiveGroupFragment.CommunityExclusiveGroupFragmentSubcomponent.class)
public abstract class CommunityExclusiveGroupActivityFragmentsModule_ContributeCommunityExclusiveGroupFragment {
  private CommunityExclusiveGroupActivityFragmentsModule_ContributeCommunityExclusiveGroupFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommunityExclusiveGroupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityExclusiveGroupFragmentSubcomponent.Factory builder);

  /**
   * Injects members of each CommunityExclusiveGroupFragment instance handed to it.
   */
  @FragmentScope
  @Subcomponent(modules = CommunityExclusiveGroupFragmentModule.class)
  public interface CommunityExclusiveGroupFragmentSubcomponent extends AndroidInjector<CommunityExclusiveGroupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityExclusiveGroupFragment> {
    }
  }
}
