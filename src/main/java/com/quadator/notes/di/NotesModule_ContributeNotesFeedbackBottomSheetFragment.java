/*
 * Gives NotesFeedbackBottomSheetFragment its injector: a fragment-scoped subcomponent with no
 * modules, whose Factory is put in the injector-factory map under the fragment's class.
 */
package com.quadator.notes.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.notes.ui.fragments.NotesFeedbackBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotesModule_ContributeNotesFeedbackBottomSheetFragment.NotesFeedbackBottomSheetFragmentSubcomponent.class
)
public abstract class NotesModule_ContributeNotesFeedbackBottomSheetFragment {
  private NotesModule_ContributeNotesFeedbackBottomSheetFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NotesFeedbackBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotesFeedbackBottomSheetFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface NotesFeedbackBottomSheetFragmentSubcomponent extends AndroidInjector<NotesFeedbackBottomSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotesFeedbackBottomSheetFragment> {
    }
  }
}
