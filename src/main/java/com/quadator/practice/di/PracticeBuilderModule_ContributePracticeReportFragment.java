/*
 * Lets dagger.android inject ReportBottomSheetFragment: the binding files the subcomponent's
 * factory in the AndroidInjector factory map under the fragment's exact class, which is looked up
 * when the fragment is injected.
 */
package com.quadator.practice.di;

import com.quadator.practice.di.fragments.PracticeReportFragmentModule;
import com.quadator.practice.ui.bottomsheet.report.ReportBottomSheetFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeBuilderModule_ContributePracticeReportFragment.ReportBottomSheetFragmentSubcomponent.class
)
public abstract class PracticeBuilderModule_ContributePracticeReportFragment {
  private PracticeBuilderModule_ContributePracticeReportFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ReportBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a ReportBottomSheetFragment instance; adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = PracticeReportFragmentModule.class
  )
  public interface ReportBottomSheetFragmentSubcomponent extends AndroidInjector<ReportBottomSheetFragment> {
    /**
     * Dagger implements this factory; create binds the fragment instance into a subcomponent built
     * with PracticeReportFragmentModule, so that module's bindings may depend on the fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReportBottomSheetFragment> {
    }
  }
}
