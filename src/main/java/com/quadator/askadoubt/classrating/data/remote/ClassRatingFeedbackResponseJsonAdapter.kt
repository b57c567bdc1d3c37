/*
 * Converts ClassRatingFeedbackResponse to and from a JSON object with six snake_case keys, one per
 * property, through Moshi. Each property is handled by an adapter fetched from the Moshi instance
 * once, when this adapter is built. fromJson records in a bit mask which keys were seen. When all
 * six appeared it uses the plain constructor; otherwise it uses Kotlin's defaults constructor,
 * looked up by reflection once and cached. toJson writes every property under its key in a fixed
 * order.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassRatingFeedbackResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClassRatingFeedbackResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order, and reordering one means renumbering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feedback_uid", "is_feedback_enabled",
      "is_successful_view", "object_uid", "successful_view", "unsuccessful_view")

  /**
   * This one adapter reads and writes both feedback_uid and object_uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "feedbackUid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isFeedbackEnabled")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSuccessfulView")

  private val nullableSuccessfulViewAdapter: JsonAdapter<SuccessfulView?> =
      moshi.adapter(SuccessfulView::class.java, emptySet(), "successfulView")

  private val nullableUnsuccessfulViewAdapter: JsonAdapter<UnsuccessfulView?> =
      moshi.adapter(UnsuccessfulView::class.java, emptySet(), "unsuccessfulView")

  @Volatile
  private var constructorRef: Constructor<ClassRatingFeedbackResponse>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ClassRatingFeedbackResponse").append(')') }

  override fun fromJson(reader: JsonReader): ClassRatingFeedbackResponse {
    var feedbackUid: String? = null
    var isFeedbackEnabled: Int? = null
    var isSuccessfulView: Boolean? = null
    var objectUid: String? = null
    var successfulView: SuccessfulView? = null
    var unsuccessfulView: UnsuccessfulView? = null
    // Each bit still set marks a property that was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the object is read again, and its last value wins.
      when (reader.selectName(options)) {
        0 -> {
          feedbackUid = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed
          // through rather than replaced by the default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          isFeedbackEnabled = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          isSuccessfulView = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          objectUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          successfulView = nullableSuccessfulViewAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          unsuccessfulView = nullableUnsuccessfulViewAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with the low six bits cleared, meaning all six keys were seen. For example, with
    // only feedback_uid and object_uid present, bits 1 and 8 are cleared, mask0 is -10, and the
    // defaults constructor below is used instead.
    if (mask0 == -64) {
      return ClassRatingFeedbackResponse(
          feedbackUid = feedbackUid,
          isFeedbackEnabled = isFeedbackEnabled,
          isSuccessfulView = isSuccessfulView,
          objectUid = objectUid,
          successfulView = successfulView,
          unsuccessfulView = unsuccessfulView
      )
    }
    // Some properties were absent: use the defaults constructor with the mask.
    val localConstructor: Constructor<ClassRatingFeedbackResponse> = this.constructorRef
        ?: ClassRatingFeedbackResponse::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
            SuccessfulView::class.java, UnsuccessfulView::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing mask tells the constructor which arguments to replace with their declared
    // defaults, and the final null fills its marker parameter.
    return localConstructor.newInstance(
        feedbackUid,
        isFeedbackEnabled,
        isSuccessfulView,
        objectUid,
        successfulView,
        unsuccessfulView,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ClassRatingFeedbackResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are written every time, but with Moshi's default settings a null property's
    // name is dropped, so the output omits it unless the writer serializes nulls.
    writer.beginObject()
    writer.name("feedback_uid")
    nullableStringAdapter.toJson(writer, value.feedbackUid)
    writer.name("is_feedback_enabled")
    nullableIntAdapter.toJson(writer, value.isFeedbackEnabled)
    writer.name("is_successful_view")
    nullableBooleanAdapter.toJson(writer, value.isSuccessfulView)
    writer.name("object_uid")
    nullableStringAdapter.toJson(writer, value.objectUid)
    writer.name("successful_view")
    nullableSuccessfulViewAdapter.toJson(writer, value.successfulView)
    writer.name("unsuccessful_view")
    nullableUnsuccessfulViewAdapter.toJson(writer, value.unsuccessfulView)
    writer.endObject()
  }
}
