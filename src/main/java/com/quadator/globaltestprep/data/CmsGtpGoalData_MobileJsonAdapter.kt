/*
 * Converts the Mobile object between JSON and its four section fields, with one delegate adapter
 * per section type fetched from Moshi when this adapter is built. Reading walks the object's keys
 * and routes each known key to the matching delegate by its position in the options list. Any
 * other key is skipped. Writing a non-null value emits all four keys in a fixed order.
 */
package com.quadator.globaltestprep.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CmsGtpGoalData_MobileJsonAdapter(moshi: Moshi) : JsonAdapter<CmsGtpGoalData.Mobile>() {
  /**
   * Index order matters: 0 introSection, 1 specialClassesSection, 2 browseSection and 3
   * practiceSection, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("introSection",
      "specialClassesSection", "browseSection", "practiceSection")

  private val nullableIntroSectionAdapter: JsonAdapter<CmsGtpGoalData.Mobile.IntroSection?> =
      moshi.adapter(CmsGtpGoalData.Mobile.IntroSection::class.java, emptySet(), "introSection")

  private val nullableSpecialClassesSectionAdapter:
      JsonAdapter<CmsGtpGoalData.Mobile.SpecialClassesSection?> =
      moshi.adapter(CmsGtpGoalData.Mobile.SpecialClassesSection::class.java, emptySet(),
      "specialClassesSection")

  private val nullableBrowseSectionAdapter:
      JsonAdapter<CmsGtpGoalData.Mobile.BrowseSection?> =
      moshi.adapter(CmsGtpGoalData.Mobile.BrowseSection::class.java, emptySet(), "browseSection")

  private val nullablePracticeSectionAdapter:
      JsonAdapter<CmsGtpGoalData.Mobile.PracticeSection?> =
      moshi.adapter(CmsGtpGoalData.Mobile.PracticeSection::class.java, emptySet(),
      "practiceSection")

  /**
   * 43 is 21 prefix characters plus 21 for "CmsGtpGoalData.Mobile" plus 1 closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CmsGtpGoalData.Mobile").append(')')
    }

  override fun fromJson(reader: JsonReader): CmsGtpGoalData.Mobile {
    // Each section starts as null and is set only when its key is read, so a payload that lacks a
    // section yields a Mobile with that field null.
    var introSection: CmsGtpGoalData.Mobile.IntroSection? = null
    var specialClassesSection: CmsGtpGoalData.Mobile.SpecialClassesSection? = null
    var browseSection: CmsGtpGoalData.Mobile.BrowseSection? = null
    var practiceSection: CmsGtpGoalData.Mobile.PracticeSection? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> introSection = nullableIntroSectionAdapter.fromJson(reader)
        1 -> specialClassesSection = nullableSpecialClassesSectionAdapter.fromJson(reader)
        2 -> browseSection = nullableBrowseSectionAdapter.fromJson(reader)
        3 -> practiceSection = nullablePracticeSectionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CmsGtpGoalData.Mobile(
        introSection = introSection,
        specialClassesSection = specialClassesSection,
        browseSection = browseSection,
        practiceSection = practiceSection
    )
  }

  override fun toJson(writer: JsonWriter, value: CmsGtpGoalData.Mobile?) {
    // A null Mobile throws instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its section is null, and how that null is written is left to
    // the section's delegate adapter.
    writer.beginObject()
    writer.name("introSection")
    nullableIntroSectionAdapter.toJson(writer, value.introSection)
    writer.name("specialClassesSection")
    nullableSpecialClassesSectionAdapter.toJson(writer, value.specialClassesSection)
    writer.name("browseSection")
    nullableBrowseSectionAdapter.toJson(writer, value.browseSection)
    writer.name("practiceSection")
    nullablePracticeSectionAdapter.toJson(writer, value.practiceSection)
    writer.endObject()
  }
}
