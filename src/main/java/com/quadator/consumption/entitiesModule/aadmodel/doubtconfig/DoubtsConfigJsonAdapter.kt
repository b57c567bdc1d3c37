/*
 * Converts DoubtsConfig to and from a JSON object for Moshi. fromJson walks the object's keys and
 * matches each against options. It reads the value with a shared per-type adapter and clears that
 * field's bit in a mask. It then calls the class's synthetic defaults constructor by reflection,
 * passing the values plus the mask. toJson writes every field under its key in a fixed order. The
 * options order, the when branches, the mask bits and the constructor parameters must stay
 * aligned, so adding or reordering a field means changing all four.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("Detekt", "WildcardImport")
class DoubtsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<DoubtsConfig>() {
  /**
   * The index of each key is what selectName returns and also its bit in mask0; for example,
   * "sample" is index 7, which is bit 0x80.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "allowed_to_ask_new_doubt",
      "daily_remaining_doubts_count",
      "daily_remaining_open_doubts_count",
      "daily_total_doubts_count",
      "did_user_ask_first_doubt",
      "daily_total_open_doubts_count",
      "is_aad_available",
      "sample")

  /**
   * The name passed is the first Boolean field, but this adapter serves all three Boolean fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowedToAskNewDoubt")

  /**
   * Shared by the four Int fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "dailyRemainingDoubtsCount")

  /**
   * Delegates the nested object to Moshi's adapter for Sample.
   */
  private val nullableSampleAdapter: JsonAdapter<Sample?> =
      moshi.adapter(Sample::class.java, emptySet(), "sample")

  @Volatile
  private var constructorRef: Constructor<DoubtsConfig>? = null

  /**
   * Capacity 34 is the exact length of "GeneratedJsonAdapter(DoubtsConfig)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DoubtsConfig").append(')') }

  override fun fromJson(reader: JsonReader): DoubtsConfig {
    var allowedToAskNewDoubt: Boolean? = null
    var dailyRemainingDoubtsCount: Int? = null
    var dailyRemainingOpenDoubtsCount: Int? = null
    var dailyTotalDoubtsCount: Int? = null
    var didUserAskFirstDoubt: Boolean? = null
    var dailyTotalOpenDoubtsCount: Int? = null
    var isAadAvailable: Boolean? = null
    var sample: Sample? = null
    // All bits set means every parameter takes its default, and each key seen clears its bit. If
    // the JSON holds only daily_total_doubts_count, mask0 ends as 0xfffffff7, with bit 3 clear.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null yields null here and still clears the bit. If a key repeats, the later
          // value overwrites the earlier one.
          allowedToAskNewDoubt = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dailyRemainingDoubtsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dailyRemainingOpenDoubtsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          dailyTotalDoubtsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          didUserAskFirstDoubt = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          dailyTotalOpenDoubtsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isAadAvailable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          sample = nullableSampleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace once hasNext reports no more names.
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<DoubtsConfig> = this.constructorRef ?: DoubtsConfig::class.java.getDeclaredConstructor(
        Boolean::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Boolean::class.javaObjectType,
        Int::class.javaObjectType,
        Boolean::class.javaObjectType,
        Sample::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it }
    // Arguments follow the declared parameter order: the eight values, then the mask, then a null
    // marker. Since every default in DoubtsConfig is null, a set bit and a null value produce the
    // same property.
    return localConstructor.newInstance(
        allowedToAskNewDoubt,
        dailyRemainingDoubtsCount,
        dailyRemainingOpenDoubtsCount,
        dailyTotalDoubtsCount,
        didUserAskFirstDoubt,
        dailyTotalOpenDoubtsCount,
        isAadAvailable,
        sample,
        mask0,
        null
    )
  }

  /**
   * Rejects a null value with NullPointerException; callers that need null output wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: DoubtsConfig?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still passed to the writer. Whether they appear as "key": null depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("allowed_to_ask_new_doubt")
    nullableBooleanAdapter.toJson(writer, value.allowedToAskNewDoubt)
    writer.name("daily_remaining_doubts_count")
    nullableIntAdapter.toJson(writer, value.dailyRemainingDoubtsCount)
    writer.name("daily_remaining_open_doubts_count")
    nullableIntAdapter.toJson(writer, value.dailyRemainingOpenDoubtsCount)
    writer.name("daily_total_doubts_count")
    nullableIntAdapter.toJson(writer, value.dailyTotalDoubtsCount)
    writer.name("did_user_ask_first_doubt")
    nullableBooleanAdapter.toJson(writer, value.didUserAskFirstDoubt)
    writer.name("daily_total_open_doubts_count")
    nullableIntAdapter.toJson(writer, value.dailyTotalOpenDoubtsCount)
    writer.name("is_aad_available")
    nullableBooleanAdapter.toJson(writer, value.isAadAvailable)
    writer.name("sample")
    nullableSampleAdapter.toJson(writer, value.sample)
    writer.endObject()
  }
}
