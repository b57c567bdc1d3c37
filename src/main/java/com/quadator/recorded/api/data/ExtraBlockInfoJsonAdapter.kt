/*
 * Converts ExtraBlockInfo to and from a JSON object with nine keys, using four shared Moshi
 * adapters for strings, Ints, Cta lists and Course.Tab lists. fromJson collects values into locals
 * and tracks in mask0 which of the six defaulted properties appeared. If all six did, it calls the
 * constructor directly. Otherwise it calls the synthetic defaults constructor by reflection,
 * cached in constructorRef. toJson writes all nine keys in declaration order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ExtraBlockInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraBlockInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sub_header", "cta_list", "count",
      "description", "entity_type", "header", "id", "label", "tabs")

  /**
   * Reused for sub_header, description, entity_type, header, id and label.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subHeader")

  private val nullableListOfCtaAdapter: JsonAdapter<List<Cta>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Cta::class.java), emptySet(),
      "ctaList")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableListOfTabAdapter: JsonAdapter<List<Course.Tab>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Course.Tab::class.java),
      emptySet(), "tabs")

  /**
   * Looked up by the first fromJson call that misses a defaulted key, then reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<ExtraBlockInfo>? = null

  /**
   * 36 = 21 prefix characters + 14 for the type name + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ExtraBlockInfo").append(')') }

  public override fun fromJson(reader: JsonReader): ExtraBlockInfo {
    var subHeader: String? = null
    var ctaList: List<Cta>? = null
    var count: Int? = null
    var description: String? = null
    var entityType: String? = null
    var header: String? = null
    var id: String? = null
    var label: String? = null
    var tabs: List<Course.Tab>? = null
    // Bit n matches constructor parameter n. Only bits 2 to 7, for count through label, are ever
    // cleared, because sub_header, cta_list and tabs have no defaults and need no tracking.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // There is no mask update here, so a missing sub_header, cta_list or tabs simply stays
        // null.
        0 -> subHeader = nullableStringAdapter.fromJson(reader)
        1 -> ctaList = nullableListOfCtaAdapter.fromJson(reader)
        2 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          entityType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          header = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> tabs = nullableListOfTabAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xFFFFFF03 has bits 2 to 7 clear, which means all six defaulted keys were read. Example:
    // JSON lacking "count" and "id" gives 0xFFFFFF03 or 0x4 or 0x40 = 0xFFFFFF47, so the
    // reflective path runs and those two properties take their defaults.
    if (mask0 == 0xFFFFFF03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExtraBlockInfo(
          subHeader = subHeader,
          ctaList = ctaList,
          count = count,
          description = description,
          entityType = entityType,
          header = header,
          id = id,
          label = label,
          tabs = tabs
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ExtraBlockInfo> = this.constructorRef ?:
          ExtraBlockInfo::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments follow the parameter order of the lookup above: the nine values, then mask0
      // so the constructor substitutes defaults wherever bits are still set, then null for the
      // DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          subHeader,
          ctaList,
          count,
          description,
          entityType,
          header,
          id,
          label,
          tabs,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written even when its value is null. Whether those nulls reach the output depends
   * on the writer's serializeNulls setting, since a skipped null also drops its pending name.
   */
  public override fun toJson(writer: JsonWriter, value: ExtraBlockInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sub_header")
    nullableStringAdapter.toJson(writer, value.subHeader)
    writer.name("cta_list")
    nullableListOfCtaAdapter.toJson(writer, value.ctaList)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("entity_type")
    nullableStringAdapter.toJson(writer, value.entityType)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value.header)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("tabs")
    nullableListOfTabAdapter.toJson(writer, value.tabs)
    writer.endObject()
  }
}
