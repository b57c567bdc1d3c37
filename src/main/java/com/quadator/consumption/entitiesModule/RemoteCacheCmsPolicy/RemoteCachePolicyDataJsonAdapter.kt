/*
 * Converts RemoteCachePolicyData to and from a JSON object with Moshi. Each field is handed to a
 * nested adapter that is built once from the Moshi instance passed in. Reading fills local
 * variables as matching keys appear and builds the data class after the object ends, so absent
 * keys leave their fields null.
 */
package com.quadator.consumption.entitiesModule.RemoteCacheCmsPolicy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RemoteCachePolicyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteCachePolicyData>() {
  /**
   * Positions here match the when branches in fromJson: 0 is cache_version and 1 is evict_keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cache_version", "evict_keys")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
    emptySet(), "cacheVersion")

  /**
   * Map values use the boxed Long type, because a primitive long cannot be a generic type
   * argument.
   */
  private val nullableMapOfStringLongAdapter: JsonAdapter<Map<String, Long>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Long::class.javaObjectType), emptySet(), "evictKeys")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RemoteCachePolicyData").append(')') }

  override fun fromJson(reader: JsonReader): RemoteCachePolicyData {
    var cacheVersion: Long? = null
    var evictKeys: Map<String, Long>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cacheVersion = nullableLongAdapter.fromJson(reader)
        1 -> evictKeys = nullableMapOfStringLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteCachePolicyData(
        cacheVersion = cacheVersion,
        evictKeys = evictKeys
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteCachePolicyData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written every time, so whether a null field is emitted depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("cache_version")
    nullableLongAdapter.toJson(writer, value.cacheVersion)

    writer.name("evict_keys")
    nullableMapOfStringLongAdapter.toJson(writer, value.evictKeys)
    writer.endObject()
  }
}
