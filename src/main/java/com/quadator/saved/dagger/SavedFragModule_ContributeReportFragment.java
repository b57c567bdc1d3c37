/*
 * Wires QuestionReportFragment into dagger.android injection. The fragment's class maps to the
 * factory of a FragmentScope subcomponent that installs QuestionReportFragModule, and each inject
 * call builds a fresh subcomponent through that factory.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.saved.ui.fragments.QuestionReportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavedFragModule_ContributeReportFragment.QuestionReportFragmentSubcomponent.class
)
public abstract class SavedFragModule_ContributeReportFragment {
  private SavedFragModule_ContributeReportFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(QuestionReportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionReportFragmentSubcomponent.Factory builder);

  /**
   * Calling inject on this interface fills the given QuestionReportFragment's injectable fields.
   */
  @FragmentScope
  @Subcomponent(
      modules = QuestionReportFragModule.class
  )
  public interface QuestionReportFragmentSubcomponent extends AndroidInjector<QuestionReportFragment> {
    /**
     * The fragment passed to create is bound in the subcomponent, so QuestionReportFragModule's
     * providers can take it as a parameter.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<QuestionReportFragment> {
    }
  }
}
