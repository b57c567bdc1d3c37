/*
 * Adds GroupFeedFragment to the class-keyed map of injector factories. Injecting that fragment
 * then builds a new fragment-scoped subcomponent that has GroupFeedFragModule's bindings and its
 * parent's bindings.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.groups.ui.GroupFeedFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupActivityFragmentsModule_ContributeGroupFeedFragment.GroupFeedFragmentSubcomponent.class)
public abstract class GroupActivityFragmentsModule_ContributeGroupFeedFragment {
  private GroupActivityFragmentsModule_ContributeGroupFeedFragment() {}

  /**
   * Lookup goes by the instance's exact class, so a subclass of GroupFeedFragment finds no entry,
   * and a second binding under this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupFeedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupFeedFragmentSubcomponent.Factory builder);

  /**
   * Member injector for GroupFeedFragment. It takes inject() from AndroidInjector and declares
   * nothing of its own.
   */
  @FragmentScope
  @Subcomponent(modules = GroupFeedFragModule.class)
  public interface GroupFeedFragmentSubcomponent extends AndroidInjector<GroupFeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupFeedFragment> {
    }
  }
}
