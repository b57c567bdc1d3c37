/*
 * Pairs a possibly null contact list with the ContactsState the UI shows for it.
 */
package com.quadator.referral.viewmodel

import com.quadator.referral.epoxy.Contact
import java.util.ArrayList

data class ContactsForUi(
    val contact: ArrayList<Contact>?,
    val state: ContactsState
)
