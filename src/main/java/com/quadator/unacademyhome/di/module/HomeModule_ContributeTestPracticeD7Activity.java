/*
 * Makes TestPracticeD7Activity injectable through the class-keyed map of injector factories. The
 * factory stored below creates one activity-scoped subcomponent per activity instance.
 * TestPracticeD7ActivityModule together with the parent component provides the fields it injects.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.testandpractice.TestPracticeD7Activity;
import com.quadator.unacademyhome.testandpractice.TestPracticeD7ActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ContributeTestPracticeD7Activity.TestPracticeD7ActivitySubcomponent.class
)
public abstract class HomeModule_ContributeTestPracticeD7Activity {
  /**
   * The constructor is private so nothing constructs the module; Dagger uses only its abstract
   * declarations.
   */
  private HomeModule_ContributeTestPracticeD7Activity() {
  }

  @Binds
  @IntoMap
  @ClassKey(TestPracticeD7Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestPracticeD7ActivitySubcomponent.Factory builder);

  /**
   * Injector that fills the injected members of TestPracticeD7Activity instances.
   */
  @ActivityScope
  @Subcomponent(
      modules = TestPracticeD7ActivityModule.class
  )
  public interface TestPracticeD7ActivitySubcomponent extends AndroidInjector<TestPracticeD7Activity> {
    /**
     * create receives the activity being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestPracticeD7Activity> {
    }
  }
}
