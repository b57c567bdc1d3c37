package com.quadator.discover.introhome.data

/**
 * The rankers carousel of the intro home: id is also used as its Epoxy id, data holds one image
 * url per ranker.
 */
class RankersCard(
    val id: String,
    val data: List<String>?
)
