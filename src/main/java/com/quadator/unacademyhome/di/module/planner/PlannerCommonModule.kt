/*
 * Dagger module building the planner and pre-subscription repositories from their network services
 * and local storage. PlannerPreference wraps a private SharedPreferences file, and both the click
 * repository and the language-selection repository receive one, so they read and write the same
 * stored values. None of the providers carries a scope, so each injection builds fresh objects.
 * Preference state is still shared because Android returns the same SharedPreferences for the same
 * file name within a process.
 */
package com.quadator.unacademyhome.di.module.planner

import android.app.Application
import android.content.Context
import com.quadator.consumption.networkingModule.apiServices.PaymentService
import com.quadator.consumption.networkingModule.apiServices.PlannerService
import com.quadator.consumption.networkingModule.apiServices.PreSubscriptionService
import com.quadator.unacademyhome.PlannerPreference
import com.quadator.unacademyhome.planner.ui.LanguageSelectionRepository
import com.quadator.unacademyhome.planner.ui.PlannerItemClickRepository
import com.quadator.unacademyhome.planner.ui.PlannerRepo
import com.quadator.unacademyhome.presubscription.repository.PaymentRepository
import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionRepository
import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionSharedPref
import dagger.Module
import dagger.Provides

@Module
class PlannerCommonModule {
    /**
     * Name of the preferences file; changing it points every PlannerPreference at a different,
     * empty file.
     */
    private val PLANNER_PREF = "planner_pref"

    @Provides
    fun providesPlannerItemClickRepository(plannerService: PlannerService, plannerPreference: PlannerPreference): PlannerItemClickRepository {
        return PlannerItemClickRepository(plannerService, plannerPreference)
    }

    @Provides
    fun providesPlannerRepo(plannerService: PlannerService): PlannerRepo {
        return PlannerRepo(plannerService)
    }

    @Provides
    fun providesPreSubscriptionRepository(service: PreSubscriptionService, pref: PreSubscriptionSharedPref): PreSubscriptionRepository {
        return PreSubscriptionRepository(service, pref)
    }

    @Provides
    fun providesPaymentRepository(paymentService: PaymentService): PaymentRepository {
        return PaymentRepository(paymentService)
    }

    @Provides
    fun providesPreSubscriptionSharePref(application: Application): PreSubscriptionSharedPref {
        return PreSubscriptionSharedPref(application)
    }

    @Provides
    fun providesPlannerPref(application: Application): PlannerPreference {
        // MODE_PRIVATE keeps the file readable only by this app.
        val preferences = application.getSharedPreferences(PLANNER_PREF, Context.MODE_PRIVATE)
        return PlannerPreference(preferences)
    }

    @Provides
    fun providesLanguageSelectionRepository(plannerPreference: PlannerPreference): LanguageSelectionRepository {
        return LanguageSelectionRepository(plannerPreference)
    }
}
