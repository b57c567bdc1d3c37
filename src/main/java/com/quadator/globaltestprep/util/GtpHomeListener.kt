/*
 * The home screen's click callbacks: the practice, browse and TTU actions, the see-all links, card
 * taps and the subscription prompt.
 */
package com.quadator.globaltestprep.util

import com.quadator.globaltestprep.api.data.SpecialClass

interface GtpHomeListener {
    fun onPracticeActionClick()
    fun onBrowseActionClick()
    fun onTTUActionClick()
    fun onSpecialClassesSeeAllClick()
    fun onTestsSeeAllClick(testClickData: TestClickData)
    fun onSpecialClassCardClick(specialClass: SpecialClass)
    fun onGetSubscriptionClick()
    fun onTestCardClick(testClickData: TestClickData)
}
