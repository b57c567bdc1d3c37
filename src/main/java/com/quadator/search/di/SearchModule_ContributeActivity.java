/*
 * Registers SearchActivity with dagger.android. Its unscoped subcomponent installs
 * SearchFragmentModule, so the injector factories for the search home and all-results fragments
 * are held in this activity's graph, and those fragment subcomponents are its children.
 */
package com.quadator.search.di;

import com.quadator.search.ui.activity.SearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SearchModule_ContributeActivity.SearchActivitySubcomponent.class
)
public abstract class SearchModule_ContributeActivity {
  private SearchModule_ContributeActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchActivitySubcomponent.Factory builder);

  /**
   * Injects members into a SearchActivity instance through AndroidInjector.
   */
  @Subcomponent(
      modules = SearchFragmentModule.class
  )
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    /**
     * create binds the SearchActivity instance into the subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SearchActivity> {
    }
  }
}
