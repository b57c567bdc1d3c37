/*
 * Registers a subcomponent that injects DortarixActivity, keyed by its class in the
 * AndroidInjector.Factory map.
 */
package com.quadator.payment.di;

import com.quadator.payment.ui.activity.DortarixActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaymentMainBuilderModule_ContributedDortarixActivity.DortarixActivitySubcomponent.class
)
public abstract class PaymentMainBuilderModule_ContributedDortarixActivity {
  /**
   * Only holds the abstract binding and is never instantiated.
   */
  private PaymentMainBuilderModule_ContributedDortarixActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(DortarixActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DortarixActivitySubcomponent.Factory builder);

  /**
   * Installs no module, so everything DortarixActivity needs must be bound in the parent
   * component.
   */
  @Subcomponent
  public interface DortarixActivitySubcomponent extends AndroidInjector<DortarixActivity> {
    /**
     * create receives the activity instance being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DortarixActivity> {
    }
  }
}
