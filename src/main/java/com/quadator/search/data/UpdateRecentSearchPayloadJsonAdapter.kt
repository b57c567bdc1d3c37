/*
 * Converts UpdateRecentSearchPayload to and from JSON, translating between snake_case keys and
 * camelCase properties. Reading fills five locals in a loop over the object's names and builds the
 * payload only after endObject succeeds, so a malformed object throws before any payload exists.
 * Writing emits the same five keys in a fixed order.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UpdateRecentSearchPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateRecentSearchPayload>() {
  /**
   * Key order here fixes the indices 0 to 4 used in fromJson. "educator_uid" is last, so it maps
   * to branch 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entity_id", "entity_type",
      "goal_uid", "query", "educator_uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "entityId")

  /**
   * 47 equals 21 prefix characters, 25 for the class name and one for the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UpdateRecentSearchPayload").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateRecentSearchPayload {
    var entityId: String? = null
    var entityType: String? = null
    var goalUid: String? = null
    var query: String? = null
    var educatorUid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key must match exactly, so "entityId" in camelCase returns -1 and is skipped, leaving
      // entityId null.
      when (reader.selectName(options)) {
        0 -> entityId = nullableStringAdapter.fromJson(reader)
        1 -> entityType = nullableStringAdapter.fromJson(reader)
        2 -> goalUid = nullableStringAdapter.fromJson(reader)
        3 -> query = nullableStringAdapter.fromJson(reader)
        4 -> educatorUid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateRecentSearchPayload(
        entityId = entityId,
        entityType = entityType,
        goalUid = goalUid,
        query = query,
        educatorUid = educatorUid,
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateRecentSearchPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is followed by a possibly null value, so whether null properties appear as
    // key-null pairs depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("entity_id")
    nullableStringAdapter.toJson(writer, value.entityId)
    writer.name("entity_type")
    nullableStringAdapter.toJson(writer, value.entityType)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value.goalUid)
    writer.name("query")
    nullableStringAdapter.toJson(writer, value.query)
    writer.name("educator_uid")
    nullableStringAdapter.toJson(writer, value.educatorUid)
    writer.endObject()
  }
}
