/*
 * Wires the host fragment into class-keyed injection and installs the host's builder module in its
 * subcomponent. That subcomponent is a child of the component installing this module, and its
 * factory is bound into the AndroidInjector factory map, so dispatching injection of a
 * FeatureActivationD7HostFragment finds it.
 */
package com.quadator.featureactivation.d7flow.di;

import com.quadator.featureactivation.d7flow.ui.FeatureActivationD7HostFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureActivationD7FragmentBuilderModule_ContributeFeatureActivationD7HostFragment.FeatureActivationD7HostFragmentSubcomponent.class
)
public abstract class FeatureActivationD7FragmentBuilderModule_ContributeFeatureActivationD7HostFragment {
  private FeatureActivationD7FragmentBuilderModule_ContributeFeatureActivationD7HostFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FeatureActivationD7HostFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeatureActivationD7HostFragmentSubcomponent.Factory builder);

  /**
   * Has an empty body, so all injection of FeatureActivationD7HostFragment is inherited from
   * AndroidInjector.
   */
  @Subcomponent(
      modules = FeatureActivationD7HostFragmentBuilderModule.class
  )
  public interface FeatureActivationD7HostFragmentSubcomponent extends AndroidInjector<FeatureActivationD7HostFragment> {
    /**
     * create receives the fragment, which AndroidInjector.Factory binds as an instance, so modules
     * in this subcomponent can request it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FeatureActivationD7HostFragment> {
    }
  }
}
