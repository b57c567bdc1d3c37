/*
 * Files GroupMemberDetailBottomSheet's injector factory in the class-keyed map. The subcomponent
 * it creates lists no modules, so injecting the sheet draws only on the parent graph and the sheet
 * instance bound by create(). Its @FragmentScope marking lets scoped bindings declared there tie
 * to one sheet.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.groups.ui.GroupMemberDetailBottomSheet;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupActivityFragmentsModule_ContributeGroupDetailFragment.GroupMemberDetailBottomSheetSubcomponent.class)
public abstract class GroupActivityFragmentsModule_ContributeGroupDetailFragment {
  /**
   * Private; only the annotations are used.
   */
  private GroupActivityFragmentsModule_ContributeGroupDetailFragment() {}

  /**
   * The key is GroupMemberDetailBottomSheet, the type of the bound factory, not the name of this
   * module class.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupMemberDetailBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupMemberDetailBottomSheetSubcomponent.Factory builder);

  /**
   * Member injector for GroupMemberDetailBottomSheet. It takes inject() from AndroidInjector and
   * declares nothing of its own.
   */
  @FragmentScope
  @Subcomponent
  public interface GroupMemberDetailBottomSheetSubcomponent extends AndroidInjector<GroupMemberDetailBottomSheet> {
    /**
     * The sheet passed to create() is the only binding this subcomponent adds to what the parent
     * provides.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupMemberDetailBottomSheet> {
    }
  }
}
