/*
 * Lets dagger.android inject NotesErrorBottomSheet through a fragment-scoped subcomponent with no
 * modules of its own. Its Factory is registered in the injector-factory map by the sheet's class.
 */
package com.quadator.notes.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.notes.ui.fragments.NotesErrorBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotesModule_ContributeNotesErrorBottomSheetFragment.NotesErrorBottomSheetSubcomponent.class
)
public abstract class NotesModule_ContributeNotesErrorBottomSheetFragment {
  private NotesModule_ContributeNotesErrorBottomSheetFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NotesErrorBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotesErrorBottomSheetSubcomponent.Factory builder);

  /**
   * With no modules listed, every member injected into the sheet must come from bindings of the
   * parent component.
   */
  @FragmentScope
  @Subcomponent
  public interface NotesErrorBottomSheetSubcomponent extends AndroidInjector<NotesErrorBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotesErrorBottomSheet> {
    }
  }
}
