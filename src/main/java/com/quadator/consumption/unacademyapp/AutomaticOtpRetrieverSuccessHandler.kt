/*
 * Success callback taking a nullable Void result and doing nothing.
 */
package com.quadator.consumption.unacademyapp

private object AutomaticOtpRetrieverSuccessHandler : (Void?) -> Unit {
    override fun invoke(unused: Void?) {}
}
