/*
 * Private constants: a -1 error value for a joined date and a preference key.
 */
package com.quadator.consumption.unacademyapp.helpers

private const val DATE_JOINED_ERR_STATE: Long = -1L

private const val PREF_EXP_DATE_JOINED = "perf_exp_date_joined"
