/*
 * Tracks a primary-source path for success-view analytics by queuing add and remove requests
 * through a subject and applying them to SuccessViewSourceData after a short delay, while screen
 * changes are written straight away. The subscription made at construction is never disposed here,
 * and it only logs results and errors.
 */
package com.quadator.consumption.unacademyapp.segment

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics
import com.quadator.consumption.unacademyapp.models.SuccessViewSourceData
import com.quadator.consumption.unacademyapp.utils.TextHelper
import com.quadator.core.logger.UnLog
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class UserTraceAnalyticsImp : UserTraceAnalytics {

    /**
     * The first value is true for add and false for remove, and the second is the source name.
     */
    private val lpsPublishSubject = PublishSubject.create<Pair<Boolean, String>>()

    init {
        lpsPublishSubject
            .delay(150, TimeUnit.MILLISECONDS)
            .map { it ->
                SuccessViewSourceData.updateLastPrimarySourceData(it.second, it.first)
                return@map true
            }
            .subscribeOn(Schedulers.computation())
            .subscribe({
                UnLog.d("--LPS-Source-", SuccessViewSourceData.successViewSourceData.source)
                val pathForSuccessFulView = SuccessViewSourceData.successViewSourceData.pathForSuccessFulView!!
                UnLog.d("--LPS-PathNormal-", pathForSuccessFulView)
                UnLog.d("--LPS-PathCleaned-", TextHelper.removeDuplicatesNextToEachOther(pathForSuccessFulView))
            },
            {
                UnLog.d("--Error--", it.message ?: "")
            }

            )
    }
    override fun addLPS(lps: String) {
        lpsPublishSubject.onNext(Pair(true, lps))
    }

    override fun removeLPS(lps: String) {
        lpsPublishSubject.onNext(Pair(false, lps))
    }

    override fun setCurrentScreen(currentScreen: String) {
        UnLog.d("--LPS-Screen-", currentScreen)
        // An empty name is ignored, and the previous screen stays active.
        if (currentScreen.isNotEmpty()) {
            SuccessViewSourceData.currentScreenActive = currentScreen
        }
    }

    override fun clearLPSAndCurrentScreen() {
        SuccessViewSourceData.successViewSourceData?.clearAllStacksAndCurrentScreen()
    }
}
