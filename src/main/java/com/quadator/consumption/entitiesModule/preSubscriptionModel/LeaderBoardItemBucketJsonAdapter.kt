/*
 * Reads and writes LeaderBoardItemBucket as a JSON object with the keys percentage, header and
 * subheader through Moshi. Construction resolves one nullable Int adapter and one nullable String
 * adapter from the Moshi instance, and header and subheader share the String adapter. No key is
 * required: fromJson leaves any absent key as null, and toJson writes all three names in a fixed
 * order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LeaderBoardItemBucketJsonAdapter(
	moshi: Moshi
) : JsonAdapter<LeaderBoardItemBucket>() {
	private val options: JsonReader.Options = JsonReader.Options.of("percentage", "header",
      "subheader")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "percentage")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

	override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("LeaderBoardItemBucket").append(')') }

	override fun fromJson(reader: JsonReader): LeaderBoardItemBucket {
		var percentage: Int? = null
		var header: String? = null
		var subHeader: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// Unknown keys return -1 and are skipped together with their values; an empty object
			// {} yields a bucket whose three fields are all null.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> percentage = nullableIntAdapter.fromJson(reader)
				1 -> header = nullableStringAdapter.fromJson(reader)
				2 -> subHeader = nullableStringAdapter.fromJson(reader)
				else -> {
				}
			}
		}
		reader.endObject()

		return LeaderBoardItemBucket(
			percentage = percentage,
			header = header,
			subHeader = subHeader
		)
	}

	/**
	 * Throws on a null bucket, so writing nullable values needs nullSafe().
	 */
	override fun toJson(writer: JsonWriter, bucket: LeaderBoardItemBucket?) {
    if (bucket == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

		writer.beginObject()
		writer.name("percentage")
		nullableIntAdapter.toJson(writer, bucket.percentage)
		writer.name("header")
		nullableStringAdapter.toJson(writer, bucket.header)
		writer.name("subheader")
		nullableStringAdapter.toJson(writer, bucket.subHeader)
		writer.endObject()
	}
}
