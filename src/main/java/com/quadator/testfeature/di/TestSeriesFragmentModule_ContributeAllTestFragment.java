/*
 * Lets AllTestTabFragment be injected. The @Binds method files this subcomponent's factory in the
 * AndroidInjector.Factory map under the fragment's class.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.AllTestTabFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesFragmentModule_ContributeAllTestFragment.AllTestTabFragmentSubcomponent.class
)
public abstract class TestSeriesFragmentModule_ContributeAllTestFragment {
  private TestSeriesFragmentModule_ContributeAllTestFragment() {
  }

  /**
   * Factory<?> lets this entry share one map with other classes' factories.
   */
  @Binds
  @IntoMap
  @ClassKey(AllTestTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AllTestTabFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates one of these with AllTestTabFragmentModule, bound to the fragment
   * passed to the factory's create.
   */
  @Subcomponent(
      modules = AllTestTabFragmentModule.class
  )
  public interface AllTestTabFragmentSubcomponent extends AndroidInjector<AllTestTabFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AllTestTabFragment> {
    }
  }
}
