/*
 * Dagger module that builds the controllers behind BatchDetailsFragment's pages and the adapter
 * that combines them. Six controllers are @FragmentScope, so each fragment component shares one
 * instance of each between the adapter and any other injection site. StoreBatchInfoController and
 * the adapter are unscoped and built anew on each request. Context comes from the enclosing graph,
 * while Activity is supplied here from the fragment's host. The fragment also acts as click
 * listener for several controllers, so it must be bound in the graph before any of them is built.
 */
package com.quadator.batch.dagger

import android.app.Activity
import android.content.Context

import com.quadator.batch.BatchDetailsFragment
import com.quadator.batch.adapters.BatchDetailsAdapter
import com.quadator.batch.controllers.BatchTestimonialController
import com.quadator.batch.controllers.BatchesAboutController
import com.quadator.batch.controllers.BatchesEducatorController
import com.quadator.batch.controllers.InfoController
import com.quadator.batch.controllers.ScheduleController
import com.quadator.batch.controllers.StoreBatchInfoController
import com.quadator.batch.controllers.SyllabusController
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.presubscription.api.interfaces.TtuHelperApi
import com.quadator.specialclass.util.SpecialClassTimeUtil

import dagger.Module
import dagger.Provides

@Module
class BatchDetailsFragmentModule {

    @Provides
    fun provideContext(batchDetailsFragment: BatchDetailsFragment): Activity {
        // requireActivity throws IllegalStateException when the fragment is not attached, so any
        // binding that needs Activity must be resolved while the fragment is attached.
        return batchDetailsFragment.requireActivity()
    }

    @FragmentScope
    @Provides
    fun providesInfoController(
        context: Context,
        lmpSalesEvents: LivementorshipApi,
        commonEvents: CommonEventsInterface,
        ttuHelperApi: TtuHelperApi,
        liveMentorshipNavigation: LivementorshipNavigation,
    ): InfoController {
        return InfoController(
            context,
            lmpSalesEvents,
            commonEvents,
            ttuHelperApi,
            liveMentorshipNavigation,
        )
    }

    @FragmentScope
    @Provides
    fun providesBatchTestimonialController(
        context: Context,
    ): BatchTestimonialController {
        return BatchTestimonialController(context)
    }

    @FragmentScope
    @Provides
    fun providesScheduleController(
        context: Activity,
        clickListener: BatchDetailsFragment,
        commonEvents: CommonEventsInterface,
        specialClassTimeUtil: SpecialClassTimeUtil,
    ): ScheduleController {
        return ScheduleController(context, clickListener, commonEvents, specialClassTimeUtil)
    }


    @FragmentScope
    @Provides
    fun providesSyllabusController(
        colorUtils: ColorUtils
    ): SyllabusController {
        return SyllabusController(
            colorUtils
        )
    }

    /**
     * Takes no dependencies but is still fragment-scoped, so the fragment component keeps one
     * instance.
     */
    @FragmentScope
    @Provides
    fun providesBatchesEducatorController(

    ): BatchesEducatorController {
        return BatchesEducatorController()
    }

    @FragmentScope
    @Provides
    fun providesBatchesAboutController(
        context: Activity,
        commonEvents: CommonEventsInterface,
        ttuHelperApi: TtuHelperApi,
        clickListener: BatchDetailsFragment,
        preSubDateHelper: PreSubDateHelper,
        specialClassTimeUtil: SpecialClassTimeUtil,
    ): BatchesAboutController {
        // The constructor takes the click listener last, after the time util, which differs from
        // this method's parameter order.
        return BatchesAboutController(
            context, commonEvents, ttuHelperApi,
            preSubDateHelper, specialClassTimeUtil, clickListener
        )
    }

    /**
     * Not scoped, so every injection point gets a separate controller; fragment and clickListener
     * both resolve to the same BatchDetailsFragment binding.
     */
    @Provides
    fun providesStoreBatchInfoController(
        fragment: BatchDetailsFragment,
        clickListener: BatchDetailsFragment,
        commonEvents: CommonEventsInterface,
        specialClassTimeUtil: SpecialClassTimeUtil,
        lmpSalesEvents: LivementorshipApi,
        ttuHelperApi: TtuHelperApi,
        liveMentorshipNavigation: LivementorshipNavigation,
    ): StoreBatchInfoController {
        return StoreBatchInfoController(
            fragment.requireContext(),
            clickListener,
            commonEvents,
            specialClassTimeUtil,
            lmpSalesEvents,
            ttuHelperApi,
            liveMentorshipNavigation,
        )
    }

    /**
     * The adapter's pages show the fragment-scoped controllers that the fragment fills. The view
     * model comes from the activity-keyed store.
     */
    @Provides
    fun providesBatchDetailsAdapter(
        aboutController: BatchesAboutController,
        scheduleController: ScheduleController,
        educatorsBatchController: BatchesEducatorController,
        syllabusController: SyllabusController,
        infoController: InfoController,
        batchTestimonialController: BatchTestimonialController,
        viewModel: BatchViewModel,
    ): BatchDetailsAdapter {
        return BatchDetailsAdapter(
            aboutController,
            scheduleController,
            educatorsBatchController,
            syllabusController,
            infoController,
            batchTestimonialController,
            viewModel
        )
    }

}
