/*
 * Pairs each banner kind with an integer value and a lowercase type-name string.
 */
package com.quadator.consumption.entitiesModule.bannermodel

public enum class BannerType(public val value: Int, public val typeName: String) {
  GENERIC(0, "generic"),
  LEGENDS(1, "legends"),
  LESSON_BANNER(2, "lesson"),
  TEST_SERIES(3, "test_series"),
  RENEWAL(4, "renewal"),
  COMBAT(5, "combat"),
  SPECIAL_CLASS(5, "special_class"),
  PA_AWARENESS(6, "parentappinstall"),
}
