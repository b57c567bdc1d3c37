/*
 * Lists four display states for a card: new, resume, completed or get subscription.
 */
package com.quadator.practice.epoxy.model

enum class DppCardState {
    NEW,
    RESUME,
    COMPLETED,
    GET_SUBSCRIPTION
}
