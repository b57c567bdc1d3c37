/*
 * Converts SessionInfoMenu to and from a JSON object, handing each field to a nested adapter built
 * from the Moshi instance at construction. Reading walks the object's keys once, matching each
 * against a fixed name table, and builds the menu only after the object closes. Writing emits the
 * three keys in a fixed order, each through its own adapter.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.bannermodel.BannerPngGroup

class SessionInfoMenuJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SessionInfoMenu>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is date, 1 is goal and 2 is
   * banner_pngs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "goal",
      "banner_pngs")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  private val sessionItemDetailsGoalAdapter: JsonAdapter<SessionItemDetailsGoal> =
      moshi.adapter(SessionItemDetailsGoal::class.java, emptySet(), "goal")

  private val bannerPngGroupAdapter: JsonAdapter<BannerPngGroup> =
      moshi.adapter(BannerPngGroup::class.java, emptySet(), "bannerImages")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SessionInfoMenu").append(')') }

  override fun fromJson(reader: JsonReader): SessionInfoMenu {
    var date: String? = null
    var goal: SessionItemDetailsGoal? = null
    var bannerImages: BannerPngGroup? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any key not in options, so extra keys are skipped rather than
      // rejected.
      when (reader.selectName(options)) {
        0 -> date = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for goal fails here at once, whereas a goal key that never appears
        // is caught only after the loop.
        1 -> goal = sessionItemDetailsGoalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("goal", "goal", reader)
        2 -> bannerImages = bannerPngGroupAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bannerImages", "banner_pngs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only date may end up null; a missing goal or banner_pngs key throws here, naming both the
    // property and its JSON key.
    return SessionInfoMenu(
        date = date,
        goal = goal ?: throw Util.missingProperty("goal", "goal", reader),
        bannerImages = bannerImages ?: throw Util.missingProperty("bannerImages", "banner_pngs",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, menu: SessionInfoMenu?) {
    if (menu == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under their JSON names, so bannerImages goes out as banner_pngs, matching
    // what fromJson reads.
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, menu.date)
    writer.name("goal")
    sessionItemDetailsGoalAdapter.toJson(writer, menu.goal)
    writer.name("banner_pngs")
    bannerPngGroupAdapter.toJson(writer, menu.bannerImages)
    writer.endObject()
  }
}
