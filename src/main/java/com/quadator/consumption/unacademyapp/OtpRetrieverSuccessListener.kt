/*
 * A success listener for a task with no result value; it takes no action.
 */
package com.quadator.consumption.unacademyapp

import com.google.android.gms.tasks.OnSuccessListener

object OtpRetrieverSuccessListener : OnSuccessListener<Void> {
    override fun onSuccess(aVoid: Void?) {}
}
