/*
 * Holds a radio row's visible label and its numeric code value.
 */
package com.quadator.livementorship.epoxy_models

data class RadioItem(val label: String, val value: Int)
