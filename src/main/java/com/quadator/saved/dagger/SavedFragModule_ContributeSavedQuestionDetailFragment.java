/*
 * Provides injection for SavedQuestionDetailFragment: dagger.android finds the fragment's class in
 * its factory map and uses the bound factory to create a FragmentScope subcomponent from
 * SavedQuestionDetailFragModule.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.saved.ui.fragments.SavedQuestionDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavedFragModule_ContributeSavedQuestionDetailFragment.SavedQuestionDetailFragmentSubcomponent.class
)
public abstract class SavedFragModule_ContributeSavedQuestionDetailFragment {
  private SavedFragModule_ContributeSavedQuestionDetailFragment() {
  }

  /**
   * The entry is keyed by the exact class, and the map lookup uses the instance's runtime class,
   * so a subclass of SavedQuestionDetailFragment would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SavedQuestionDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedQuestionDetailFragmentSubcomponent.Factory builder);

  /**
   * Calling inject fills the given SavedQuestionDetailFragment's injectable fields.
   */
  @FragmentScope
  @Subcomponent(
      modules = SavedQuestionDetailFragModule.class
  )
  public interface SavedQuestionDetailFragmentSubcomponent extends AndroidInjector<SavedQuestionDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SavedQuestionDetailFragment> {
    }
  }
}
