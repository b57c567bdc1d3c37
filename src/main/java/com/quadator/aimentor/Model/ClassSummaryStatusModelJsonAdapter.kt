/*
 * Converts ClassSummaryStatusModel to and from a JSON object with seven snake_case keys. Each
 * value is read and written through a shared nullable Int, String or List<QuotaText> adapter.
 * fromJson fills local variables and keeps a bitmask of which keys appeared. When all seven keys
 * are present it builds the model directly; otherwise it goes through a cached reflective defaults
 * constructor. toJson writes all seven keys in a fixed order.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassSummaryStatusModelJsonAdapter(moshi: Moshi) : JsonAdapter<ClassSummaryStatusModel>() {
  /**
   * selectName returns the index of a matched name in this list, so the order here must match the
   * when branches in fromJson; a name not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "header",
      "sub_header", "icon", "grey_icon", "access_quota_reached_text",
      "request_quota_reached_text")

  /**
   * The boxed Int type makes a JSON null read as null instead of failing; the last argument names
   * the property in error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  private val nullableListOfQuotaTextAdapter: JsonAdapter<List<QuotaText>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuotaText::class.java),
      emptySet(), "accessQuotaReachedText")

  /**
   * Looked up on the first object that lacks some keys, then reused. It is volatile so a
   * constructor stored by one thread is seen by others; if two threads race, both just repeat the
   * same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ClassSummaryStatusModel>? = null

  /**
   * The capacity of 45 is the exact length of the text built here: 21 + 23 + 1 characters.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ClassSummaryStatusModel").append(')') }

  override fun fromJson(reader: JsonReader): ClassSummaryStatusModel {
    var status: Int? = null
    var header: String? = null
    var subHeader: String? = null
    var icon: String? = null
    var greyIcon: String? = null
    var accessQuotaReachedText: List<QuotaText>? = null
    var requestQuotaReachedText: List<QuotaText>? = null
    // Bit i stays set until key i is read, so starting at -1 marks every parameter as absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned on the next name.
          reader.skipValue()
        }
        0 -> {
          status = nullableIntAdapter.fromJson(reader)
          // A key given as JSON null still clears its bit, so an explicit null replaces the
          // default instead of keeping it; a repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          header = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          subHeader = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          greyIcon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          accessQuotaReachedText = nullableListOfQuotaTextAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          requestQuotaReachedText = nullableListOfQuotaTextAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has bits 0 to 6 all cleared, meaning every property was read and no defaults are
    // needed.
    if (mask0 == 0xffffff80.toInt()) {
      return ClassSummaryStatusModel(
        status = status,
        header = header,
        subHeader = subHeader,
        icon = icon,
        greyIcon = greyIcon,
        accessQuotaReachedText = accessQuotaReachedText,
        requestQuotaReachedText = requestQuotaReachedText
      )
    } else {
      // Kotlin's defaults constructor takes the seven values, the mask whose set bits select
      // default values, and a marker passed as null. For example, JSON with only status and header
      // gives mask 0xfffffffc, so the other five parameters take their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ClassSummaryStatusModel::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          status,
          header,
          subHeader,
          icon,
          greyIcon,
          accessQuotaReachedText,
          requestQuotaReachedText,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ClassSummaryStatusModel?) {
    // A null model is rejected here; wrapping the adapter in nullSafe() writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven names are written even when their values are null; whether null entries reach the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value.header)
    writer.name("sub_header")
    nullableStringAdapter.toJson(writer, value.subHeader)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.name("grey_icon")
    nullableStringAdapter.toJson(writer, value.greyIcon)
    writer.name("access_quota_reached_text")
    nullableListOfQuotaTextAdapter.toJson(writer, value.accessQuotaReachedText)
    writer.name("request_quota_reached_text")
    nullableListOfQuotaTextAdapter.toJson(writer, value.requestQuotaReachedText)
    writer.endObject()
  }
}
