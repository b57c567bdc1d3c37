/*
 * Event object that carries one user state string, set when it is created.
 */
package com.quadator.unacademyhome.checkout.eventBus

class UpdateUserStateEvent(val state: String)
