/*
 * Registers UnaSubscriptionExpireBottomSheet for injection: a subcomponent injects the sheet's
 * members, and its factory is bound under the sheet's class in the map dagger.android uses to find
 * injectors.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.UnaSubscriptionExpireBottomSheet;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AimActivityFragmentsModule_ContributeUnaSubscriptionExpireBottomSheet.UnaSubscriptionExpireBottomSheetSubcomponent.class
)
public abstract class AimActivityFragmentsModule_ContributeUnaSubscriptionExpireBottomSheet {
  /**
   * Never instantiated; holds only abstract bindings.
   */
  private AimActivityFragmentsModule_ContributeUnaSubscriptionExpireBottomSheet() {
  }

  /**
   * Without this entry, injecting the sheet fails because no factory is bound for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(UnaSubscriptionExpireBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnaSubscriptionExpireBottomSheetSubcomponent.Factory builder);

  /**
   * Injects the members of an UnaSubscriptionExpireBottomSheet instance passed to inject.
   */
  @Subcomponent
  public interface UnaSubscriptionExpireBottomSheetSubcomponent extends AndroidInjector<UnaSubscriptionExpireBottomSheet> {
    /**
     * Inherits create(instance) from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UnaSubscriptionExpireBottomSheet> {
    }
  }
}
