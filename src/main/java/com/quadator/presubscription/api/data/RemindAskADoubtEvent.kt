package com.quadator.presubscription.api.data

/**
 * Event telling whether the user should be reminded to ask a doubt.
 *
 * @property shouldRemind A boolean indicating whether the user should be reminded to ask a doubt.
 */
class RemindAskADoubtEvent(
        val shouldRemind: Boolean
)
