/*
 * Callbacks the TTU screen receives for callback and WhatsApp chat actions.
 */
package com.quadator.unacademyhome.ttu

import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus

interface TTUActivityClickListener {
    fun onCallBackClick(status: TtuStatus?)
    fun onChatOnWhatsAppClick(status: TtuStatus?)
}
