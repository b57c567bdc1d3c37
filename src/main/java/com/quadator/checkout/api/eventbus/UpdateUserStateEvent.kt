package com.quadator.checkout.api.eventbus

/**
 * Update user state event class for event bus communication.
 *
 * @property state the user's state.
 */
class UpdateUserStateEvent(val state: String)
