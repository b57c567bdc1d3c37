/*
 * Registers NotesErrorFragment under its class key. Its subcomponent, created per fragment
 * instance, is the only place where NotesErrorFragModule's bindings are available.
 */
package com.quadator.notes.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.notes.ui.fragments.NotesErrorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotesErrorActivityFragmentsModule_ContributeNotesErrorFragment.NotesErrorFragmentSubcomponent.class
)
public abstract class NotesErrorActivityFragmentsModule_ContributeNotesErrorFragment {
  private NotesErrorActivityFragmentsModule_ContributeNotesErrorFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NotesErrorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotesErrorFragmentSubcomponent.Factory builder);

  /**
   * Modules listed here are installed only in this child, so the parent graph cannot inject what
   * they provide.
   */
  @FragmentScope
  @Subcomponent(
      modules = NotesErrorFragModule.class
  )
  public interface NotesErrorFragmentSubcomponent extends AndroidInjector<NotesErrorFragment> {
    /**
     * create binds the fragment, so the module's bindings can depend on it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotesErrorFragment> {
    }
  }
}
