/*
 * Registers GroupMembersBottomSheetFragment for member injection. Its class keys a factory for a
 * fragment-scoped subcomponent that includes GroupMembersBsModule, so that module's provisions can
 * take the sheet instance and anything the parent component offers.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.groups.ui.GroupMembersBottomSheetFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupActivityFragmentsModule_ContributeGroupMembersBsFragment.GroupMembersBottomSheetFragmentSubcomponent.class)
public abstract class GroupActivityFragmentsModule_ContributeGroupMembersBsFragment {
  private GroupActivityFragmentsModule_ContributeGroupMembersBsFragment() {}

  /**
   * The map's value type is AndroidInjector.Factory<?>, so the concrete subcomponent factory is
   * bound up to it, and a second entry under GroupMembersBottomSheetFragment.class would fail the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupMembersBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupMembersBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Member injector for GroupMembersBottomSheetFragment. It takes inject() from AndroidInjector and
   * declares nothing of its own.
   */
  @FragmentScope
  @Subcomponent(modules = GroupMembersBsModule.class)
  public interface GroupMembersBottomSheetFragmentSubcomponent extends AndroidInjector<GroupMembersBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupMembersBottomSheetFragment> {
    }
  }
}
