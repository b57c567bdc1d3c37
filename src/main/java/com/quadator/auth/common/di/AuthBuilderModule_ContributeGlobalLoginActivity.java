/*
 * Lets dagger.android inject GlobalLoginActivity. The @Binds method files the subcomponent's
 * factory in the class-keyed injector map under GlobalLoginActivity. The subcomponent carries
 * GlobalLoginActivityModule plus GlobalLoginActivityFragmentsModule, so the fragment subcomponents
 * that module declares are children of the activity's graph and see its bindings.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.GlobalLoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AuthBuilderModule_ContributeGlobalLoginActivity.GlobalLoginActivitySubcomponent.class
)
public abstract class AuthBuilderModule_ContributeGlobalLoginActivity {
  private AuthBuilderModule_ContributeGlobalLoginActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(GlobalLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GlobalLoginActivitySubcomponent.Factory builder);

  /**
   * Member injector for GlobalLoginActivity; it declares nothing of its own.
   */
  @Subcomponent(
      modules = {GlobalLoginActivityModule.class, GlobalLoginActivityFragmentsModule.class}
  )
  public interface GlobalLoginActivitySubcomponent extends AndroidInjector<GlobalLoginActivity> {
    // create receives the activity and binds it into the subcomponent's graph, so both installed
    // modules can depend on it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GlobalLoginActivity> {
    }
  }
}
