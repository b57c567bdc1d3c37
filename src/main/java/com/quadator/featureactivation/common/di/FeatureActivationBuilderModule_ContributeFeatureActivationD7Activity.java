/*
 * Registers an injector for FeatureActivationD7Activity with Dagger Android. The module installs a
 * subcomponent scoped to FeatureActivationScope that holds the five feature-activation modules,
 * and binds that subcomponent's factory into the map of AndroidInjector factories under the
 * activity's class. When the activity asks to be injected, the lookup by its class finds this
 * factory, which creates the subcomponent and fills the activity's fields from it.
 */
package com.quadator.featureactivation.common.di;

import com.quadator.featureactivation.d7flow.FeatureActivationD7Activity;
import com.quadator.featureactivation.d7flow.di.FeatureActivationD7ActivityBuilderModule;
import com.quadator.featureactivation.d7flow.di.FeatureActivationD7FragmentBuilderModule;
import com.quadator.featureactivation.d7flow.di.FeatureActivationScope;
import com.quadator.featureactivation.formflow.di.FeatureActivationFormFragmentBuilderModule;
import com.quadator.featureactivation.offlinecenter.di.OfflineCenterClassFeedbackBuilderModule;
import com.quadator.featureactivation.offlinecentresubscription.di.OfflineCenterSubscriptionFeedbackBuilderModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureActivationBuilderModule_ContributeFeatureActivationD7Activity.FeatureActivationD7ActivitySubcomponent.class
)
public abstract class FeatureActivationBuilderModule_ContributeFeatureActivationD7Activity {
  /**
   * Abstract with a private constructor, so no instance can be made; Dagger uses only its
   * annotations.
   */
  private FeatureActivationBuilderModule_ContributeFeatureActivationD7Activity() {
  }

  @Binds
  @IntoMap
  @ClassKey(FeatureActivationD7Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeatureActivationD7ActivitySubcomponent.Factory builder);

  /**
   * Injects a FeatureActivationD7Activity through the AndroidInjector contract and adds nothing
   * else.
   */
  @FeatureActivationScope
  @Subcomponent(
      modules = {
          FeatureActivationD7ActivityBuilderModule.class,
          FeatureActivationD7FragmentBuilderModule.class,
          FeatureActivationFormFragmentBuilderModule.class,
          OfflineCenterClassFeedbackBuilderModule.class,
          OfflineCenterSubscriptionFeedbackBuilderModule.class
      }
  )
  public interface FeatureActivationD7ActivitySubcomponent extends AndroidInjector<FeatureActivationD7Activity> {
    // The activity instance is the only input, passed through AndroidInjector.Factory.create.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FeatureActivationD7Activity> {
    }
  }
}
