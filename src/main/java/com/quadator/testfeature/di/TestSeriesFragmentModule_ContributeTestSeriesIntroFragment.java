/*
 * Lets TestIntroFragment be injected through the class-keyed factory map, using a subcomponent
 * that adds no modules of its own.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.TestIntroFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesFragmentModule_ContributeTestSeriesIntroFragment.TestIntroFragmentSubcomponent.class
)
public abstract class TestSeriesFragmentModule_ContributeTestSeriesIntroFragment {
  private TestSeriesFragmentModule_ContributeTestSeriesIntroFragment() {
  }

  /**
   * Keyed on TestIntroFragment, the exact runtime class being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(TestIntroFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestIntroFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, every dependency the fragment asks for must come from the parent
   * component.
   */
  @Subcomponent
  public interface TestIntroFragmentSubcomponent extends AndroidInjector<TestIntroFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestIntroFragment> {
    }
  }
}
