/*
 * Supplies the dagger.android injector for CompeteQuestionAnswerFragment. The module installs a
 * subcomponent that also includes CompeteQuestionAnswerFragmentModule. It binds the subcomponent's
 * Factory into the AndroidInjector.Factory map keyed by the fragment class.
 */
package com.quadator.compete.di;

import com.quadator.compete.di.fragments.CompeteQuestionAnswerFragmentModule;
import com.quadator.compete.ui.fragments.CompeteQuestionAnswerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteFragmentBuilderModule_ContributeQuestionAnswerFragmentModule.CompeteQuestionAnswerFragmentSubcomponent.class
)
public abstract class CompeteFragmentBuilderModule_ContributeQuestionAnswerFragmentModule {
  private CompeteFragmentBuilderModule_ContributeQuestionAnswerFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(CompeteQuestionAnswerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteQuestionAnswerFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CompeteQuestionAnswerFragmentModule.class
  )
  public interface CompeteQuestionAnswerFragmentSubcomponent extends AndroidInjector<CompeteQuestionAnswerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteQuestionAnswerFragment> {
    }
  }
}
