/*
 * Registers the injector for DocumentReaderActivity. The module binds the activity's subcomponent
 * factory into dagger-android's map, keyed by the activity class. Injection looks up that key and
 * builds a subcomponent that fills the activity's @Inject fields.
 */
package com.quadator.documentreader.di;

import com.quadator.documentreader.ui.DocumentReaderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DocumentReaderBuilderModule_ContributeDocumentReaderActivity.DocumentReaderActivitySubcomponent.class
)
public abstract class DocumentReaderBuilderModule_ContributeDocumentReaderActivity {
  /**
   * Private: the module is only read for its bindings and is never instantiated.
   */
  private DocumentReaderBuilderModule_ContributeDocumentReaderActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(DocumentReaderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocumentReaderActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DocumentReaderActivitySubcomponent extends AndroidInjector<DocumentReaderActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DocumentReaderActivity> {
    }
  }
}
