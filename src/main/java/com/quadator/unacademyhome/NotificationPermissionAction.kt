/*
 * Callback that asks the home activity to request notification permission.
 */
package com.quadator.unacademyhome

class NotificationPermissionAction(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        activity.askNotificationPermission()
    }
}
