/*
 * Registers NoteDetailBottomSheetFragment under its class key, pointing it to the factory of a
 * subcomponent with no modules of its own.
 */
package com.quadator.notes.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.notes.notepdp.ui.NoteDetailBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NoteDetailFragmentsModule_ContributeNoteDetailBottomSheetFragment.NoteDetailBottomSheetFragmentSubcomponent.class
)
public abstract class NoteDetailFragmentsModule_ContributeNoteDetailBottomSheetFragment {
  /**
   * Never instantiated.
   */
  private NoteDetailFragmentsModule_ContributeNoteDetailBottomSheetFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NoteDetailBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NoteDetailBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings created here live in one subcomponent per sheet instance and are not
   * shared between sheets.
   */
  @FragmentScope
  @Subcomponent
  public interface NoteDetailBottomSheetFragmentSubcomponent extends AndroidInjector<NoteDetailBottomSheetFragment> {
    /**
     * create receives the sheet and binds it inside the subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NoteDetailBottomSheetFragment> {
    }
  }
}
