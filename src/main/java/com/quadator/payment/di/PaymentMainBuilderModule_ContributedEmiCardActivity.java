/*
 * Adds EmiCardActivity's subcomponent factory, keyed by its class, to the AndroidInjector.Factory
 * map. The subcomponent installs EmiCardActivityModule and no fragment injectors.
 */
package com.quadator.payment.di;

import com.quadator.payment.di.emi.EmiCardActivityModule;
import com.quadator.payment.ui.activity.EmiCardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaymentMainBuilderModule_ContributedEmiCardActivity.EmiCardActivitySubcomponent.class
)
public abstract class PaymentMainBuilderModule_ContributedEmiCardActivity {
  /**
   * Private, so it is never constructed.
   */
  private PaymentMainBuilderModule_ContributedEmiCardActivity() {
  }

  /**
   * The map holds a wildcard factory type, and the concrete subcomponent factory is aliased to it.
   */
  @Binds
  @IntoMap
  @ClassKey(EmiCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmiCardActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = EmiCardActivityModule.class
  )
  public interface EmiCardActivitySubcomponent extends AndroidInjector<EmiCardActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EmiCardActivity> {
    }
  }
}
