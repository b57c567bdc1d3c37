/*
 * Creates the injector for the SubscriptionPlanSelection activity: an unscoped subcomponent with
 * SubscriptionPlanSelectionMainFragmentModule, registered in the injector map under the activity's
 * class. When the activity asks for injection, the dispatching injector looks up that key. The
 * factory then makes a subcomponent, and its inject sets the activity's fields.
 */
package com.quadator.subscriptions.di;

import com.quadator.subscriptions.di.fragmentModules.SubscriptionPlanSelectionMainFragmentModule;
import com.quadator.subscriptions.ui.activity.SubscriptionPlanSelection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SubscriptionsMainBuilderModule_ContributesSubscriptionPlanSelectionActivity.SubscriptionPlanSelectionSubcomponent.class
)
public abstract class SubscriptionsMainBuilderModule_ContributesSubscriptionPlanSelectionActivity {
  /**
   * Private constructor; the class only carries module annotations.
   */
  private SubscriptionsMainBuilderModule_ContributesSubscriptionPlanSelectionActivity() {
  }

  /**
   * The map value is the factory, not a subcomponent, so nothing is built until an instance needs
   * injecting.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionPlanSelection.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionPlanSelectionSubcomponent.Factory builder);

  /**
   * Performs member injection on a SubscriptionPlanSelection instance passed to inject().
   */
  @Subcomponent(
      modules = SubscriptionPlanSelectionMainFragmentModule.class
  )
  public interface SubscriptionPlanSelectionSubcomponent extends AndroidInjector<SubscriptionPlanSelection> {
    /**
     * Create comes from AndroidInjector.Factory and takes the activity instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscriptionPlanSelection> {
    }
  }
}
