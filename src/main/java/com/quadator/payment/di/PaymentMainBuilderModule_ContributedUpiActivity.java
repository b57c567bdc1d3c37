/*
 * Registers member injection for UpiActivity. Its subcomponent is declared as a child of the
 * installing component, and its factory is bound into the injector map under the activity class,
 * where a dispatching injector finds it by the instance's class.
 */
package com.quadator.payment.di;

import com.quadator.payment.di.upi.UpiActivityModule;
import com.quadator.payment.di.upi.UpiFragModule;
import com.quadator.payment.di.upi.UpiWalletFragModule;
import com.quadator.payment.ui.activity.UpiActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaymentMainBuilderModule_ContributedUpiActivity.UpiActivitySubcomponent.class
)
public abstract class PaymentMainBuilderModule_ContributedUpiActivity {
  private PaymentMainBuilderModule_ContributedUpiActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(UpiActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpiActivitySubcomponent.Factory builder);

  /**
   * UpiFragModule and UpiWalletFragModule nest their fragment injectors under this activity's
   * subcomponent.
   */
  @Subcomponent(
      modules = {UpiActivityModule.class, UpiFragModule.class, UpiWalletFragModule.class}
  )
  public interface UpiActivitySubcomponent extends AndroidInjector<UpiActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpiActivity> {
    }
  }
}
