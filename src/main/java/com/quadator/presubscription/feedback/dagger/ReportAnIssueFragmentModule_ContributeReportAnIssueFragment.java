/*
 * Registers the injector for ReportAnIssueFragment. The map entry keyed by the fragment's class
 * points at its subcomponent's factory. That factory's create call takes the fragment instance and
 * returns the injector that fills the fragment's fields.
 */
package com.quadator.presubscription.feedback.dagger;

import com.quadator.presubscription.feedback.ui.ReportAnIssueFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReportAnIssueFragmentModule_ContributeReportAnIssueFragment.ReportAnIssueFragmentSubcomponent.class
)
public abstract class ReportAnIssueFragmentModule_ContributeReportAnIssueFragment {
  private ReportAnIssueFragmentModule_ContributeReportAnIssueFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ReportAnIssueFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportAnIssueFragmentSubcomponent.Factory builder);

  /**
   * ReportAnIssueFragmentProvider's bindings exist only inside this subcomponent, so nothing
   * outside the fragment's injector can use them.
   */
  @Subcomponent(
      modules = {ReportAnIssueFragmentProvider.class}
  )
  public interface ReportAnIssueFragmentSubcomponent extends AndroidInjector<ReportAnIssueFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReportAnIssueFragment> {
    }
  }
}
