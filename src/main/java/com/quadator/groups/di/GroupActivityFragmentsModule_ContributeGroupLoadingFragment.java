/*
 * Registers an injector for GroupsLoadingFragment in the class-keyed factory map. With no modules
 * listed, its subcomponent supplies the fragment's members only from bindings the parent component
 * already has.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.groups.ui.GroupsLoadingFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupActivityFragmentsModule_ContributeGroupLoadingFragment.GroupsLoadingFragmentSubcomponent.class)
public abstract class GroupActivityFragmentsModule_ContributeGroupLoadingFragment {
  private GroupActivityFragmentsModule_ContributeGroupLoadingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupsLoadingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupsLoadingFragmentSubcomponent.Factory builder);

  /**
   * Member injector for GroupsLoadingFragment. It takes inject() from AndroidInjector and declares
   * nothing of its own.
   */
  @FragmentScope
  @Subcomponent
  public interface GroupsLoadingFragmentSubcomponent extends AndroidInjector<GroupsLoadingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupsLoadingFragment> {
    }
  }
}
