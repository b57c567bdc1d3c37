/*
 * Adds a hidden tap gesture to a view that can lead to the developer settings screen.
 */
package com.quadator.auth.login.util

import android.content.Context
import android.view.View
import com.quadator.consumption.basestylemodule.utils.CommonUtils

// Repeated taps count up with toasts; the eighth tap opens the dev settings screen.
fun View.setupGoToDevSettingsScreen(
    context: Context,
    isNavigationAllowed: Boolean,
    goToDevScreen: () -> Unit
) = setOnClickListener(object : View.OnClickListener {
        // Lives inside the single listener object, so it keeps counting across taps and never
        // resets; taps after the eighth match no branch and do nothing.
        private var clickCount = 0

        override fun onClick(v: View) {
            // Captured once when the listener is built; if it is false, taps are not even counted.
            if (isNavigationAllowed) {
                when (++clickCount) {
                    3 -> CommonUtils.showToast(context, "2 x 1 = 2")
                    4 -> CommonUtils.showToast(context, "2 x 2 = 4")
                    5 -> CommonUtils.showToast(context, "2 x 3 = 6")
                    6 -> CommonUtils.showToast(context, "2 x 4 = 8")
                    7 -> CommonUtils.showToast(context, "2 x 5 = 10")
                    8 -> {
                        CommonUtils.showToast(context, "2 x 6 = Change the URL!!!")
                        goToDevScreen()
                    }
                }
            }
        }
    })
