/*
 * Declares FormFragment's subcomponent, which installs FormFragmentBuilderModule, and puts its
 * factory into the AndroidInjector factory map under FormFragment's class for dispatching
 * injection.
 */
package com.quadator.featureactivation.formflow.di;

import com.quadator.featureactivation.formflow.ui.FormFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureActivationFormFragmentBuilderModule_ContributeFormFragment.FormFragmentSubcomponent.class
)
public abstract class FeatureActivationFormFragmentBuilderModule_ContributeFormFragment {
  private FeatureActivationFormFragmentBuilderModule_ContributeFormFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FormFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is a child of whichever component installs the outer module, so
   * FormFragmentBuilderModule may use parent bindings but may not bind a key the parent already
   * binds.
   */
  @Subcomponent(
      modules = FormFragmentBuilderModule.class
  )
  public interface FormFragmentSubcomponent extends AndroidInjector<FormFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FormFragment> {
    }
  }
}
