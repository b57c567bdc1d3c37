/*
 * Registers PayInCashHomeActivity's injector factory in dagger.android's class-keyed map. Its
 * subcomponent installs PayInCashActivityModule and the three fragment modules. As a result, the
 * home, detail and status fragment subcomponents are created as its children and can use the
 * activity's bindings.
 */
package com.quadator.payincash.di;

import com.quadator.payincash.di.PICPaymentDoneFragModule;
import com.quadator.payincash.di.PICDetailFragModule;
import com.quadator.payincash.di.PICHomeFragModule;
import com.quadator.payincash.ui.PayInCashHomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PayInCashBuilderModule_ContributesPayInCashHomeActivity.PayInCashHomeActivitySubcomponent.class
)
public abstract class PayInCashBuilderModule_ContributesPayInCashHomeActivity {
  private PayInCashBuilderModule_ContributesPayInCashHomeActivity() {
  }

  /**
   * The activity class is the key that dagger.android uses to find this factory when the activity
   * is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PayInCashHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PayInCashHomeActivitySubcomponent.Factory builder);

  /**
   * Injects the members of PayInCashHomeActivity and adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = {PayInCashActivityModule.class, PICHomeFragModule.class, PICDetailFragModule.class, PICPaymentDoneFragModule.class}
  )
  public interface PayInCashHomeActivitySubcomponent extends AndroidInjector<PayInCashHomeActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PayInCashHomeActivity> {
    }
  }
}
