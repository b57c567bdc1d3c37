package com.quadator.referral.viewmodel

/**
 * State of the contacts list: still loading, loaded, no contacts in the phone book, or none that
 * match the search text.
 */
enum class ContactsState {
    LOADING, LOADED, NO_CONTACTS_IN_PHONE_BOOK, NO_CONTACTS_MATCH_STRING
}
