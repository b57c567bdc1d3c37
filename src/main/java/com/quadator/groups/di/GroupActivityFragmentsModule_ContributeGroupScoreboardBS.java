/*
 * Adds the GroupScoreboardBS injector to the class-keyed factory map, backed by a subcomponent
 * built for each injection with GroupScoreboardBSModule.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.groups.ui.GroupScoreboardBS;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of whichever component installs this module, so
 * it inherits that component's bindings.
 */
@dagger.Module(subcomponents = GroupActivityFragmentsModule_ContributeGroupScoreboardBS.GroupScoreboardBSSubcomponent.class)
public abstract class GroupActivityFragmentsModule_ContributeGroupScoreboardBS {
  private GroupActivityFragmentsModule_ContributeGroupScoreboardBS() {}

  @Binds
  @IntoMap
  @ClassKey(GroupScoreboardBS.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupScoreboardBSSubcomponent.Factory builder);

  /**
   * Member injector for GroupScoreboardBS. It takes inject() from AndroidInjector and declares
   * nothing of its own.
   */
  @FragmentScope
  @Subcomponent(modules = GroupScoreboardBSModule.class)
  public interface GroupScoreboardBSSubcomponent extends AndroidInjector<GroupScoreboardBS> {
    /**
     * Inherits create(instance), which binds the GroupScoreboardBS instance into the new
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupScoreboardBS> {
    }
  }
}
