/*
 * Reads and writes DailyStreak objects as JSON through Moshi. The constructor obtains delegate
 * adapters once, and fields of the same type share them. fromJson records in a bit mask which of
 * the eight keys appeared. When all eight appear, it calls the ordinary constructor. Otherwise it
 * calls, through reflection, a constructor that also takes the mask, so Kotlin's declared defaults
 * fill the missing properties. toJson writes the eight keys in a fixed order.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class DailyStreakJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DailyStreak>() {
  /**
   * Option indices 0 to 7 match the when branches in fromJson and the bit positions cleared in
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "date", "duration", "is_completed", "is_valid", "percentage_completed", "type",
      "type_display", "uid")

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableIntAdapter: JsonAdapter<Int?>

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  private val nullablePercentageCompletedAdapter:
      JsonAdapter<DailyStreak.PercentageCompleted?>

  // Cached synthetic defaults constructor, used when some fields are absent from the JSON
  @Volatile
  private var constructorRef: Constructor<DailyStreak>? = null

  /**
   * Four delegates cover eight fields: typeDisplay and uid reuse the string adapter, type reuses
   * the int adapter, and isValid reuses the boolean adapter.
   */
  init {
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(),
        "date")
    nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "duration")
    nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isCompleted")
    nullablePercentageCompletedAdapter =
        moshi.adapter(DailyStreak.PercentageCompleted::class.java,
        emptySet(), "percentageCompleted")
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DailyStreak").append(')')
  }

  override fun fromJson(reader: JsonReader): DailyStreak {
    var date: String? = null
    var duration: Int? = null
    var isCompleted: Boolean? = null
    var isValid: Boolean? = null
    var percentageCompleted: DailyStreak.PercentageCompleted? = null
    var type: Int? = null
    var typeDisplay: String? = null
    var uid: String? = null
    // mask0 starts with all 32 bits set, and bit i stays set until the key with option index i is
    // seen. For example, if only date and uid arrive, bits 0 and 7 are cleared and mask0 becomes
    // -130.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          date = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // supplied and is passed through rather than defaulted.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          duration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          isCompleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          isValid = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          percentageCompleted = nullablePercentageCompletedAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          typeDisplay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 is 0xFFFFFF00: all eight low bits are cleared, meaning every key was present, so every
    // constructor argument is known.
    if (mask0 == -256) {
      return DailyStreak(
          date = date,
          duration = duration,
          isCompleted = isCompleted,
          isValid = isValid,
          percentageCompleted = percentageCompleted,
          type = type,
          typeDisplay = typeDisplay,
          uid = uid
      )
    } else {
      // The lookup is cached in constructorRef. Two threads racing here may both perform it, which
      // only repeats work. The signature is the eight property types followed by an int mask and a
      // marker type, and it must follow any change to DailyStreak's properties.
      val localConstructor: Constructor<DailyStreak> = this.constructorRef ?:
          DailyStreak::class.java.getDeclaredConstructor(String::class.java,
          Integer::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          DailyStreak.PercentageCompleted::class.java, Integer::class.java,
          String::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The set bits in mask0 tell this constructor which arguments to replace with their declared
      // defaults, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          date,
          duration,
          isCompleted,
          isValid,
          percentageCompleted,
          type,
          typeDisplay,
          uid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DailyStreak?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties go to the delegates as nulls, so whether their keys appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("is_completed")
    nullableBooleanAdapter.toJson(writer, value_.isCompleted)
    writer.name("is_valid")
    nullableBooleanAdapter.toJson(writer, value_.isValid)
    writer.name("percentage_completed")
    nullablePercentageCompletedAdapter.toJson(writer, value_.percentageCompleted)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("type_display")
    nullableStringAdapter.toJson(writer, value_.typeDisplay)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
