package com.quadator.consumption.basestylemodule.analyticsbasecomponents

/** The older name of UnAnalyticsAppCompatActivity, which some screens still use. */
typealias UnAnalyticsActivity = UnAnalyticsAppCompatActivity
