/*
 * Data class with four nullable fields and no default values that passes "more_free_classes" to
 * BlockItemData. The JSON key special_classes maps to specialClasses.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MoreFreeClassesBlock(
  public val uid: String?,
  public val color: String?,
  public val name: String?,
  @Json(name = "special_classes") public val specialClasses: List<SpecialClasses>?,
) : BlockItemData("more_free_classes")
