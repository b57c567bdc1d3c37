/*
 * Lets dagger.android inject AadHomeFragment, using a @FragmentScope subcomponent that installs
 * AadHomeFragModule and is reached through the class-keyed factory map.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AadHomeFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent inherits the bindings of whichever component installs this module.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadHomeFragment.AadHomeFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadHomeFragment {
  private AadActivityFragmentsModule_ContributeAadHomeFragment() {
  }

  /**
   * The map value is the Factory itself, so each lookup yields a way to build a new subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(AadHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadHomeFragmentSubcomponent.Factory builder);

  /**
   * Injects AadHomeFragment members through the dagger.android AndroidInjector contract.
   */
  @FragmentScope
  @Subcomponent(
      modules = AadHomeFragModule.class
  )
  public interface AadHomeFragmentSubcomponent extends AndroidInjector<AadHomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadHomeFragment> {
    }
  }
}
