/*
 * Registers GroupInviteBottomSheet's injector in the class-keyed factory map. Each injection
 * builds a fragment-scoped subcomponent with GroupInviteBSModule, whose provideGroupViewModel
 * takes the sheet instance and AppViewModelFactory and fetches GroupViewModel from a
 * ViewModelProvider over the sheet.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.groups.ui.GroupInviteBottomSheet;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupModule_ContributeGroupInviteBSFragment.GroupInviteBottomSheetSubcomponent.class)
public abstract class GroupModule_ContributeGroupInviteBSFragment {
  private GroupModule_ContributeGroupInviteBSFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupInviteBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupInviteBottomSheetSubcomponent.Factory builder);

  /**
   * Member injector for GroupInviteBottomSheet, applied through AndroidInjector.inject.
   */
  @FragmentScope
  @Subcomponent(modules = GroupInviteBSModule.class)
  public interface GroupInviteBottomSheetSubcomponent extends AndroidInjector<GroupInviteBottomSheet> {
    /**
     * The sheet instance given to create() is the GroupInviteBottomSheet binding that
     * provideGroupViewModel receives.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupInviteBottomSheet> {
    }
  }
}
