/*
 * Stores a booked class on the home fragment's controller and asks it to rebuild its models, so
 * the booking is shown.
 */
package com.quadator.presubscription.ui

import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData

class PreSubscriptionBookedClassHandler(private val fragment: PreSubscriptionHomeFragment) : (BookedClassData) -> Unit {
    override fun invoke(bookedClassData: BookedClassData) {
        fragment.controller.bookedClassData = bookedClassData
        fragment.controller.requestModelBuild()
    }
}
