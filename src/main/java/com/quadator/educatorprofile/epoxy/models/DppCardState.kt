/*
 * States a DPP card can take: new, resume, completed, or get subscription.
 */
package com.quadator.educatorprofile.epoxy.models

enum class DppCardState {
    NEW, RESUME, COMPLETED, GET_SUBSCRIPTION
}
