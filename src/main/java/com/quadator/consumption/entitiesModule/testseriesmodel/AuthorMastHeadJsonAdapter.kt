/*
 * Reads and writes an AuthorMastHead as a JSON object with four string keys. One String adapter,
 * fetched from Moshi once, serves all four fields. fromJson stores each recognised value in a
 * local and builds the object at the end, leaving absent keys null and skipping unknown ones.
 * toJson writes the four keys in the same order as options.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorMastHeadJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AuthorMastHead>() {

	/**
	 * This order sets the indexes 0 to 3 that the branches in fromJson test for.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("color", "goal_uid",
			"plus_relative_link", "thumbnail")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "color")

	/**
	 * 36 is the exact length of the result: 21 characters of prefix, 14 of the class name and 1
	 * for the closing parenthesis.
	 */
	override fun toString(): String = buildString(36) {
		append("GeneratedJsonAdapter(").append("AuthorMastHead").append(')')
	}

	override fun fromJson(reader: JsonReader): AuthorMastHead {
		var color: String? = null
		var goal_uid: String? = null
		var plus_relative_link: String? = null
		var thumbnail: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> color = nullableStringAdapter.fromJson(reader)
				1 -> goal_uid = nullableStringAdapter.fromJson(reader)
				2 -> plus_relative_link = nullableStringAdapter.fromJson(reader)
				3 -> thumbnail = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return AuthorMastHead(
				color = color,
				goal_uid = goal_uid,
				plus_relative_link = plus_relative_link,
				thumbnail = thumbnail
		)
	}

	override fun toJson(writer: JsonWriter, value_: AuthorMastHead?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("color")
		nullableStringAdapter.toJson(writer, value_.color)
		writer.name("goal_uid")
		nullableStringAdapter.toJson(writer, value_.goal_uid)
		writer.name("plus_relative_link")
		nullableStringAdapter.toJson(writer, value_.plus_relative_link)
		writer.name("thumbnail")
		nullableStringAdapter.toJson(writer, value_.thumbnail)
		writer.endObject()
	}
}
