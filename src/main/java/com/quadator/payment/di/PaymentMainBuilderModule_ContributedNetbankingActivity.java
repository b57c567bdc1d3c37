/*
 * Registers NetbankingActivity's subcomponent factory in the AndroidInjector.Factory map, keyed by
 * its class. A new subcomponent is built from NetbankingActivityModule for each injected instance.
 */
package com.quadator.payment.di;

import com.quadator.payment.di.netbanking.NetbankingActivityModule;
import com.quadator.payment.ui.activity.NetbankingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaymentMainBuilderModule_ContributedNetbankingActivity.NetbankingActivitySubcomponent.class
)
public abstract class PaymentMainBuilderModule_ContributedNetbankingActivity {
  /**
   * Not constructed; Dagger reads only its annotations.
   */
  private PaymentMainBuilderModule_ContributedNetbankingActivity() {
  }

  /**
   * Registering NetbankingActivity's key twice in one component would fail as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(NetbankingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NetbankingActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = NetbankingActivityModule.class
  )
  public interface NetbankingActivitySubcomponent extends AndroidInjector<NetbankingActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NetbankingActivity> {
    }
  }
}
