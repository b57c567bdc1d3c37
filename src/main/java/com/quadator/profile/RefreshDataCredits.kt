/*
 * Reloads credits by passing the view model's privateUser to getCredits.
 */
package com.quadator.profile

internal fun refreshDataCredits(model: ProfileViewModel) {
    model.getCredits(model.privateUser)
}
