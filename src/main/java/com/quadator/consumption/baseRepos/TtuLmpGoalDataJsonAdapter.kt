/*
 * Moshi adapter that reads and writes TtuLmpGoalData as a JSON object with the keys "data" and
 * "goalUid", handing each value to a nested adapter. Both fields are nullable, so keys that are
 * missing or null in the input yield null fields.
 */
package com.quadator.consumption.baseRepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import java.io.IOException

/**
 * JSON Adapter for [TtuLmpGoalData]
 */
class TtuLmpGoalDataJsonAdapter(
	moshi: Moshi,
): JsonAdapter<TtuLmpGoalData>() {
	
	/**
	 * The order here fixes the indexes that selectName returns: 0 for "data" and 1 for "goalUid".
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("data", "goalUid")
	
	private val nullableTtuLmpDataAdapter: JsonAdapter<TtuLmpData?> =
		moshi.adapter(TtuLmpData::class.java, emptySet(), "data")
	
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java,
		emptySet(),
		"goalUid",
	)
	
	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader)
			: TtuLmpGoalData = reader.run {
		beginObject()
		var data : TtuLmpData? = null
		var goalUid : String? = null
		while (hasNext()) {
			// Returns -1 for any name outside options, so extra keys are skipped instead of
			// failing the parse.
			when (selectName(options)) {
				0 -> data = nullableTtuLmpDataAdapter.fromJson(reader)
				
				1 -> goalUid = nullableStringAdapter.fromJson(reader)
				
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Skips the unknown key's value as well, which keeps the reader aligned on the
					// next name.
					reader.skipValue()
				}
			}
		}
		endObject()
		TtuLmpGoalData(data, goalUid)
	}
	
	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value: TtuLmpGoalData?): Unit = writer.run {
		if (value == null) {
			// A null object cannot be written here; callers must use nullSafe() to allow a JSON
			// null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		beginObject()
		name("data")
		nullableTtuLmpDataAdapter.toJson(writer, value.data)
		name("goalUid")
		nullableStringAdapter.toJson(writer, value.goalUid)
		endObject()
	}
	
	override fun toString(): String = buildString {
		append("GeneratedJsonAdapter(").append("TtuLmpGoalData").append(')')
	}}
