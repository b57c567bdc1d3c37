/*
 * Registers GroupActivity's injector under its class in the factory map. Injecting the activity
 * builds an @ActivityScope subcomponent from GroupActivityModule and GroupActivityFragmentsModule,
 * and the scoped bindings in it last as long as that one subcomponent.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.groups.GroupActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupModule_ContributeGroupActivity.GroupActivitySubcomponent.class)
public abstract class GroupModule_ContributeGroupActivity {
  private GroupModule_ContributeGroupActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GroupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupActivitySubcomponent.Factory builder);

  /**
   * Member injector for GroupActivity, applied through AndroidInjector.inject.
   */
  @ActivityScope
  @Subcomponent(modules = {GroupActivityModule.class, GroupActivityFragmentsModule.class})
  public interface GroupActivitySubcomponent extends AndroidInjector<GroupActivity> {
    // create(instance) binds the GroupActivity itself, so those modules can depend on it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupActivity> {
    }
  }
}
