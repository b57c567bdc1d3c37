/*
 * Converts CentreDetails to and from JSON with Moshi. fromJson matches each key against a fixed
 * name table, hands each value to a shared nullable adapter for String, City or Room, and records
 * in a bitmask which fields appeared. When all five appeared it calls the plain constructor.
 * Otherwise it calls a cached reflective constructor with the mask, so missing fields keep their
 * declared defaults. toJson passes all five fields to the writer under their JSON names.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CentreDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CentreDetails>() {
  /**
   * The position of each name here is its case number in fromJson: uid is 0, room_details is 3 and
   * status is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "city", "name",
      "room_details", "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  private val nullableCityAdapter: JsonAdapter<City?> =
      moshi.adapter(City::class.java, emptySet(), "city")

  private val nullableRoomAdapter: JsonAdapter<Room?> =
      moshi.adapter(Room::class.java, emptySet(), "room")

  @Volatile
  private var constructorRef: Constructor<CentreDetails>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CentreDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): CentreDetails {
    // Every bit starts set, and each field read clears its own bit: uid clears 1, status clears
    // 16.
    var mask0 = -1
    var uid: String? = null
    var city: City? = null
    var name: String? = null
    var room: Room? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          city = nullableCityAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          room = nullableRoomAdapter.fromJson(reader)
          mask0 = mask0 and (8).inv()
        }
        4 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with bits 0 to 4 cleared, so all five keys were present. If only status is
    // absent, mask0 is 0xfffffff0 and the else branch runs.
    if (mask0 == 0xffffffe0.toInt()) {
      return CentreDetails(
          uid = uid,
          city = city,
          name = name,
          room = room,
          status = status,
      )
    } else {
      // This constructor takes the five values, the mask and a marker. For each set bit it uses
      // the declared default and ignores the null passed in.
      val localConstructor = constructorRef
          ?: CentreDetails::class.java.getDeclaredConstructor(String::class.java, City::class.java,
              String::class.java, Room::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          uid,
          city,
          name,
          room,
          status,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CentreDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("city")
    nullableCityAdapter.toJson(writer, value_.city)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    // The room field goes out under room_details, which matches the key fromJson reads.
    writer.name("room_details")
    nullableRoomAdapter.toJson(writer, value_.room)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
