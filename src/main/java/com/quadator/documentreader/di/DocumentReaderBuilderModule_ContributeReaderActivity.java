/*
 * Registers the injector for ReaderActivity. The subcomponent factory is bound into
 * dagger-android's map keyed by ReaderActivity's class, and the subcomponent built from it fills
 * the activity's initRedium and bookRepository fields.
 */
package com.quadator.documentreader.di;

import com.quadator.documentreader.reader.ui.ReaderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DocumentReaderBuilderModule_ContributeReaderActivity.ReaderActivitySubcomponent.class
)
public abstract class DocumentReaderBuilderModule_ContributeReaderActivity {
  /**
   * Private: the module is never instantiated.
   */
  private DocumentReaderBuilderModule_ContributeReaderActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ReaderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReaderActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ReaderActivitySubcomponent extends AndroidInjector<ReaderActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReaderActivity> {
    }
  }
}
