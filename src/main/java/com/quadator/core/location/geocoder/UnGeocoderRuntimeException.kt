/*
 * Unchecked geocoder error whose message may be null.
 */
package com.quadator.core.location.geocoder

class UnGeocoderRuntimeException(override val message: String?) : RuntimeException(message)
