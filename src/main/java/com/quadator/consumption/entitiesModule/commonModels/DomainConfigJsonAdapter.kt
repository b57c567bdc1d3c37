/*
 * Reads and writes DomainConfig as a JSON object with seven nullable string fields and one
 * required backup object. All seven strings share one String adapter, and backup goes through the
 * Backup adapter from the same Moshi instance. fromJson fills local variables as keys arrive,
 * skips unknown keys, and calls the constructor once the object is closed. DomainConfig declares
 * no defaults, so no mask or reflective constructor is needed. toJson writes all eight keys in
 * declaration order.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DomainConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DomainConfig>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("env",
          "notes_domain",
          "handouts_domain",
          "data_domain",
          "image_domain",
          "media_domain",
          "proxy_domain",
          "backup")

  /**
   * This one adapter serves all seven string keys. The "env" argument only names the property in
   * Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "env")

  private val backupAdapter: JsonAdapter<Backup> = moshi.adapter(Backup::class.java, emptySet(),
      "backup")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DomainConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): DomainConfig {
      var env: String? = null
      var notesDomain: String? = null
      var handoutsDomain: String? = null
      var dataDomain: String? = null
      var imageDomain: String? = null
      var mediaDomain: String? = null
      var proxyDomain: String? = null
      var backup: Backup? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A string key that is absent stays null, and a repeated key keeps its last value.
              0 -> env = nullableStringAdapter.fromJson(reader)
              1 -> notesDomain = nullableStringAdapter.fromJson(reader)
              2 -> handoutsDomain = nullableStringAdapter.fromJson(reader)
              3 -> dataDomain = nullableStringAdapter.fromJson(reader)
              4 -> imageDomain = nullableStringAdapter.fromJson(reader)
              5 -> mediaDomain = nullableStringAdapter.fromJson(reader)
              6 -> proxyDomain = nullableStringAdapter.fromJson(reader)
              7 -> {
                  // A JSON null for backup fails at once with unexpectedNull, which names both the
                  // property and the JSON key.
                  backup = backupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backup",
                      "backup", reader)
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return DomainConfig(
          env = env,
          notesDomain = notesDomain,
          handoutsDomain = handoutsDomain,
          dataDomain = dataDomain,
          imageDomain = imageDomain,
          mediaDomain = mediaDomain,
          proxyDomain = proxyDomain,
          backup = backup ?: throw Util.missingProperty("backup", "backup", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: DomainConfig?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Null string properties are passed to the string adapter as null. Whether their names
      // appear in the output then depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("env")
      nullableStringAdapter.toJson(writer, value.env)
      writer.name("notes_domain")
      nullableStringAdapter.toJson(writer, value.notesDomain)
      writer.name("handouts_domain")
      nullableStringAdapter.toJson(writer, value.handoutsDomain)
      writer.name("data_domain")
      nullableStringAdapter.toJson(writer, value.dataDomain)
      writer.name("image_domain")
      nullableStringAdapter.toJson(writer, value.imageDomain)
      writer.name("media_domain")
      nullableStringAdapter.toJson(writer, value.mediaDomain)
      writer.name("proxy_domain")
      nullableStringAdapter.toJson(writer, value.proxyDomain)
      writer.name("backup")
      backupAdapter.toJson(writer, value.backup)
      writer.endObject()
  }
}
