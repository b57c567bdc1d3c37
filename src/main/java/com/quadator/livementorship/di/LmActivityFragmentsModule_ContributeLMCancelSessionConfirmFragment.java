/*
 * Connects LMCancelSessionConfirmFragment to dagger-android injection. It declares a FragmentScope
 * subcomponent for the fragment and puts the subcomponent's factory into the injector map under
 * the fragment's class. Injecting that fragment looks up this entry by class and creates one
 * subcomponent for the instance.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.ui.LMCancelSessionConfirmFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeLMCancelSessionConfirmFragment.LMCancelSessionConfirmFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeLMCancelSessionConfirmFragment {
  /**
   * The private constructor keeps this module from being instantiated; Dagger uses only its
   * annotations.
   */
  private LmActivityFragmentsModule_ContributeLMCancelSessionConfirmFragment() {}

  /**
   * The map key is LMCancelSessionConfirmFragment.class, and the factory is exposed under the
   * wildcard type that the map expects.
   */
  @Binds
  @IntoMap
  @ClassKey(LMCancelSessionConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMCancelSessionConfirmFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings resolved through this subcomponent live as long as the one fragment
   * instance it injects.
   */
  @FragmentScope
  @Subcomponent
  public interface LMCancelSessionConfirmFragmentSubcomponent extends AndroidInjector<LMCancelSessionConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMCancelSessionConfirmFragment> {
    }
  }
}
