package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a null default, so a partial or empty JSON object still parses.
 */
@JsonClass(generateAdapter = true)
data class EducatorProfilePracticeSeeAllResponse(
    val filters: List<EducatorProfilePracticeSeeAllResponse.Filter>? = null,

    @Json(name = "filters_applied")
    val filtersApplied: EducatorProfilePracticeSeeAllResponse.FiltersApplied? = null,

    val next: String? = null,

    val previous: String? = null,

    val results: List<EducatorProfilePracticeSeeAllResponse.Result>? = null
) {
  @JsonClass(generateAdapter = true)
  public data class FiltersApplied(
    public val difficulty: String? = null,
    public val topic: String? = null
  )

  /**
   * Both values and its elements may be null.
   */
  @JsonClass(generateAdapter = true)
  public data class Filter(
    public val key: String? = null,
    public val name: String? = null,
    public val values: List<EducatorProfilePracticeSeeAllResponse.Filter.Value?>? = null
  ) {
    /**
     * count is Int?, so a missing count stays null rather than 0.
     */
    @JsonClass(generateAdapter = true)
    public data class Value(
      public val count: Int? = null,
      public val name: String? = null,
      public val unit: String? = null,
      public val value: String? = null
    )
  }

  @JsonClass(generateAdapter = true)
  public data class Result(
    public val count: Int? = null,
    public val description: String? = null,
    public val tags: List<EducatorProfilePracticeSeeAllResponse.Result.Tag>? = null,
    public val title: String? = null,
    public val uid: String? = null
  ) {
    @JsonClass(generateAdapter = true)
    public data class Tag(
      public val name: String? = null
    )
  }
}
