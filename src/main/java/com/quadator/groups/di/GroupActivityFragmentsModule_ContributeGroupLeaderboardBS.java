/*
 * Registers the injector for the GroupLeaderboardBS sheet under its class in the injector factory
 * map. Its subcomponent has no modules of its own, so the sheet's members are filled from the
 * parent component plus the sheet instance.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.groups.ui.GroupLeaderboardBS;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupActivityFragmentsModule_ContributeGroupLeaderboardBS.GroupLeaderboardBSSubcomponent.class)
public abstract class GroupActivityFragmentsModule_ContributeGroupLeaderboardBS {
  private GroupActivityFragmentsModule_ContributeGroupLeaderboardBS() {}

  @Binds
  @IntoMap
  @ClassKey(GroupLeaderboardBS.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupLeaderboardBSSubcomponent.Factory builder);

  /**
   * Member injector for GroupLeaderboardBS. It takes inject() from AndroidInjector and declares
   * nothing of its own.
   */
  @FragmentScope
  @Subcomponent
  public interface GroupLeaderboardBSSubcomponent extends AndroidInjector<GroupLeaderboardBS> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupLeaderboardBS> {
    }
  }
}
