/*
 * Holds the id and heading text used for the ranker carousel's header model.
 */
package com.quadator.discover.introhome.data

class RankerHeader(
    val id: String,
    val heading: String
)
