/*
 * Lets MyTestTabFragment be injected by filing this subcomponent's factory in the
 * AndroidInjector.Factory map under the fragment's class.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.MyTestTabFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesFragmentModule_ContributeMyTestFragment.MyTestTabFragmentSubcomponent.class
)
public abstract class TestSeriesFragmentModule_ContributeMyTestFragment {
  private TestSeriesFragmentModule_ContributeMyTestFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyTestTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyTestTabFragmentSubcomponent.Factory builder);

  /**
   * MyTestTabFragmentModule's bindings live only in this subcomponent, so sibling fragments'
   * injectors cannot see them.
   */
  @Subcomponent(
      modules = MyTestTabFragmentModule.class
  )
  public interface MyTestTabFragmentSubcomponent extends AndroidInjector<MyTestTabFragment> {
    /**
     * create(fragment) binds the fragment being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyTestTabFragment> {
    }
  }
}
