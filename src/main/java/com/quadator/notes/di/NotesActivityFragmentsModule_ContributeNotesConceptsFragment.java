/*
 * Registers the injector for NotesConceptsFragment from the ui.fragments package. It adds a
 * class-keyed map entry pointing to the factory of a subcomponent created per fragment instance.
 */
package com.quadator.notes.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.notes.ui.fragments.NotesConceptsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lists the subcomponent so Dagger generates it as a child of the including component.
 */
@dagger.Module(
    subcomponents = NotesActivityFragmentsModule_ContributeNotesConceptsFragment.NotesConceptsFragmentSubcomponent.class
)
public abstract class NotesActivityFragmentsModule_ContributeNotesConceptsFragment {
  private NotesActivityFragmentsModule_ContributeNotesConceptsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NotesConceptsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotesConceptsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface NotesConceptsFragmentSubcomponent extends AndroidInjector<NotesConceptsFragment> {
    /**
     * The factory takes no extra parameters; the fragment is the only instance it binds.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotesConceptsFragment> {
    }
  }
}
