/*
 * Declares the purchase fragment's fragment-scoped subcomponent and puts its factory in the
 * injector map under StoreMyPurchaseFragment's class. The entry is part of the purchase activity's
 * subcomponent, because this module is listed there. The fragment is therefore injected through
 * the activity's injector, and bindings of the activity scope can be handed to the fragment's
 * modules.
 */
package com.quadator.store.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.store.ui.fragment.StoreMyPurchaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = StoreMyPurchaseActivityBuilderModule_ContributeStoreMyPurchaseFragment.StoreMyPurchaseFragmentSubcomponent.class
)
public abstract class StoreMyPurchaseActivityBuilderModule_ContributeStoreMyPurchaseFragment {
  /**
   * Private constructor; the class is used only through its annotations.
   */
  private StoreMyPurchaseActivityBuilderModule_ContributeStoreMyPurchaseFragment() {
  }

  /**
   * Keyed by the fragment class; the activity-level map holds this factory for that key.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreMyPurchaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreMyPurchaseFragmentSubcomponent.Factory builder);

  /**
   * Injector whose inject call fills the dependencies of a StoreMyPurchaseFragment.
   */
  @FragmentScope
  @Subcomponent(
      modules = StoreMyPurchaseFragmentBuilderModule.class
  )
  public interface StoreMyPurchaseFragmentSubcomponent extends AndroidInjector<StoreMyPurchaseFragment> {
    /**
     * Inherited create receives the fragment being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StoreMyPurchaseFragment> {
    }
  }
}
