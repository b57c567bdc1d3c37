/*
 * Registers an injector for AddressCaptureActivity with dagger.android. The subcomponent declared
 * here installs AddressCaptureActivityModule, and its Factory is bound into the multibound map of
 * injector factories under the activity's class.
 */
package com.quadator.consumption.setup.addresscapture.di;

import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AddressCaptureModule_ContributeAddressCaptureActivity.AddressCaptureActivitySubcomponent.class
)
public abstract class AddressCaptureModule_ContributeAddressCaptureActivity {
  private AddressCaptureModule_ContributeAddressCaptureActivity() {
  }

  /**
   * On injection, the activity's runtime class picks this Factory, which creates the subcomponent
   * with the activity instance bound and injects its fields.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressCaptureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressCaptureActivitySubcomponent.Factory builder);

  /**
   * Injector through which AddressCaptureActivity receives its dependencies.
   */
  @Subcomponent(
      modules = AddressCaptureActivityModule.class
  )
  public interface AddressCaptureActivitySubcomponent extends AndroidInjector<AddressCaptureActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddressCaptureActivity> {
    }
  }
}
