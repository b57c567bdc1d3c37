/*
 * Dagger module for BatchDetailsFragment that builds six section controllers and combines them
 * with the BatchViewModel into one BatchDetailsAdapter. The fragment enters the graph twice: as
 * the source of its host Activity, and as the click listener handed to the schedule and about
 * controllers. No provider here declares a scope, so each injection of the adapter builds a fresh
 * set of controllers.
 */
package com.quadator.unacademyhome.batch.dagger

import android.app.Activity
import android.content.Context

import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.TtuHelperApi
import com.quadator.specialclass.util.SpecialClassTimeUtil
import com.quadator.unacademyhome.batch.BatchDetailsFragment
import com.quadator.unacademyhome.batch.adapters.BatchDetailsAdapter
import com.quadator.unacademyhome.batch.controllers.BatchTestimonialController
import com.quadator.unacademyhome.batch.controllers.BatchesAboutController
import com.quadator.unacademyhome.batch.controllers.BatchesEducatorController
import com.quadator.unacademyhome.batch.controllers.InfoController
import com.quadator.unacademyhome.batch.controllers.ScheduleController
import com.quadator.unacademyhome.batch.controllers.SyllabusController
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel

import dagger.Provides
import dagger.Module

@Module
class BatchDetailsFragmentModule {
    @Provides
    fun provideContext(batchDetailsFragment: BatchDetailsFragment): Activity = batchDetailsFragment.requireActivity()

    @Provides
    fun providesInfoController(context: Context,  lmpSalesEvents: LivementorshipApi, commonEvents: CommonEventsInterface, ttuHelperApi: TtuHelperApi, liveMentorshipNavigation: LivementorshipNavigation): InfoController {
        // The parameter named lmpSalesEvents is the LivementorshipApi instance. The Context used
        // here is a separate binding from the Activity provided above.
        return InfoController(context,  lmpSalesEvents, commonEvents, ttuHelperApi, liveMentorshipNavigation)
    }

    @Provides
    fun providesBatchTestimonialController(context: Context): BatchTestimonialController {
        return BatchTestimonialController(context)
    }

    @Provides
    fun providesScheduleController(context: Activity, clickListener: BatchDetailsFragment, commonEvents: CommonEventsInterface, specialClassTimeUtil: SpecialClassTimeUtil): ScheduleController {
        // The fragment itself acts as the click listener, so callbacks from schedule items are
        // delivered to BatchDetailsFragment.
        return ScheduleController(context, clickListener, commonEvents, specialClassTimeUtil)
    }

    @Provides
    fun providesSyllabusController(colorUtils: ColorUtils): SyllabusController {
        return SyllabusController(colorUtils)
    }

    @Provides
    fun providesBatchesEducatorController(): BatchesEducatorController {
        return BatchesEducatorController()
    }

    @Provides
    fun providesBatchesAboutController(clickListener: BatchDetailsFragment): BatchesAboutController {
        // The about controller receives the same fragment as its click listener.
        return BatchesAboutController(clickListener)
    }

    @Provides
    fun providesBatchDetailsAdapter(aboutController: BatchesAboutController, scheduleController: ScheduleController,
                                    educatorsBatchController: BatchesEducatorController, syllabusController: SyllabusController, infoController: InfoController,
                                    batchTestimonialController: BatchTestimonialController, viewModel: BatchViewModel): BatchDetailsAdapter {
        // Arguments follow the constructor's parameter order: the six controllers first, then the
        // view model.
        return BatchDetailsAdapter(aboutController, scheduleController, educatorsBatchController, syllabusController, infoController, batchTestimonialController, viewModel)
    }

}
