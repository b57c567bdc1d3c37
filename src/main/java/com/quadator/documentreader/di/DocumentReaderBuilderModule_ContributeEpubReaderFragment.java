/*
 * Registers the injector for EpubReaderFragment. Its subcomponent factory goes into
 * dagger-android's map under the fragment's class, and injecting the fragment builds that
 * subcomponent to fill its @Inject fields, such as documentReaderEvents.
 */
package com.quadator.documentreader.di;

import com.quadator.documentreader.reader.ui.EpubReaderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DocumentReaderBuilderModule_ContributeEpubReaderFragment.EpubReaderFragmentSubcomponent.class
)
public abstract class DocumentReaderBuilderModule_ContributeEpubReaderFragment {
  private DocumentReaderBuilderModule_ContributeEpubReaderFragment() {
  }

  /**
   * Binding the factory as AndroidInjector.Factory<?> lets one map hold the factories of every
   * injectable class.
   */
  @Binds
  @IntoMap
  @ClassKey(EpubReaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EpubReaderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EpubReaderFragmentSubcomponent extends AndroidInjector<EpubReaderFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EpubReaderFragment> {
    }
  }
}
