/*
 * Registers BatchRatingBottomSheetFragment with Dagger Android. The subcomponent that installs
 * BatchRatingBSFragmentModule is declared here, and its factory goes into the class-keyed injector
 * map, where a dispatching injector finds it by the sheet's class and calls create with the sheet.
 */
package com.quadator.planner.batchrating.di;

import com.quadator.planner.batchrating.BatchRatingBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * As a child of the installing component, the subcomponent can use that component's bindings.
 */
@dagger.Module(
    subcomponents = BatchRatingBindingModule_ContributeBatchRatingBottomSheetFragment.BatchRatingBottomSheetFragmentSubcomponent.class
)
public abstract class BatchRatingBindingModule_ContributeBatchRatingBottomSheetFragment {
  private BatchRatingBindingModule_ContributeBatchRatingBottomSheetFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(BatchRatingBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchRatingBottomSheetFragmentSubcomponent.Factory builder);
  /**
   * Injects members into BatchRatingBottomSheetFragment through AndroidInjector and adds no methods
   * of its own.
   */

  @Subcomponent(modules = BatchRatingBSFragmentModule.class)
  public interface BatchRatingBottomSheetFragmentSubcomponent extends AndroidInjector<BatchRatingBottomSheetFragment> {
    /**
     * create binds the sheet, which BatchRatingBSFragmentModule takes as its parameter.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchRatingBottomSheetFragment> {
    }
  }
}
