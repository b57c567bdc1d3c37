package com.quadator.consumption.basestylemodule.utils

/** Reported when analytics data that the app builds is malformed, e.g. an invalid LPSS. */
class InvalidAnalyticsException(message: String) : Exception(message)
