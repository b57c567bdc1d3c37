/*
 * Receives the analytics manager through injection and declares no members of its own.
 */
package com.quadator.unacademyhome.planner.events

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import javax.inject.Inject

class BatchEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {}
