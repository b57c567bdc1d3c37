/*
 * Converts PlannerApiModelV2 to and from a JSON object with the keys regular_programme_uids,
 * scheduled_programme_data and live_interaction_data. The constructor builds the field adapters
 * once from the supplied Moshi instance. fromJson reads keys in any order, records in a bitmask
 * which ones appeared, and uses that mask to choose between the plain constructor and a cached
 * reflective one. toJson writes all three keys in a fixed order.
 */
package com.quadator.planner.data.remote.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PlannerApiModelV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlannerApiModelV2>() {
  /**
   * The position of each name is the index that selectName returns: 0, 1 and 2 map to the three
   * fields, and any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("regular_programme_uids",
      "scheduled_programme_data", "live_interaction_data")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "regularProgrammeUids")

  /**
   * One adapter serves both scheduled_programme_data and live_interaction_data, because both are
   * lists of the same item type.
   */
  private val nullableListOfPlannerApiItemModelV2Adapter:
      JsonAdapter<List<PlannerApiItemModelV2>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlannerApiItemModelV2::class.java),
      emptySet(), "scheduledCourseDetails")

  /**
   * Looked up on the first object that lacks a key and reused afterwards; volatile so that other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<PlannerApiModelV2>? = null

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PlannerApiModelV2").append(')')
  }

  public override fun fromJson(reader: JsonReader): PlannerApiModelV2 {
    var regularProgrammeUids: List<String>? = null
    var scheduledCourseDetails: List<PlannerApiItemModelV2>? = null
    var liveInteractionData: List<PlannerApiItemModelV2>? = null
    // Starts with every bit set, and each key read clears its own bit (1, 2 or 4), so a bit still
    // set marks an absent key; if a key appears twice, the later value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          regularProgrammeUids = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          scheduledCourseDetails = nullableListOfPlannerApiItemModelV2Adapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          liveInteractionData = nullableListOfPlannerApiItemModelV2Adapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // All three keys present leaves -1 with its low three bits cleared, which is 0xfffffff8, so
    // the plain constructor is enough.
    if (mask0 == 0xfffffff8.toInt()) {
      return PlannerApiModelV2(
        regularProgrammeUids = regularProgrammeUids,
        scheduledCourseDetails = scheduledCourseDetails,
        liveInteractionData = liveInteractionData
      )
    } else {
      // If only regular_programme_uids is present, the mask is 0xfffffffe, and this constructor
      // fills the positions whose bits are still set with their Kotlin defaults; an explicit JSON
      // null clears its bit and stays null.
      val localConstructor: Constructor<PlannerApiModelV2> = this.constructorRef ?:
          PlannerApiModelV2::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(regularProgrammeUids, scheduledCourseDetails,
          liveInteractionData, mask0, null)
    }
  }

  /**
   * A null model throws instead of becoming JSON null, while null list fields go to their
   * adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: PlannerApiModelV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regular_programme_uids")
    nullableListOfStringAdapter.toJson(writer, value_.regularProgrammeUids)
    writer.name("scheduled_programme_data")
    nullableListOfPlannerApiItemModelV2Adapter.toJson(writer, value_.scheduledCourseDetails)
    writer.name("live_interaction_data")
    nullableListOfPlannerApiItemModelV2Adapter.toJson(writer, value_.liveInteractionData)
    writer.endObject()
  }
}
