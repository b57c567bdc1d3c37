/*
 * Gives NotesWelcomeFragment its injector. This module declares a child subcomponent and binds its
 * factory into the class-keyed map that the dispatching injector reads.
 */
package com.quadator.notes.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.notes.ui.NotesWelcomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotesActivityFragmentsModule_ContributeNotesWelcomeFragment.NotesWelcomeFragmentSubcomponent.class
)
public abstract class NotesActivityFragmentsModule_ContributeNotesWelcomeFragment {
  /**
   * Never instantiated; Dagger reads only the annotations on the abstract methods.
   */
  private NotesActivityFragmentsModule_ContributeNotesWelcomeFragment() {
  }

  /**
   * The key is the concrete class, so an instance of a subclass would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(NotesWelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotesWelcomeFragmentSubcomponent.Factory builder);

  /**
   * Injector for NotesWelcomeFragment; its Factory builds one from a fragment instance.
   */
  @FragmentScope
  @Subcomponent
  public interface NotesWelcomeFragmentSubcomponent extends AndroidInjector<NotesWelcomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotesWelcomeFragment> {
    }
  }
}
