/*
 * Click callback that is generic over whatever payload the caller passes.
 */
package com.quadator.askadoubt.classrating.epoxy

interface ClassRatingClickListener {
    fun <T> onClick(data: T)
}
