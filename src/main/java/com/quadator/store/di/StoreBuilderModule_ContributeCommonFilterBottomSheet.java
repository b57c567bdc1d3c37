/*
 * Declares the subcomponent that injects a CommonFilterBottomSheet and puts its factory into the
 * dagger.android injector map under the bottom sheet's class. On injection the dispatching
 * injector finds this key, and the factory creates a fragment-scoped subcomponent with
 * CommonFilterBsBuilderModule that fills the sheet's fields.
 */
package com.quadator.store.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.store.ui.bottomSheets.CommonFilterBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = StoreBuilderModule_ContributeCommonFilterBottomSheet.CommonFilterBottomSheetSubcomponent.class
)
public abstract class StoreBuilderModule_ContributeCommonFilterBottomSheet {
  /**
   * Private constructor: the class is read by Dagger only as a module and is not instantiated.
   */
  private StoreBuilderModule_ContributeCommonFilterBottomSheet() {
  }

  /**
   * A second binding under the same class key would fail Dagger's duplicate map key check at build
   * time.
   */
  @Binds
  @IntoMap
  @ClassKey(CommonFilterBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommonFilterBottomSheetSubcomponent.Factory builder);

  /**
   * Injector whose inject call fills the dependencies of a CommonFilterBottomSheet.
   */
  @FragmentScope
  @Subcomponent(
      modules = CommonFilterBsBuilderModule.class
  )
  public interface CommonFilterBottomSheetSubcomponent extends AndroidInjector<CommonFilterBottomSheet> {
    /**
     * Empty on purpose: create(instance) comes from AndroidInjector.Factory and takes the sheet
     * being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CommonFilterBottomSheet> {
    }
  }
}
