/*
 * Adds GroupCommentFragment to the injector map keyed by class. On injection, the stored factory
 * creates a @FragmentScope subcomponent holding the fragment and GroupCommentFragModule's
 * bindings, and that subcomponent fills the fragment's members. Scoped bindings are then shared
 * within that one fragment only.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.groups.ui.GroupCommentFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupActivityFragmentsModule_ContributeGroupCommentFragment.GroupCommentFragmentSubcomponent.class)
public abstract class GroupActivityFragmentsModule_ContributeGroupCommentFragment {
  /**
   * No instances; Dagger only reads this class's annotations.
   */
  private GroupActivityFragmentsModule_ContributeGroupCommentFragment() {}

  /**
   * The key is GroupCommentFragment's exact class; a subclass would find no factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupCommentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupCommentFragmentSubcomponent.Factory builder);

  /**
   * Member injector for GroupCommentFragment. It takes inject() from AndroidInjector and declares
   * nothing of its own.
   */
  @FragmentScope
  @Subcomponent(modules = GroupCommentFragModule.class)
  public interface GroupCommentFragmentSubcomponent extends AndroidInjector<GroupCommentFragment> {
    /**
     * The fragment passed to create() becomes a binding that GroupCommentFragModule can depend on.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupCommentFragment> {
    }
  }
}
