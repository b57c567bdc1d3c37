/*
 * Lets dagger.android inject AadWelcomeFragment through a @FragmentScope subcomponent that
 * installs WelcomeFragModule, whose Factory is entered into the injector map under the fragment's
 * class.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.aadmodules.WelcomeFragModule;
import com.quadator.askadoubt.ui.fragments.AadWelcomeFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent's parent is the component that installs this module.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadWelcomeFragment.AadWelcomeFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadWelcomeFragment {
  private AadActivityFragmentsModule_ContributeAadWelcomeFragment() {
  }

  /**
   * The class key is matched against the fragment's runtime class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(AadWelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadWelcomeFragmentSubcomponent.Factory builder);

  /**
   * Injects AadWelcomeFragment members through the dagger.android AndroidInjector contract.
   */
  @FragmentScope
  @Subcomponent(modules = WelcomeFragModule.class)
  public interface AadWelcomeFragmentSubcomponent extends AndroidInjector<AadWelcomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadWelcomeFragment> {
    }
  }
}
