/*
 * A click handler that reaches the login activity through the given email consumer and asks it to
 * check the email and show the next screen.
 */
package com.quadator.consumption.unacademyapp

import android.view.View

class EmailConfirmClickListener(private val consumer: EmailTextConsumer
) : View.OnClickListener {
    override fun onClick(v: View) {
        consumer.activity.checkEmailAndShowNextScreen()
    }
}
