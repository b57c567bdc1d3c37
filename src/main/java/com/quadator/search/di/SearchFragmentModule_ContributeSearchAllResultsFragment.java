/*
 * Registers SearchAllResultsFragment for dagger.android injection by keying the factory of a
 * subcomponent built from SearchAllResultsFragmentModule under the fragment's class.
 */
package com.quadator.search.di;

import com.quadator.search.ui.fragment.SearchAllResultsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SearchFragmentModule_ContributeSearchAllResultsFragment.SearchAllResultsFragmentSubcomponent.class
)
public abstract class SearchFragmentModule_ContributeSearchAllResultsFragment {
  private SearchFragmentModule_ContributeSearchAllResultsFragment() {
  }

  /**
   * Unlike the saved screens' subcomponents, this one carries no scope, so
   * SearchAllResultsFragmentModule cannot declare scoped bindings. The parent graph's bindings
   * stay reachable.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchAllResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchAllResultsFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a SearchAllResultsFragment instance through AndroidInjector.
   */
  @Subcomponent(
      modules = SearchAllResultsFragmentModule.class
  )
  public interface SearchAllResultsFragmentSubcomponent extends AndroidInjector<SearchAllResultsFragment> {
    /**
     * create binds the fragment instance into the new subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SearchAllResultsFragment> {
    }
  }
}
