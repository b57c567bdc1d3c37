/*
 * Callbacks for the landing screen's actions, which GtpLandingActivity implements with its click
 * and reminder handlers.
 */
package com.quadator.globaltestprep.ui

import com.quadator.globaltestprep.api.data.SpecialClass

interface GtpLandingListener {

    fun onTryForFreeClick()

    fun onGetSubscriptionClick()

    fun onSpecialClassesSeeAllClick()

    fun onSpecialClassClick(item: SpecialClass)

    fun onSpecialClassReminderClick(item: SpecialClass)
}
