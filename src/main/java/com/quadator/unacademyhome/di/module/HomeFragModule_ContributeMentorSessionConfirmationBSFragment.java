/*
 * Registers how MentorSessionConfirmationBS fragments get injected. A map entry keyed by that
 * class points to the factory of the subcomponent below, and that factory builds a new
 * subcomponent around each fragment. The subcomponent lists no modules, so it draws only on its
 * parent's bindings and the fragment itself.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.lmp.recurringConnect.MentorSessionConfirmationBS;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeFragModule_ContributeMentorSessionConfirmationBSFragment.MentorSessionConfirmationBSSubcomponent.class
)
public abstract class HomeFragModule_ContributeMentorSessionConfirmationBSFragment {
  private HomeFragModule_ContributeMentorSessionConfirmationBSFragment() {
  }

  /**
   * The lookup uses the object's exact class, so a subclass of the fragment finds no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(MentorSessionConfirmationBS.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MentorSessionConfirmationBSSubcomponent.Factory builder);

  /**
   * Injector that fills the injected members of MentorSessionConfirmationBS instances.
   */
  @FragmentScope
  @Subcomponent
  public interface MentorSessionConfirmationBSSubcomponent extends AndroidInjector<MentorSessionConfirmationBS> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MentorSessionConfirmationBS> {
    }
  }
}
