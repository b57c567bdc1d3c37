/*
 * Event carrying one user state string, with no check on its value.
 */
package com.quadator.checkout.eventbus

class UpdateUserStateEvent(val state: String)
