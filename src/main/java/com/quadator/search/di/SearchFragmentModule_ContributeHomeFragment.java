/*
 * Lets dagger.android inject SearchHomeFragment: the fragment's class maps to the factory of a
 * subcomponent built from SearchHomeFragmentModule.
 */
package com.quadator.search.di;

import com.quadator.search.ui.fragment.SearchHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SearchFragmentModule_ContributeHomeFragment.SearchHomeFragmentSubcomponent.class
)
public abstract class SearchFragmentModule_ContributeHomeFragment {
  private SearchFragmentModule_ContributeHomeFragment() {
  }

  /**
   * The subcomponent has no scope annotation, so it can hold only unscoped bindings, each created
   * anew whenever requested. Each inject call builds a new subcomponent through this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchHomeFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a SearchHomeFragment instance through AndroidInjector.
   */
  @Subcomponent(
      modules = SearchHomeFragmentModule.class
  )
  public interface SearchHomeFragmentSubcomponent extends AndroidInjector<SearchHomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SearchHomeFragment> {
    }
  }
}
