/*
 * Sets up StoreMyPurchaseActivity's activity-scoped subcomponent and registers its factory in the
 * injector map by the activity's class. Its module, StoreMyPurchaseActivityBuilderModule,
 * contributes the purchase fragment. So the fragment's subcomponent is created from inside this
 * one and can use its bindings.
 */
package com.quadator.store.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.store.ui.activity.StoreMyPurchaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = StoreBuilderModule_ContributeStoreMyPurchaseActivity.StoreMyPurchaseActivitySubcomponent.class
)
public abstract class StoreBuilderModule_ContributeStoreMyPurchaseActivity {
  /**
   * Private so that the class serves only as an annotation holder for Dagger.
   */
  private StoreBuilderModule_ContributeStoreMyPurchaseActivity() {
  }

  /**
   * Map entry that dagger.android reads when a StoreMyPurchaseActivity asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreMyPurchaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreMyPurchaseActivitySubcomponent.Factory builder);

  /**
   * Injector whose inject call fills the dependencies of a StoreMyPurchaseActivity.
   */
  @ActivityScope
  @Subcomponent(
      modules = StoreMyPurchaseActivityBuilderModule.class
  )
  public interface StoreMyPurchaseActivitySubcomponent extends AndroidInjector<StoreMyPurchaseActivity> {
    /**
     * The inherited create takes the activity instance, and a new subcomponent is made for each
     * call.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StoreMyPurchaseActivity> {
    }
  }
}
