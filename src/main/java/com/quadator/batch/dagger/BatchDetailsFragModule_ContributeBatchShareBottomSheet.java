/*
 * Puts BatchShareBottomSheetFragment into dagger-android's injector map. A fragment-scoped
 * subcomponent with no modules of its own is declared, so the sheet can be injected only with
 * bindings of the components above it. Its factory is bound into the map under the sheet's class
 * key, which is where injecting the sheet looks it up.
 */
package com.quadator.batch.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.batch.BottomSheets.BatchShareBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BatchDetailsFragModule_ContributeBatchShareBottomSheet.BatchShareBottomSheetFragmentSubcomponent.class
)
public abstract class BatchDetailsFragModule_ContributeBatchShareBottomSheet {
  private BatchDetailsFragModule_ContributeBatchShareBottomSheet() {
  }

  @Binds
  @IntoMap
  @ClassKey(BatchShareBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchShareBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Injector for BatchShareBottomSheetFragment. Declares nothing beyond AndroidInjector's inject
   * method.
   */
  @FragmentScope
  @Subcomponent
  public interface BatchShareBottomSheetFragmentSubcomponent extends AndroidInjector<BatchShareBottomSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchShareBottomSheetFragment> {
    }
  }
}
