/*
 * Builds an Epoxy list of contact rows on a background thread, one row per contact that has at
 * least one number. Callers set contacts and then request a model build. Each row's tap goes to
 * the injected click listener, as a WhatsApp or an SMS action depending on whether the contact has
 * a WhatsApp number.
 */
package com.quadator.referral.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.referral.clickInterface.ReferralContactsClickListener
import com.quadator.referral.clickInterface.ReferralContactsClickTypes
import com.quadator.referral.epoxy.Contact
import com.quadator.referral.epoxy.ContactsModel_

class ReferralContactsController(private val clickHandler: ReferralContactsClickListener) :
    AsyncEpoxyController() {

    var contacts: ArrayList<Contact>? = null

    override fun buildModels() {
        // While contacts is null, the build adds no models, so the list is empty.
        contacts?.apply {
            for (contact in this) {
                // A contact with an empty numbers list gets no row at all.
                if (contact.numbers.isNotEmpty()) {
                    // The model id comes from contact.id, which Epoxy uses to match rows between
                    // builds.
                    ContactsModel_().id(contact.id).data(contact).onClick {
                        // This check runs at tap time on the captured contact, so a contact with
                        // an empty whatsappNumber goes to GOTO_SMS.
                        if (contact.whatsappNumber.isNotEmpty()) {
                            clickHandler.onClicked(
                                ReferralContactsClickTypes.GOTO_WHATSAPP_MESSAGE,
                                contact
                            )
                        } else {
                            clickHandler.onClicked(
                                ReferralContactsClickTypes.GOTO_SMS,
                                contact
                            )
                        }
                    }.addTo(this@ReferralContactsController)
                }
            }
        }
    }
}
