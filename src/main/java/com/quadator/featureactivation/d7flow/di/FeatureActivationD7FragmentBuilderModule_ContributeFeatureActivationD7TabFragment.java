/*
 * Registers FeatureActivationD7TabFragment for dagger-android injection. It binds the factory of a
 * subcomponent that installs no modules of its own, and so resolves everything from its parent,
 * into the class-keyed factory map.
 */
package com.quadator.featureactivation.d7flow.di;

import com.quadator.featureactivation.d7flow.ui.FeatureActivationD7TabFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureActivationD7FragmentBuilderModule_ContributeFeatureActivationD7TabFragment.FeatureActivationD7TabFragmentSubcomponent.class
)
public abstract class FeatureActivationD7FragmentBuilderModule_ContributeFeatureActivationD7TabFragment {
  /**
   * Never called; it only blocks instantiation of this binding-only module.
   */
  private FeatureActivationD7FragmentBuilderModule_ContributeFeatureActivationD7TabFragment() {
  }

  /**
   * The key is the exact class, so a subclass of the tab fragment would find no entry and could
   * not be injected through this map.
   */
  @Binds
  @IntoMap
  @ClassKey(FeatureActivationD7TabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeatureActivationD7TabFragmentSubcomponent.Factory builder);

  /**
   * Declares nothing beyond AndroidInjector, which supplies the injection of
   * FeatureActivationD7TabFragment.
   */
  @Subcomponent
  public interface FeatureActivationD7TabFragmentSubcomponent extends AndroidInjector<FeatureActivationD7TabFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FeatureActivationD7TabFragment> {
    }
  }
}
