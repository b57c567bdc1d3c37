/*
 * Image string, heading and subheading for one value-prop card; subheading stays private.
 */
package com.quadator.subscriptions.data.local

class ValuePropCardData(val img: String, val  heading: String, private val subHeading: String)
