/*
 * Wires DoubtsAdoptionNudgeBS into dagger.android. A subcomponent built with
 * DoubtsAdoptionNudgeBSModule injects the sheet, and its factory is entered into the class-keyed
 * injector map so a lookup for DoubtsAdoptionNudgeBS finds it.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.DoubtsAdoptionNudgeBS;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PreSubscriptionHomeFeedModule_ContributeDoubtsAdoptionNudgeBS.DoubtsAdoptionNudgeBSSubcomponent.class
)
public abstract class PreSubscriptionHomeFeedModule_ContributeDoubtsAdoptionNudgeBS {
  private PreSubscriptionHomeFeedModule_ContributeDoubtsAdoptionNudgeBS() {
  }

  /**
   * The key must be exactly DoubtsAdoptionNudgeBS.class, because the dispatching injector looks
   * entries up by the instance's own runtime class, so a subclass would not match.
   */
  @Binds
  @IntoMap
  @ClassKey(DoubtsAdoptionNudgeBS.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoubtsAdoptionNudgeBSSubcomponent.Factory builder);

  /**
   * Injector that fills the members of a DoubtsAdoptionNudgeBS instance.
   */
  @Subcomponent(
      modules = DoubtsAdoptionNudgeBSModule.class
  )
  public interface DoubtsAdoptionNudgeBSSubcomponent extends AndroidInjector<DoubtsAdoptionNudgeBS> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DoubtsAdoptionNudgeBS> {
    }
  }
}
