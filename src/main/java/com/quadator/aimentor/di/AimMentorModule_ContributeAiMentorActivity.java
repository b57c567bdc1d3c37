/*
 * Declares AIMentorActivity's subcomponent and binds its factory into the injector map under the
 * activity's class. The subcomponent installs AimActivityModule and AimActivityFragmentsModule, so
 * the fragment subcomponents declared there are its children and can use the activity's bindings.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AIMentorActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AimMentorModule_ContributeAiMentorActivity.AIMentorActivitySubcomponent.class
)
public abstract class AimMentorModule_ContributeAiMentorActivity {
  private AimMentorModule_ContributeAiMentorActivity() {
  }

  /**
   * Keyed by AIMentorActivity's class; this entry is found when the activity asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AIMentorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AIMentorActivitySubcomponent.Factory builder);

  /**
   * Injects the members of an AIMentorActivity instance passed to inject.
   */
  @Subcomponent(
      modules = {AimActivityModule.class, AimActivityFragmentsModule.class}
  )
  public interface AIMentorActivitySubcomponent extends AndroidInjector<AIMentorActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AIMentorActivity> {
    }
  }
}
