/*
 * Supplies QuadatorModelManager.getInstance() on every invocation, with no caching here.
 */
package com.quadator.consumption.unacademyapp

import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager

private object QuadatorModelManagerProvider : () -> QuadatorModelManager {
    override fun invoke() = QuadatorModelManager.getInstance()
}
