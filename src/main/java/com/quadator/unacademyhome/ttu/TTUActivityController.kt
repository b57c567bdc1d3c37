/*
 * Builds the Epoxy list for the talk-to screen, adding a single TTU card only when
 * ttuHelperApi.canShowTalkToQuadator accepts the current questions and status. Three of the data
 * properties request a rebuild when they change. The card's chat and callback clicks pass the
 * current status to the listener.
 */
package com.quadator.unacademyhome.ttu

import com.airbnb.epoxy.EpoxyController
import com.quadator.batchescommon.epoxy.model.TTUModelV2_
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.TtuHelperApi

class TTUActivityController(private val ttuHelperApi: TtuHelperApi, private val listener: TTUActivityClickListener, private val commonEvents: CommonEventsInterface) : EpoxyController() {

  companion object {
    const val GRID_SPAN_COUNT = 6
  }

  // Rebuilds the models only when the value actually changes
  var ttuQuestionsData: List<TtuQuestion>? = null
    set(value) {
      if (value != field) {
        field = value
        requestModelBuild()
      }
    }

  var ttuStatusData: TtuStatus? = null
    set(value) {
      if (value != field) {
        field = value
        requestModelBuild()
      }
    }

  var ttuCMSData: TTUResponse? = null
    set(value) {
      if (value != field) {
        field = value
        requestModelBuild()
      }
    }

  /**
   * Has no custom setter, so a new value only shows once a change to another property, or some
   * other requestModelBuild call, runs buildModels again.
   */
  var goalName: String? = null

  override fun buildModels() {
    if (ttuHelperApi.canShowTalkToQuadator(ttuQuestionsData, ttuStatusData)) {
      // The fixed id keeps the card stable across rebuilds, so Epoxy updates it in place rather
      // than adding a second copy.
      TTUModelV2_()
        .id("TTUModel")
        .ttuData(ttuStatusData)
        .setCallButtonEnabled(true)
        .commonEvents(commonEvents)
        .gotoTalkToUA {
          listener.onChatOnWhatsAppClick(ttuStatusData)
        }
        .onCallBackClick {
          listener.onCallBackClick(ttuStatusData)
        }
        .ttuCmsData(ttuCMSData)
        .goalName(goalName)
        .addTo(this)
    }
  }
}
