/*
 * Converts CommunityFeedbackSubmitModel to and from a JSON object, handing each field to a Moshi
 * adapter that is fetched once in the constructor. Reading matches each key by its index in a
 * fixed name table, keeps the last value when a key repeats, and leaves absent keys null. Writing
 * emits the four names in the same order as that table.
 */
package com.quadator.consumption.entitiesModule.communityFeedbackSubmitModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option

public class CommunityFeedbackSubmitModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunityFeedbackSubmitModel>() {
  /**
   * The index order here must match the when branches in fromJson: others is 0, options 1,
   * choice_id 2, object_id 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("others", "options", "choice_id",
      "object_id")

  /**
   * This one adapter serves both others and object_id, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "others")

  private val nullableListOfOptionAdapter: JsonAdapter<List<Option?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java), emptySet(),
      "options")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "choiceId")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CommunityFeedbackSubmitModel").append(')') }

  public override fun fromJson(reader: JsonReader): CommunityFeedbackSubmitModel {
    var others: String? = null
    var options: List<Option?>? = null
    var choiceId: Int? = null
    var objectId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Each branch simply reassigns, so if the same key appears twice the later value
        // overwrites the earlier one.
        0 -> others = nullableStringAdapter.fromJson(reader)
        1 -> options = nullableListOfOptionAdapter.fromJson(reader)
        2 -> choiceId = nullableIntAdapter.fromJson(reader)
        3 -> objectId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so the loop resumes at the next key
          // of this object.
          reader.skipValue()
        }
      }
    }
    // No key is required, so an empty object {} yields a model with all four fields null.
    reader.endObject()
    return CommunityFeedbackSubmitModel(
        others = others,
        options = options,
        choiceId = choiceId,
        objectId = objectId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CommunityFeedbackSubmitModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("others")
    nullableStringAdapter.toJson(writer, value_.others)
    writer.name("options")
    nullableListOfOptionAdapter.toJson(writer, value_.options)
    writer.name("choice_id")
    nullableIntAdapter.toJson(writer, value_.choiceId)
    writer.name("object_id")
    nullableStringAdapter.toJson(writer, value_.objectId)
    writer.endObject()
  }
}
