/*
 * Makes GroupComplimentBS injectable through the class-keyed map. Its factory builds a
 * @FragmentScope subcomponent from the sheet instance and GroupComplimentFragModule, on top of the
 * parent graph, and injects the sheet. Scoped bindings live as long as that subcomponent does.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.groups.ui.GroupComplimentBS;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GroupActivityFragmentsModule_ContributeGroupComplimentBS.GroupComplimentBSSubcomponent.class)
public abstract class GroupActivityFragmentsModule_ContributeGroupComplimentBS {
  /**
   * Exists only as an annotated holder, so construction is blocked.
   */
  private GroupActivityFragmentsModule_ContributeGroupComplimentBS() {}

  /**
   * Each injected sheet gets its own subcomponent through this factory, so scoped objects are not
   * shared between two sheets.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupComplimentBS.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupComplimentBSSubcomponent.Factory builder);

  /**
   * Member injector for GroupComplimentBS. It takes inject() from AndroidInjector and declares
   * nothing of its own.
   */
  @FragmentScope
  @Subcomponent(modules = GroupComplimentFragModule.class)
  public interface GroupComplimentBSSubcomponent extends AndroidInjector<GroupComplimentBS> {
    /**
     * create() binds the sheet instance for GroupComplimentFragModule to request.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupComplimentBS> {
    }
  }
}
