package com.quadator.livementorship.epoxy_models

/**
 * A radio option whose value is a text id, e.g. a cancel reason's uid (RadioItem holds an Int code).
 */
data class RadioItemText(val label: String, val value: String)
