/*
 * Registers GroupChangeFeedbackFragment with the class-keyed injector map. The factory found under
 * the fragment's class builds a @FragmentScope subcomponent containing the fragment and
 * GroupChangeFeedbackFragModule. Scoped bindings from that module are then built once per
 * subcomponent and reused across all of this fragment's injected members.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.groups.ui.GroupChangeFeedbackFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupActivityFragmentsModule_ContributeGroupChangeFeedbackFragment.GroupChangeFeedbackFragmentSubcomponent.class)
public abstract class GroupActivityFragmentsModule_ContributeGroupChangeFeedbackFragment {
  /**
   * Private: the module serves only through its annotations.
   */
  private GroupActivityFragmentsModule_ContributeGroupChangeFeedbackFragment() {}

  /**
   * Because the map holds the factory, each injection of this fragment gets a new subcomponent and
   * so a fresh set of scoped instances.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupChangeFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupChangeFeedbackFragmentSubcomponent.Factory builder);

  /**
   * Member injector for GroupChangeFeedbackFragment. It takes inject() from AndroidInjector and
   * declares nothing of its own.
   */
  @FragmentScope
  @Subcomponent(modules = GroupChangeFeedbackFragModule.class)
  public interface GroupChangeFeedbackFragmentSubcomponent extends AndroidInjector<GroupChangeFeedbackFragment> {
    /**
     * create(fragment) binds the fragment inside the subcomponent, so
     * GroupChangeFeedbackFragModule's providers can take it as a parameter.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupChangeFeedbackFragment> {
    }
  }
}
