/*
 * A model with no properties, so its JSON form is an empty object.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LatestFeedback
