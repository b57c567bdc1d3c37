package com.quadator.groups.model

import android.content.Intent

/**
 * EventBus event carrying a deeplink intent that the groups screens should handle.
 */
data class GroupsDeeplink(val intent: Intent?)
