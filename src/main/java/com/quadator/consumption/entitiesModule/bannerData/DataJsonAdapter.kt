/*
 * Converts JSON objects to and from Data. fromJson sends each of the five known keys to an adapter
 * from the Moshi instance: one for TemplateValues, one for Template, and one string adapter shared
 * by the three string fields. It skips unknown keys and clears one mask bit for each key it reads.
 * After the object closes, the mask selects either the plain constructor or a defaults constructor
 * that is looked up by reflection and cached. toJson writes all five names in order and refuses a
 * null value.
 */
package com.quadator.consumption.entitiesModule.bannerData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

  /**
   * This order fixes the selectName indices 0 to 4 that the when branches and mask bits use.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("template_values", "start_date",
      "end_date", "template", "bannerUid")

  private val nullableTemplateValuesAdapter: JsonAdapter<TemplateValues?> =
      moshi.adapter(TemplateValues::class.java, emptySet(), "templateValues")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startDate")

  private val nullableTemplateAdapter: JsonAdapter<Template?> =
      moshi.adapter(Template::class.java, emptySet(), "template")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  override fun fromJson(reader: JsonReader): Data {
    var templateValues: TemplateValues? = null
    var startDate: String? = null
    var endDate: String? = null
    var template: Template? = null
    var bannerUid: String? = null
    // Bit n stays set until the key at option index n is read, and the bits left set tell the
    // synthetic constructor which parameters take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            templateValues = nullableTemplateValuesAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv() }
        1 -> {
            startDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv() }
        2 -> {
            endDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 4.inv() }
        3 -> {
            template = nullableTemplateAdapter.fromJson(reader)
            mask0 = mask0 and 8.inv() }
        4 -> {
            bannerUid = nullableStringAdapter.fromJson(reader)
            // 0x10 is bit 4, the fifth and highest field bit.
            mask0 = mask0 and 0x10.inv() }
        -1 -> {
           // Unknown name, skip it
            reader.skipName()
            reader.skipValue() }
      }
    }
    reader.endObject()
    // All fields present: call the primary constructor, else let the synthetic one apply defaults
    return if (mask0 == -32) {
       Data(
          templateValues = templateValues,
          startDate = startDate,
          endDate = endDate,
          template = template,
          bannerUid = bannerUid
      )
    } else {
      // The parameter types mirror the five properties in declaration order, followed by the int
      // mask and the marker, so reordering Data's properties requires changing this list too.
      val localConstructor = this.constructorRef ?:
          Data::class.java.getDeclaredConstructor(TemplateValues::class.java, String::class.java,
          String::class.java, Template::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, reading only start_date and template gives mask -11; bits 0, 2 and 4 remain
      // set, so templateValues, endDate and bannerUid get their null defaults.
      localConstructor.newInstance(
          templateValues, startDate, endDate, template, bannerUid, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
 
    writer.beginObject()
    writer.name("template_values")
    nullableTemplateValuesAdapter.toJson(writer, value_.templateValues)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("template")
    nullableTemplateAdapter.toJson(writer, value_.template)
    writer.name("bannerUid")
    nullableStringAdapter.toJson(writer, value_.bannerUid)
    writer.endObject()
  }
}
