/*
 * Registers the injector for LMCancelSessionFragment with dagger-android. The @Binds method places
 * the subcomponent factory in the injector map under the fragment's class. An inject call on a
 * fragment finds that entry, creates a new subcomponent around that instance with
 * CancelSessionFragModule installed, and fills the fragment's injected members.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.ui.LMCancelSessionFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeLMCancelSessionFragment.LMCancelSessionFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeLMCancelSessionFragment {
  private LmActivityFragmentsModule_ContributeLMCancelSessionFragment() {}

  /**
   * Reusing this class key in the same map fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(LMCancelSessionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMCancelSessionFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = CancelSessionFragModule.class)
  public interface LMCancelSessionFragmentSubcomponent extends AndroidInjector<LMCancelSessionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMCancelSessionFragment> {
    }
  }
}
