/*
 * Links GroupLeaveValuePropFragment to its injector. The fragment class keys a factory entry in
 * the map, and each injection builds a subcomponent from GroupLeaveValuePropsFragModule on top of
 * the parent component's bindings.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.groups.ui.GroupLeaveValuePropFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupActivityFragmentsModule_ContributeGroupLeaveValuePropsFragment.GroupLeaveValuePropFragmentSubcomponent.class)
public abstract class GroupActivityFragmentsModule_ContributeGroupLeaveValuePropsFragment {
  private GroupActivityFragmentsModule_ContributeGroupLeaveValuePropsFragment() {}

  /**
   * The ClassKey names the same class as the AndroidInjector type argument, because the map is
   * searched by the injected instance's class.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupLeaveValuePropFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupLeaveValuePropFragmentSubcomponent.Factory builder);

  /**
   * Member injector for GroupLeaveValuePropFragment. It takes inject() from AndroidInjector and
   * declares nothing of its own.
   */
  @FragmentScope
  @Subcomponent(modules = GroupLeaveValuePropsFragModule.class)
  public interface GroupLeaveValuePropFragmentSubcomponent extends AndroidInjector<GroupLeaveValuePropFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupLeaveValuePropFragment> {
    }
  }
}
