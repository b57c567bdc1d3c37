/*
 * Declares the injector subcomponent for SpecialClassActivity and binds its factory into the
 * injector map under the activity's class. The subcomponent installs seven modules, each
 * registering a child injector for a fragment or bottom sheet. Those child subcomponents sit
 * beneath the activity's subcomponent and inherit its bindings.
 */
package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.activity.SpecialClassActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SpecialClassBuilderModule_ContributeSpecialClassActivity.SpecialClassActivitySubcomponent.class
)
public abstract class SpecialClassBuilderModule_ContributeSpecialClassActivity {
  private SpecialClassBuilderModule_ContributeSpecialClassActivity() {
  }

  /**
   * Map keys must be unique within a component, and lookup uses the activity's exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(SpecialClassActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpecialClassActivitySubcomponent.Factory builder);
  /**
   * Injector for SpecialClassActivity; inject fills the activity's injected members.
   */

  @Subcomponent(
      modules = {
        com.quadator.specialclass.di.SpecialClassHomeFragmentModule.class,
        com.quadator.specialclass.di.SpecialClassHomeFragmentV2Module.class,
        com.quadator.specialclass.di.SpecialClassListFragmentModule.class,
        com.quadator.specialclass.di.EducatorsListFragmentModule.class,
        com.quadator.specialclass.di.DownloadClassPdfBottomSheetModule.class,
        com.quadator.specialclass.di.DownloadClassVideoBottomSheetModule.class,
        com.quadator.specialclass.di.SpecialClassActivityModule.class
      }
  )
  public interface SpecialClassActivitySubcomponent extends AndroidInjector<SpecialClassActivity> {
    // The activity passed to create is bound inside the new subcomponent, so its modules and the
    // nested screen subcomponents can depend on it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SpecialClassActivity> {
    }
  }
}
