/*
 * Registers SavedNotesFragment with dagger.android by putting its injector factory into the
 * class-keyed factory map. Each injection creates one FragmentScope subcomponent from
 * SavedNotesFragModule, so scoped bindings there last as long as that one instance.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.saved.notebook.ui.fragment.SavedNotesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavedFragModule_ContributeNotesFragment.SavedNotesFragmentSubcomponent.class
)
public abstract class SavedFragModule_ContributeNotesFragment {
  private SavedFragModule_ContributeNotesFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SavedNotesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedNotesFragmentSubcomponent.Factory builder);

  /**
   * Calling inject on this interface fills the given SavedNotesFragment's injectable fields.
   */
  @FragmentScope
  @Subcomponent(
      modules = SavedNotesFragModule.class
  )
  public interface SavedNotesFragmentSubcomponent extends AndroidInjector<SavedNotesFragment> {
    /**
     * Dagger implements this factory; create receives the fragment, which becomes a binding
     * available inside SavedNotesFragModule.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SavedNotesFragment> {
    }
  }
}
