/*
 * Registers EmiActivity's subcomponent factory in the AndroidInjector.Factory map under
 * EmiActivity. The subcomponent installs EmiActivityModule with five fragment injector modules, so
 * each of those fragments is injected through a child subcomponent that inherits
 * EmiActivityModule's bindings.
 */
package com.quadator.payment.di;

import com.quadator.payment.di.emi.DcEmiNumberValidationFragModule;
import com.quadator.payment.di.emi.DebitCardEmiTenureFragModule;
import com.quadator.payment.di.emi.CreditCardEmiTenureFragModule;
import com.quadator.payment.di.emi.CardLessEmiTenureFragModule;
import com.quadator.payment.di.emi.EmiLandingFragModule;
import com.quadator.payment.di.emi.EmiActivityModule;
import com.quadator.payment.ui.activity.EmiActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaymentMainBuilderModule_ContributedEmiActivity.EmiActivitySubcomponent.class
)
public abstract class PaymentMainBuilderModule_ContributedEmiActivity {
  /**
   * Never instantiated.
   */
  private PaymentMainBuilderModule_ContributedEmiActivity() {
  }

  /**
   * The dispatching injector finds this entry by the instance's exact class, so a subclass of
   * EmiActivity would not be found.
   */
  @Binds
  @IntoMap
  @ClassKey(EmiActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmiActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {EmiActivityModule.class, EmiLandingFragModule.class, CardLessEmiTenureFragModule.class, CreditCardEmiTenureFragModule.class, DebitCardEmiTenureFragModule.class, DcEmiNumberValidationFragModule.class}
  )
  public interface EmiActivitySubcomponent extends AndroidInjector<EmiActivity> {
    // create takes the EmiActivity instance, which becomes available to the installed modules.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EmiActivity> {
    }
  }
}
