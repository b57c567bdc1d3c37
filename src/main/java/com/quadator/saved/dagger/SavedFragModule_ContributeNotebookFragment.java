/*
 * Tells Dagger how to inject a NotebookFragment. A FragmentScope subcomponent is built from
 * NotebookFragModule, and its factory is filed under the fragment's class in the injector-factory
 * map that dagger.android reads when the fragment asks to be injected.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.saved.ui.fragments.NotebookFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavedFragModule_ContributeNotebookFragment.NotebookFragmentSubcomponent.class
)
public abstract class SavedFragModule_ContributeNotebookFragment {
  private SavedFragModule_ContributeNotebookFragment() {
  }

  /**
   * The factory is the map value. A second binding for the same class key in one component fails
   * the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(NotebookFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotebookFragmentSubcomponent.Factory builder);

  /**
   * Calling inject on this interface fills the given NotebookFragment's injectable fields.
   */
  @FragmentScope
  @Subcomponent(modules = NotebookFragModule.class)
  public interface NotebookFragmentSubcomponent extends AndroidInjector<NotebookFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotebookFragment> {
    }
  }
}
