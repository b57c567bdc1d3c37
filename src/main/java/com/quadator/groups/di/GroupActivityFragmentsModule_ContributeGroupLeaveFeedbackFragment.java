/*
 * Makes GroupLeaveFeedbackFragment injectable: its class maps to a factory that creates a
 * fragment-scoped subcomponent carrying GroupLeaveFeedbackFragModule on each inject. Bindings
 * scoped to @FragmentScope there live as long as that one subcomponent, so they are shared within
 * one fragment's injection but not across fragments.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.groups.ui.GroupLeaveFeedbackFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupActivityFragmentsModule_ContributeGroupLeaveFeedbackFragment.GroupLeaveFeedbackFragmentSubcomponent.class)
public abstract class GroupActivityFragmentsModule_ContributeGroupLeaveFeedbackFragment {
  private GroupActivityFragmentsModule_ContributeGroupLeaveFeedbackFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupLeaveFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupLeaveFeedbackFragmentSubcomponent.Factory builder);

  /**
   * Member injector for GroupLeaveFeedbackFragment. It takes inject() from AndroidInjector and
   * declares nothing of its own.
   */
  @FragmentScope
  @Subcomponent(modules = GroupLeaveFeedbackFragModule.class)
  public interface GroupLeaveFeedbackFragmentSubcomponent extends AndroidInjector<GroupLeaveFeedbackFragment> {
    /**
     * The fragment passed to create() becomes a binding in the subcomponent, which that module's
     * provisions can ask for.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupLeaveFeedbackFragment> {
    }
  }
}
