/*
 * Error callback that takes a Throwable and discards it without action.
 */
package com.quadator.consumption.unacademyapp

private object GetStateInfoErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
