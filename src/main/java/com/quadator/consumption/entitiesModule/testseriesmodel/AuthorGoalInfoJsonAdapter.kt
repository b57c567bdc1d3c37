/*
 * Converts between a JSON object and an AuthorGoalInfo using the keys level, name and uid. An Int
 * adapter and a String adapter are fetched from Moshi once, when this adapter is built, and the
 * String adapter serves both name and uid. fromJson matches each key by its position in options
 * and stores the value in a local. A key absent from the JSON leaves its field null, and unknown
 * keys are skipped.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorGoalInfoJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AuthorGoalInfo>() {

	/**
	 * Positions 0, 1 and 2 here must match the branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("level", "name", "uid")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
			emptySet(), "level")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "name")

	override fun toString(): String = buildString(36) {
		append("GeneratedJsonAdapter(").append("AuthorGoalInfo").append(')')
	}

	override fun fromJson(reader: JsonReader): AuthorGoalInfo {
		var level: Int? = null
		var name: String? = null
		var uid: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> level = nullableIntAdapter.fromJson(reader)
				1 -> name = nullableStringAdapter.fromJson(reader)
				2 -> uid = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return AuthorGoalInfo(
				level = level,
				name = name,
				uid = uid
		)
	}

	override fun toJson(writer: JsonWriter, value_: AuthorGoalInfo?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("level")
		nullableIntAdapter.toJson(writer, value_.level)
		writer.name("name")
		nullableStringAdapter.toJson(writer, value_.name)
		writer.name("uid")
		nullableStringAdapter.toJson(writer, value_.uid)
		writer.endObject()
	}
}
