/*
 * Registers NotesTopicListFragment's injector. Injection looks up the fragment's class in the
 * factory map and calls this factory with the fragment, and the new subcomponent fills its fields.
 */
package com.quadator.notes.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.notes.ui.fragments.NotesTopicListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotesActivityFragmentsModule_ContributeNotesTopicListFragment.NotesTopicListFragmentSubcomponent.class
)
public abstract class NotesActivityFragmentsModule_ContributeNotesTopicListFragment {
  private NotesActivityFragmentsModule_ContributeNotesTopicListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NotesTopicListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotesTopicListFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is fragment-scoped and has no modules, so it draws its other bindings from
   * parent components.
   */
  @FragmentScope
  @Subcomponent
  public interface NotesTopicListFragmentSubcomponent extends AndroidInjector<NotesTopicListFragment> {
    /**
     * The fragment passed to create is bound within the subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotesTopicListFragment> {
    }
  }
}
