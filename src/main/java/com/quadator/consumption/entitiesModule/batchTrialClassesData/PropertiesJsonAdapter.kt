/*
 * Converts Properties to and from JSON with Moshi's streaming reader and writer. The constructor
 * gets shared nullable String, Long and Int adapters from the given Moshi. fromJson matches each
 * key against a fixed name table and sends the value, by the key's index, to the matching adapter.
 * It then builds Properties from the collected locals. toJson writes all ten keys in table order
 * through the same adapters.
 */
package com.quadator.consumption.entitiesModule.batchTrialClassesData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<Properties>() {
    /**
     * The order of these names sets the indices that selectName returns below: 0 is name and 9 is
     * post_thumbnail. Adding or reordering a name means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "live_at", "slug", "permalink", "relative_link", "duration", "state", "attendance", "post_thumbnail")
    /**
     * One String adapter serves all six string fields, and the Long adapter below serves both
     * duration and attendance. The boxed javaObjectType lets those adapters return null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "name")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet<Annotation>(), "duration")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "state")
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Properties").append(')')
  }

    /**
     * Keys may come in any order. A repeated key overwrites the earlier value, and a missing key
     * leaves its field null.
     */
    override fun fromJson(reader: JsonReader): Properties {
        var name: String? = null
        var uid: String? = null
        var liveAt: String? = null
        var slug: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var duration: Long? = null
        var state: Int? = null
        var attendance: Long? = null
        var postThumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For a key not in options, such as an extra "id", selectName returns -1.
            when (reader.selectName(this.options)) {
        0 ->
            name = this.nullableStringAdapter.fromJson(reader)
        1 ->
            uid = this.nullableStringAdapter.fromJson(reader)
        2 ->
            liveAt = this.nullableStringAdapter.fromJson(reader);
        3 ->
            slug = this.nullableStringAdapter.fromJson(reader);
        4 ->
            permalink = this.nullableStringAdapter.fromJson(reader);
        5 ->
            relativeLink = this.nullableStringAdapter.fromJson(reader);
        6 ->
            duration = this.nullableLongAdapter.fromJson(reader);
        7 ->
            state = this.nullableIntAdapter.fromJson(reader);
        8 ->
            attendance = this.nullableLongAdapter.fromJson(reader);
        9 ->
            postThumbnail = this.nullableStringAdapter.fromJson(reader);
        -1 -> {
            // Skips the unknown key and its whole value, including any nested object, so that
            // extra fields don't stop decoding.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
        reader.endObject()
        return Properties(
      name = name,
      uid = uid,
      liveAt = liveAt,
      slug = slug,
      permalink = permalink,
      relativeLink = relativeLink,
      duration = duration,
      state = state,
      attendance = attendance,
      postThumbnail = postThumbnail
    )
  }

    override fun toJson(writer: JsonWriter, value_: Properties?) {
    if (value_ == null) {
      // A null Properties can't be written directly. Wrapping this adapter with nullSafe() writes
      // a JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uid")
    this.nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("live_at")
    this.nullableStringAdapter.toJson(writer, value_.liveAt)
    writer.name("slug")
    this.nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("permalink")
    this.nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("relative_link")
    this.nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("duration")
    this.nullableLongAdapter.toJson(writer, value_.duration)
    writer.name("state")
    this.nullableIntAdapter.toJson(writer, value_.state)
    writer.name("attendance")
    this.nullableLongAdapter.toJson(writer, value_.attendance)
    writer.name("post_thumbnail")
    this.nullableStringAdapter.toJson(writer, value_.postThumbnail)
    writer.endObject()
  }
}
