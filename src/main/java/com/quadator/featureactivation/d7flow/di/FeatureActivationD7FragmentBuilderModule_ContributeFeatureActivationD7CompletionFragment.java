/*
 * Backs the completion fragment's contribution by naming its subcomponent and binding that
 * subcomponent's factory into the AndroidInjector factory map. A dispatching injector looks up the
 * fragment's exact class there, calls create with the fragment and then injects it.
 */
package com.quadator.featureactivation.d7flow.di;

import com.quadator.featureactivation.d7flow.ui.FeatureActivationD7CompletionFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureActivationD7FragmentBuilderModule_ContributeFeatureActivationD7CompletionFragment.FeatureActivationD7CompletionFragmentSubcomponent.class
)
public abstract class FeatureActivationD7FragmentBuilderModule_ContributeFeatureActivationD7CompletionFragment {
  /**
   * The constructor is private because the module holds only an abstract binding, so it is never
   * instantiated.
   */
  private FeatureActivationD7FragmentBuilderModule_ContributeFeatureActivationD7CompletionFragment() {
  }

  /**
   * The factory becomes the map value under this class key; a duplicate key in the same component
   * fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(FeatureActivationD7CompletionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeatureActivationD7CompletionFragmentSubcomponent.Factory builder);

  /**
   * Declares no members. Injection into FeatureActivationD7CompletionFragment comes entirely from
   * AndroidInjector.
   */
  @Subcomponent
  public interface FeatureActivationD7CompletionFragmentSubcomponent extends AndroidInjector<FeatureActivationD7CompletionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FeatureActivationD7CompletionFragment> {
    }
  }
}
