package com.quadator.search.data

/**
 * Plain holder for combined search results: optional analytics fields and a list of educators,
 * both defaulting to null. It carries no Moshi annotations.
 */
data class SearchAllResultsData(
    val analyticsProps: AnalyticsProperties? = null,
    val educators: List<Educator>? = null,
) {
    /**
     * query is private, so callers cannot read it, yet equals, hashCode and toString still include
     * it.
     */
    data class AnalyticsProperties(
        private val query: String?,
        val indexName: String?,
        val queryId: String?,
    )

    data class Educator(
        val type: String?,
        val uid: String?,
        val userName: String?,
        val name: String?,
        val avatar: String?,
        val levelId: Int?,
        val followersCount: Long?,
        val bio: String?,
        val entityId: String?
    )
}
