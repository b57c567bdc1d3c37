/*
 * Puts GroupsJoinFragment's injector factory into the class-keyed factory map. The subcomponent
 * lists no modules, so it injects only from its parent's bindings and the fragment instance
 * itself.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.groups.ui.GroupsJoinFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupActivityFragmentsModule_ContributeGroupJoinFragment.GroupsJoinFragmentSubcomponent.class)
public abstract class GroupActivityFragmentsModule_ContributeGroupJoinFragment {
  private GroupActivityFragmentsModule_ContributeGroupJoinFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupsJoinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupsJoinFragmentSubcomponent.Factory builder);

  /**
   * Member injector for GroupsJoinFragment. It takes inject() from AndroidInjector and declares
   * nothing of its own.
   */
  @FragmentScope
  @Subcomponent
  public interface GroupsJoinFragmentSubcomponent extends AndroidInjector<GroupsJoinFragment> {
    /**
     * create(instance) is inherited from AndroidInjector.Factory and binds the fragment instance
     * into the new subcomponent, and one subcomponent is made per injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupsJoinFragment> {
    }
  }
}
