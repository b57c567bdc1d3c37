/*
 * Connects TestSeriesLanguageFragment to dispatch injection. Its class keys a map entry whose
 * factory builds a subcomponent with TestSeriesLanguageFragmentModule for each injected instance.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.TestSeriesLanguageFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesFragmentModule_ContributeTestSeriesLanguageFragment.TestSeriesLanguageFragmentSubcomponent.class
)
public abstract class TestSeriesFragmentModule_ContributeTestSeriesLanguageFragment {
  /**
   * Never instantiated; Dagger reads only its declarations.
   */
  private TestSeriesFragmentModule_ContributeTestSeriesLanguageFragment() {
  }

  /**
   * Dagger rejects, when it builds the graph, a second entry with the same class key in one
   * component.
   */
  @Binds
  @IntoMap
  @ClassKey(TestSeriesLanguageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestSeriesLanguageFragmentSubcomponent.Factory builder);

  /**
   * Injects a TestSeriesLanguageFragment, which receives the language epoxy controller.
   */
  @Subcomponent(
      modules = TestSeriesLanguageFragmentModule.class
  )
  public interface TestSeriesLanguageFragmentSubcomponent extends AndroidInjector<TestSeriesLanguageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestSeriesLanguageFragment> {
    }
  }
}
