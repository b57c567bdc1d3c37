/*
 * Binds a factory for the welcome fragment's subcomponent into the AndroidInjector factory map
 * under FeatureActivationD7WelcomeFragment. Each injection of that fragment creates a fresh
 * subcomponent.
 */
package com.quadator.featureactivation.d7flow.di;

import com.quadator.featureactivation.d7flow.ui.FeatureActivationD7WelcomeFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureActivationD7FragmentBuilderModule_ContributeFeatureActivationD7WelcomeFragment.FeatureActivationD7WelcomeFragmentSubcomponent.class
)
public abstract class FeatureActivationD7FragmentBuilderModule_ContributeFeatureActivationD7WelcomeFragment {
  private FeatureActivationD7FragmentBuilderModule_ContributeFeatureActivationD7WelcomeFragment() {
  }

  /**
   * Dagger supplies the Factory parameter from the subcomponent declared below; the method has no
   * body and is never called at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(FeatureActivationD7WelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeatureActivationD7WelcomeFragmentSubcomponent.Factory builder);

  /**
   * Declares no members. Injection into FeatureActivationD7WelcomeFragment comes entirely from
   * AndroidInjector.
   */
  @Subcomponent
  public interface FeatureActivationD7WelcomeFragmentSubcomponent extends AndroidInjector<FeatureActivationD7WelcomeFragment> {
    /**
     * With no modules installed, every binding the welcome fragment asks for must come from the
     * parent component, or the Dagger build fails.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FeatureActivationD7WelcomeFragment> {
    }
  }
}
