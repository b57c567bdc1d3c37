/*
 * Adds NoteDetailFragment's injector factory to the class-keyed map that is read when the fragment
 * asks to be injected.
 */
package com.quadator.notes.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.notes.notepdp.ui.NoteDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of the component that installs NoteDetailFragmentsModule,
 * because that module includes this one.
 */
@dagger.Module(
    subcomponents = NoteDetailFragmentsModule_ContributeNoteDetailFragment.NoteDetailFragmentSubcomponent.class
)
public abstract class NoteDetailFragmentsModule_ContributeNoteDetailFragment {
  private NoteDetailFragmentsModule_ContributeNoteDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NoteDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NoteDetailFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface NoteDetailFragmentSubcomponent extends AndroidInjector<NoteDetailFragment> {
    /**
     * Each call yields a new subcomponent for the given fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NoteDetailFragment> {
    }
  }
}
