/*
 * Registers PayInPartsActivity's subcomponent factory in the AndroidInjector.Factory map under the
 * activity class. The subcomponent installs PayInPartsActivityModule and the five fragment
 * modules, so each fragment subcomponent becomes its child and can use the activity module's
 * bindings.
 */
package com.quadator.payinparts.di;

import com.quadator.payinparts.PayInPartsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PayInPartsBuilderModule_ContributesPayInPartsActivity.PayInPartsActivitySubcomponent.class
)
public abstract class PayInPartsBuilderModule_ContributesPayInPartsActivity {
  /**
   * Never instantiated.
   */
  private PayInPartsBuilderModule_ContributesPayInPartsActivity() {
  }

  /**
   * The dispatching injector reads this map entry when a PayInPartsActivity asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PayInPartsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PayInPartsActivitySubcomponent.Factory builder);

  /**
   * Subcomponent that injects a PayInPartsActivity; it declares nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = {PayInPartsActivityModule.class, PIPHomeFragModule.class, PIPPartSelectionFragModule.class, PIPPaymentFragModule.class, PIPPaymentSuccessFragModule.class, PIPSelectMethodFragModule.class}
  )
  public interface PayInPartsActivitySubcomponent extends AndroidInjector<PayInPartsActivity> {
    // create takes the activity instance, which then becomes injectable inside the subcomponent.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PayInPartsActivity> {
    }
  }
}
