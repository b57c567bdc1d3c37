/*
 * Reads and writes LeaderboardMetaInfo as a JSON object with the keys value_props and rank via
 * Moshi. The list adapter is built from a parameterized List<ValueProps> type, so decoding each
 * element goes to whatever adapter Moshi holds for ValueProps. Both properties are optional on
 * reading and are written back in the same order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LeaderboardMetaInfoJsonAdapter(
	moshi: Moshi
) : JsonAdapter<LeaderboardMetaInfo>() {
	private val options: JsonReader.Options = JsonReader.Options.of("value_props", "rank")

	private val nullableListOfValuePropsAdapter: JsonAdapter<List<ValueProps>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ValueProps::class.java),
      emptySet(), "valueProps")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

	override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("LeaderboardMetaInfo").append(')') }

	override fun fromJson(reader: JsonReader): LeaderboardMetaInfo {
		var valueProps: List<ValueProps>? = null
		var rank: Int? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// A missing or null rank stays null rather than failing; for example,
			// {"value_props":[]} gives an empty list and a null rank, and unknown keys are
			// skipped.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> valueProps = nullableListOfValuePropsAdapter.fromJson(reader)
				1 -> rank = nullableIntAdapter.fromJson(reader)
				else -> {}
			}
		}
		reader.endObject()

		return LeaderboardMetaInfo(
			valueProps = valueProps,
			rank = rank
		)
	}

	/**
	 * A null info throws; wrap this adapter with nullSafe() to allow null values.
	 */
	override fun toJson(writer: JsonWriter, info: LeaderboardMetaInfo?) {
    if (info == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

		writer.beginObject()
		writer.name("value_props")
		nullableListOfValuePropsAdapter.toJson(writer, info.valueProps)
		writer.name("rank")
		nullableIntAdapter.toJson(writer, info.rank)
		writer.endObject()
	}
}
