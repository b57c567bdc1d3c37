/*
 * Epoxy controller whose buildModels adds no models, so it always renders nothing.
 */
package com.quadator.payincash.epoxy

import com.airbnb.epoxy.AsyncEpoxyController

class PICStepsController : AsyncEpoxyController()  {
    override fun buildModels() {
    }

}
