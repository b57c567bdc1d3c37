package com.quadator.payment.dortarix

/**
 * Adds nothing of its own; all SDK setup and teardown come from DortarixBaseActivity.
 */
open class DortarixAvailabilityCheckActivity : DortarixBaseActivity() {
}
