/*
 * Makes SkipBatchBottomSheet injectable through dagger.android. A fragment-scoped subcomponent is
 * declared for the sheet, and its factory is added to the AndroidInjector factory map under
 * SkipBatchBottomSheet.class. The dispatching injector finds that entry when a sheet is injected
 * and uses the factory to build the subcomponent that does the work.
 */
package com.quadator.consumption.setup.recommendation.dagger;

import com.quadator.consumption.setup.recommendation.ui.SkipBatchBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds the {@link SkipBatchBottomSheet} with its {@link AndroidInjector}
 */
@dagger.Module(subcomponents = RecommendationFragModule_ContributesSkipBatchBottomSheet.SkipBatchBottomSheetSubcomponent.class)
public abstract class RecommendationFragModule_ContributesSkipBatchBottomSheet {
  /**
   * Prevents instantiation, since the module has only abstract declarations.
   */
  private RecommendationFragModule_ContributesSkipBatchBottomSheet() {}

  /**
   * Lookup uses the exact runtime class of the sheet, so any subclass needs a separate map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SkipBatchBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkipBatchBottomSheetSubcomponent.Factory builder);

  /**
   * The sheet's subcomponent uses FragmentScope, so scoped objects last for one injected sheet's
   * subcomponent.
   */
  @FragmentScope
  @Subcomponent
  public interface SkipBatchBottomSheetSubcomponent extends AndroidInjector<SkipBatchBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SkipBatchBottomSheet> {}
  }
}
