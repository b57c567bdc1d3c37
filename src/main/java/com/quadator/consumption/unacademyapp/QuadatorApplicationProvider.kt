/*
 * Supplies the QuadatorApplication from getInstance each time it is invoked, with no caching here.
 */
package com.quadator.consumption.unacademyapp

import com.quadator.consumption.unacademyapp.utils.QuadatorApplication

private object QuadatorApplicationProvider : () -> QuadatorApplication {
    override fun invoke() = QuadatorApplication.getInstance()
}
