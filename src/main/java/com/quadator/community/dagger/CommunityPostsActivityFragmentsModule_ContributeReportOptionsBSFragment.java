/*
 * Registers CommunityReportOptionsBSFragment with dagger.android through a FragmentScope
 * subcomponent that installs CommunityReportOptionsBSModule. The subcomponent's factory is bound
 * into the class-keyed map of injector factories.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityReportOptionsBSFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityPostsActivityFragmentsModule_ContributeReportOptionsBSFragment.CommunityReportOptionsBSFragmentSubcomponent.class)
public abstract class CommunityPostsActivityFragmentsModule_ContributeReportOptionsBSFragment {
  private CommunityPostsActivityFragmentsModule_ContributeReportOptionsBSFragment() {}

  /**
   * The dispatching injector looks up the runtime class of the instance in this map, so a subclass
   * of the fragment would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityReportOptionsBSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityReportOptionsBSFragmentSubcomponent.Factory builder);

  /**
   * Injects dependencies into a CommunityReportOptionsBSFragment instance passed to inject().
   */
  @FragmentScope
  @Subcomponent(modules = CommunityReportOptionsBSModule.class)
  public interface CommunityReportOptionsBSFragmentSubcomponent extends AndroidInjector<CommunityReportOptionsBSFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityReportOptionsBSFragment> {
    }
  }
}
