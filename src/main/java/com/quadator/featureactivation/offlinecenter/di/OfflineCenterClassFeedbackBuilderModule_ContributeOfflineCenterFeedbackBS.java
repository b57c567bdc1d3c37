/*
 * Gives OfflineCentreFeedbackBS its own subcomponent with OfflineCentreFeedbackBSModule installed.
 * It registers that subcomponent's factory in the class-keyed AndroidInjector factory map, so
 * injecting an OfflineCentreFeedbackBS goes through it.
 */
package com.quadator.featureactivation.offlinecenter.di;

import com.quadator.featureactivation.offlinecenter.ui.OfflineCentreFeedbackBS;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineCenterClassFeedbackBuilderModule_ContributeOfflineCenterFeedbackBS.OfflineCentreFeedbackBSSubcomponent.class
)
public abstract class OfflineCenterClassFeedbackBuilderModule_ContributeOfflineCenterFeedbackBS {
  /**
   * Private, so nothing creates this module.
   */
  private OfflineCenterClassFeedbackBuilderModule_ContributeOfflineCenterFeedbackBS() {
  }

  /**
   * If this binding is absent from the component, dispatching injection of OfflineCentreFeedbackBS
   * throws, because no factory is mapped to its class.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineCentreFeedbackBS.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineCentreFeedbackBSSubcomponent.Factory builder);

  /**
   * AndroidInjector contract that injects members into an OfflineCentreFeedbackBS.
   */
  @Subcomponent(
      modules = OfflineCentreFeedbackBSModule.class
  )
  public interface OfflineCentreFeedbackBSSubcomponent extends AndroidInjector<OfflineCentreFeedbackBS> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflineCentreFeedbackBS> {
    }
  }
}
