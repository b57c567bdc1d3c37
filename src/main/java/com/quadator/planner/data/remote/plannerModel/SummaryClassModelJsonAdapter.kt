/*
 * Reads and writes SummaryClassModel as a JSON object with a single statuses key, handing each
 * list element to the SummaryClassStatus adapter that Moshi resolves. fromJson records in one mask
 * bit whether the key appeared and uses that bit to choose between the direct constructor and a
 * cached reflective one.
 */
package com.quadator.planner.data.remote.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SummaryClassModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SummaryClassModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statuses")

  private val nullableListOfSummaryClassStatusAdapter: JsonAdapter<List<SummaryClassStatus>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SummaryClassStatus::class.java),
      emptySet(), "statuses")

  @Volatile
  private var constructorRef: Constructor<SummaryClassModel>? = null

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SummaryClassModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): SummaryClassModel {
    var statuses: List<SummaryClassStatus>? = null
    // Bit 0 stays set only if statuses never appears, because skipped unknown keys leave the mask
    // untouched.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          statuses = nullableListOfSummaryClassStatusAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, meaning that statuses was present, even if its value
    // was JSON null.
    if (mask0 == 0xfffffffe.toInt()) {
      return SummaryClassModel(
        statuses = statuses
      )
    } else {
      // When statuses is absent, the mask stays -1 and the declared default of null is applied, so
      // both paths give the same field value.
      val localConstructor: Constructor<SummaryClassModel> = this.constructorRef ?:
          SummaryClassModel::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(statuses, mask0, null)
    }
  }

  /**
   * A null model throws rather than writing JSON null; the adapter must be wrapped in nullSafe()
   * for that.
   */
  public override fun toJson(writer: JsonWriter, `value`: SummaryClassModel?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statuses")
    nullableListOfSummaryClassStatusAdapter.toJson(writer, `value`.statuses)
    writer.endObject()
  }
}
