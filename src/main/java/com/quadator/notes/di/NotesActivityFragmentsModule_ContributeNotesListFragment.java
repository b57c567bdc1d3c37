/*
 * Maps NotesListFragment to a subcomponent factory, so dispatching injection can build an injector
 * for each fragment instance.
 */
package com.quadator.notes.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.notes.ui.fragments.NotesListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotesActivityFragmentsModule_ContributeNotesListFragment.NotesListFragmentSubcomponent.class
)
public abstract class NotesActivityFragmentsModule_ContributeNotesListFragment {
  /**
   * Private because only the annotations are read.
   */
  private NotesActivityFragmentsModule_ContributeNotesListFragment() {
  }

  /**
   * The entry key is the exact class. A second binding for the same key in one graph is a build
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(NotesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotesListFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings here are held once per fragment instance.
   */
  @FragmentScope
  @Subcomponent
  public interface NotesListFragmentSubcomponent extends AndroidInjector<NotesListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotesListFragment> {
    }
  }
}
