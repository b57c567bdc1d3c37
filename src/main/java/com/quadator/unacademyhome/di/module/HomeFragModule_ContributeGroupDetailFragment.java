/*
 * Wires GroupMemberDetailBottomSheet into member injection: a lookup by the sheet's class returns
 * the Factory bound below, which creates a fragment-scoped subcomponent built from
 * GroupsFragmentModule plus the parent's bindings.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.groups.GroupMemberDetailBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragModule_ContributeGroupDetailFragment
        .GroupMemberDetailBottomSheetSubcomponent.class)
public abstract class HomeFragModule_ContributeGroupDetailFragment {
    private HomeFragModule_ContributeGroupDetailFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GroupMemberDetailBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupMemberDetailBottomSheetSubcomponent.Factory factory);

    /**
     * Scoped bindings live as long as one subcomponent, so each sheet instance gets its own
     * copies, not shared with other users of GroupsFragmentModule.
     */
    @FragmentScope
    @Subcomponent(modules = GroupsFragmentModule.class)
    public interface GroupMemberDetailBottomSheetSubcomponent extends AndroidInjector<GroupMemberDetailBottomSheet> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupMemberDetailBottomSheet> {
        }
    }
}
