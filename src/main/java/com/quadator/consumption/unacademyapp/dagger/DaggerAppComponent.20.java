package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributePaperSetTopicsFragment$PaperSetTopicsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributePaperSetsFragment$PaperSetsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeQuestionPillChooserFragment$QuestionPillChooserFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeTextBookChaptersFragment$TextBookChaptersFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeTextBookQuestionsFragment$TextBookQuestionsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeTextBooksFragment$TextBooksFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeTipsToCaptureDoubtFragment$TipsToCaptureDoubtFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityModule;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.askadoubt.viewmodel.AadViewModel;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Non-static inner class, so each instance belongs to one DaggerAppComponent. Its constructor is
   * private, so only the enclosing component can create it.
   */
  public final class AskADoubtActivitySubcomponentImpl implements AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent {
    /**
     * Kept as a Provider, so a view model is obtained only when get() is called. Whether repeated
     * calls share one instance depends on the binding behind it.
     */
    private Provider<AadViewModel> provideAadViewModelProvider;

    /**
     * There is one factory provider per fragment subcomponent type. Fragments get their
     * subcomponents through these factories rather than building them directly.
     */
    private Provider<AadActivityFragmentsModule_ContributePaperSetTopicsFragment$PaperSetTopicsFragmentSubcomponent.Factory> paperSetTopicsFragmentSubcomponentFactoryProvider;

    private Provider<AadActivityFragmentsModule_ContributePaperSetsFragment$PaperSetsFragmentSubcomponent.Factory> paperSetsFragmentSubcomponentFactoryProvider;

    private Provider<AadActivityFragmentsModule_ContributeQuestionPillChooserFragment$QuestionPillChooserFragmentSubcomponent.Factory> questionPillChooserFragmentSubcomponentFactoryProvider;

    private Provider<AadActivityFragmentsModule_ContributeTextBookChaptersFragment$TextBookChaptersFragmentSubcomponent.Factory> textBookChaptersFragmentSubcomponentFactoryProvider;

    private Provider<AadActivityFragmentsModule_ContributeTextBookQuestionsFragment$TextBookQuestionsFragmentSubcomponent.Factory> textBookQuestionsFragmentSubcomponentFactoryProvider;

    private Provider<AadActivityFragmentsModule_ContributeTextBooksFragment$TextBooksFragmentSubcomponent.Factory> textBooksFragmentSubcomponentFactoryProvider;

    private Provider<AadActivityFragmentsModule_ContributeTipsToCaptureDoubtFragment$TipsToCaptureDoubtFragmentSubcomponent.Factory> tipsToCaptureDoubtFragmentSubcomponentFactoryProvider;

    private AskADoubtActivitySubcomponentImpl(AadActivityModule aadActivityModuleParam,
        AskADoubtActivity askADoubtActivityParam) {

      // Both parameters go straight to initialize. No field is assigned directly in this
      // constructor, so any use of the providers depends on that call finishing first.
      initialize(aadActivityModuleParam, askADoubtActivityParam);

    }

  }
}
