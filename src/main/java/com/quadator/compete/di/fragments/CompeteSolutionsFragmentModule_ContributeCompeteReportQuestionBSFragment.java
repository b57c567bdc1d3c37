/*
 * Gives CompeteReportQuestionBottomSheetFragment its dagger.android injector. The module declares
 * a subcomponent that installs CompeteReportQuestionBSFragmentModule. It binds the subcomponent's
 * Factory into the AndroidInjector.Factory map keyed by the bottom sheet's class. A dispatching
 * injector creates the subcomponent with the sheet bound and injects it.
 */
package com.quadator.compete.di.fragments;

import com.quadator.compete.ui.bottomsheets.CompeteReportQuestionBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteSolutionsFragmentModule_ContributeCompeteReportQuestionBSFragment.CompeteReportQuestionBottomSheetFragmentSubcomponent.class
)
public abstract class CompeteSolutionsFragmentModule_ContributeCompeteReportQuestionBSFragment {
  private CompeteSolutionsFragmentModule_ContributeCompeteReportQuestionBSFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CompeteReportQuestionBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteReportQuestionBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Members injector that fills a CompeteReportQuestionBottomSheetFragment's injected fields when
   * inject runs.
   */
  @Subcomponent(
      modules = CompeteReportQuestionBSFragmentModule.class
  )
  public interface CompeteReportQuestionBottomSheetFragmentSubcomponent extends AndroidInjector<CompeteReportQuestionBottomSheetFragment> {
    /**
     * Each create call yields a new subcomponent, so the installed module's instances are not
     * shared between two sheets.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteReportQuestionBottomSheetFragment> {
    }
  }
}
