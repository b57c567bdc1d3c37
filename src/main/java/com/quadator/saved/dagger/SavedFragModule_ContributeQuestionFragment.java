/*
 * Lets SavedQuestionsFragment be injected through dagger.android: a class-keyed map entry points
 * at the factory of a FragmentScope subcomponent that installs SavedQuestionFragModule.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.saved.ui.fragments.SavedQuestionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavedFragModule_ContributeQuestionFragment.SavedQuestionsFragmentSubcomponent.class
)
public abstract class SavedFragModule_ContributeQuestionFragment {
  /**
   * Never instantiated; Dagger only reads the declarations.
   */
  private SavedFragModule_ContributeQuestionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SavedQuestionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedQuestionsFragmentSubcomponent.Factory builder);

  /**
   * Calling inject on this interface fills the given SavedQuestionsFragment's injectable fields.
   */
  @FragmentScope
  @Subcomponent(
      modules = SavedQuestionFragModule.class
  )
  public interface SavedQuestionsFragmentSubcomponent extends AndroidInjector<SavedQuestionsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SavedQuestionsFragment> {
    }
  }
}
