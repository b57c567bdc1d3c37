/*
 * Makes TermsActivity injectable: this subcomponent's factory sits in the injector map under
 * TermsActivity's class. Through TermsActivityWebModule, the subcomponent includes
 * WebViewActivityModule and supplies the injected TermsActivity wherever a WebViewActivity is
 * asked for.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.unacademyapp.TermsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AppWebModule_ContributeTermsActivity.TermsActivitySubcomponent.class
)
public abstract class AppWebModule_ContributeTermsActivity {
  /**
   * Private and never called; the module only carries the abstract binding.
   */
  private AppWebModule_ContributeTermsActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(TermsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsActivitySubcomponent.Factory builder);

  /**
   * Injects members into the TermsActivity passed to inject().
   */
  @Subcomponent(
      modules = TermsActivityWebModule.class
  )
  public interface TermsActivitySubcomponent extends AndroidInjector<TermsActivity> {
    /**
     * One subcomponent is built per create(activity) call.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TermsActivity> {
    }
  }
}
