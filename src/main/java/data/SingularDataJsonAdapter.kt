/*
 * Converts the deeplink payload between JSON objects and SingularData with Moshi, reading and
 * writing the same 17 string keys. fromJson walks the object once and matches each key by its
 * index in a fixed option list. Each key that is found sets its field and clears one bit in a
 * mask. When the object ends, that mask chooses between the public constructor and a cached
 * reflective constructor that fills missing keys with the data class's empty-string defaults.
 * toJson writes every field back in the same key order.
 */
package data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * The adapter holds no per-call state. Its only mutable field is the lazily cached defaults
 * constructor, so one instance can be reused for every read and write.
 */
class SingularDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingularData>() {
  /**
   * The position of each key here is the index that selectName returns, and it must match the
   * branch numbers in fromJson's when. If a key is reordered here without renumbering its branch,
   * its value lands in the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deep_link_value", "campaign",
      "referrer_code", "suggested_goal", "suggested_goal_uid", "referrer_goal_uid",
      "referrer_goal_name", "referral_type", "scheme", "referral_medium", "referring_user_name",
      "referring_user_id", "product_type", "batch_uid", "utm_source", "utm_campaign", "utm_medium")

  /**
   * One String adapter is shared by all 17 properties, because every one of them is a non-null
   * String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deep_link_value")

  /**
   * This is filled on the first read that lacks some keys. Volatile makes the stored reference
   * visible to other threads. Two threads reading at the same moment may each look up the
   * constructor, and the last one to store it wins.
   */
  @Volatile
  private var constructorRef: Constructor<SingularData>? = null

  /**
   * The capacity 34 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 12 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SingularData").append(')') }

  /**
   * Reads one JSON object and returns a SingularData. A key whose value is JSON null makes it
   * throw, and a missing key gets its default value.
   */
  override fun fromJson(reader: JsonReader): SingularData {
    var deep_link_value: String? = null
    var campaign: String? = null
    var referrer_code: String? = null
    var suggested_goal: String? = null
    var suggested_goal_uid: String? = null
    var referrer_goal_uid: String? = null
    var referrer_goal_name: String? = null
    var referral_type: String? = null
    var scheme: String? = null
    var referral_medium: String? = null
    var referring_user_name: String? = null
    var referring_user_id: String? = null
    var product_type: String? = null
    var batch_uid: String? = null
    var utm_source: String? = null
    var utm_campaign: String? = null
    var utm_medium: String? = null
    // Each of the bits 0 to 16 starts set and marks one property as not yet read. For example, an
    // object holding only deep_link_value and campaign leaves the mask at 0xFFFFFFFC.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key that is not in the list.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null throws instead of falling back to the default. If the same key
            // appears twice, the later value overwrites the earlier one.
            deep_link_value = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("deep_link_value", "deep_link_value", reader)
            // This clears bit 0 to record that deep_link_value was supplied. Each later branch
            // clears the bit that matches its own index.
            mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
            campaign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaign",
                "campaign", reader)
            mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
            referrer_code = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("referrer_code", "referrer_code", reader)
            mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
            suggested_goal = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("suggested_goal", "suggested_goal", reader)
            mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
            suggested_goal_uid = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("suggested_goal_uid", "suggested_goal_uid", reader)
            mask0 = mask0 and (0x00000010).inv()
        }
        5 -> {
            referrer_goal_uid = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("referrer_goal_uid", "referrer_goal_uid", reader)
            mask0 = mask0 and (0x00000020).inv()
        }
        6 -> {
            referrer_goal_name = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("referrer_goal_name", "referrer_goal_name", reader)
            mask0 = mask0 and (0x00000040).inv()
        }
        7 -> {
            referral_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "referral_type", "referral_type", reader)
            mask0 = mask0 and (0x00000080).inv()
        }
        8 -> {
            scheme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheme",
                "scheme", reader)
            mask0 = mask0 and (0x00000100).inv()
        }
        9 -> {
            referral_medium = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("referral_medium", "referral_medium", reader)
            mask0 = mask0 and (0x00000200).inv()
        }
        10 -> {
            referring_user_name = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("referring_user_name", "referring_user_name", reader)
            mask0 = mask0 and (0x00000400).inv()
        }
        11 -> {
            referring_user_id = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("referring_user_id", "referring_user_id", reader)
            mask0 = mask0 and (0x00000800).inv()
        }
        12 -> {
            product_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "product_type", "product_type", reader)
            mask0 = mask0 and (0x00001000).inv()
        }
        13 -> {
            batch_uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batch_uid",
                "batch_uid", reader)
            mask0 = mask0 and (0x00002000).inv()
        }
        14 -> {
            utm_source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("utm_source",
                "utm_source", reader)
            mask0 = mask0 and (0x00004000).inv()
        }
        15 -> {
            utm_campaign = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("utm_campaign", "utm_campaign", reader)
            mask0 = mask0 and (0x00008000).inv()
        }
        16 -> {
            utm_medium = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("utm_medium",
                "utm_medium", reader)
            mask0 = mask0 and (0x00010000).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed, so an unknown nested object or array is
          // skipped whole.
          reader.skipValue()
        }
      }
    }
    // This runs only after hasNext reports no more names, so it closes exactly the object opened
    // above.
    reader.endObject()
    // Only bits 17 to 31 are still set, so all 17 keys were read. Any missing key leaves its bit
    // set, which fails this test: the example 0xFFFFFFFC does not equal 0xFFFE0000, so that read
    // takes the reflective branch.
    return if (mask0 == (0xfffe0000).toInt()) {
      // All parameters are set, use the public constructor.
      SingularData(
          deep_link_value = deep_link_value!!,
          campaign = campaign!!,
          referrer_code = referrer_code!!,
          suggested_goal = suggested_goal!!,
          suggested_goal_uid = suggested_goal_uid!!,
          referrer_goal_uid = referrer_goal_uid!!,
          referrer_goal_name = referrer_goal_name!!,
          referral_type = referral_type!!,
          scheme = scheme!!,
          referral_medium = referral_medium!!,
          referring_user_name = referring_user_name!!,
          referring_user_id = referring_user_id!!,
          product_type = product_type!!,
          batch_uid = batch_uid!!,
          utm_source = utm_source!!,
          utm_campaign = utm_campaign!!,
          utm_medium = utm_medium!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val constructor: Constructor<SingularData> = this.constructorRef ?:
          SingularData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask's remaining set bits tell the defaults constructor which arguments to ignore, and
      // those fields get their empty-string defaults. The unread fields are passed as null here.
      // The final null fills the marker parameter.
      constructor.newInstance(deep_link_value, campaign, referrer_code, suggested_goal,
          suggested_goal_uid, referrer_goal_uid, referrer_goal_name, referral_type, scheme,
          referral_medium, referring_user_name, referring_user_id, product_type, batch_uid,
          utm_source, utm_campaign, utm_medium, mask0, null)
    }
  }

  /**
   * Writes a non-null SingularData as a JSON object. A null value throws here, so nullable values
   * need the nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: SingularData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 17 keys are always written, empty strings included, in the same order as options.
    // Reading this output back therefore clears every bit and takes the public-constructor path.
    writer.beginObject()
    writer.name("deep_link_value")
    stringAdapter.toJson(writer, value_.deep_link_value)
    writer.name("campaign")
    stringAdapter.toJson(writer, value_.campaign)
    writer.name("referrer_code")
    stringAdapter.toJson(writer, value_.referrer_code)
    writer.name("suggested_goal")
    stringAdapter.toJson(writer, value_.suggested_goal)
    writer.name("suggested_goal_uid")
    stringAdapter.toJson(writer, value_.suggested_goal_uid)
    writer.name("referrer_goal_uid")
    stringAdapter.toJson(writer, value_.referrer_goal_uid)
    writer.name("referrer_goal_name")
    stringAdapter.toJson(writer, value_.referrer_goal_name)
    writer.name("referral_type")
    stringAdapter.toJson(writer, value_.referral_type)
    writer.name("scheme")
    stringAdapter.toJson(writer, value_.scheme)
    writer.name("referral_medium")
    stringAdapter.toJson(writer, value_.referral_medium)
    writer.name("referring_user_name")
    stringAdapter.toJson(writer, value_.referring_user_name)
    writer.name("referring_user_id")
    stringAdapter.toJson(writer, value_.referring_user_id)
    writer.name("product_type")
    stringAdapter.toJson(writer, value_.product_type)
    writer.name("batch_uid")
    stringAdapter.toJson(writer, value_.batch_uid)
    writer.name("utm_source")
    stringAdapter.toJson(writer, value_.utm_source)
    writer.name("utm_campaign")
    stringAdapter.toJson(writer, value_.utm_campaign)
    writer.name("utm_medium")
    stringAdapter.toJson(writer, value_.utm_medium)
    writer.endObject()
  }
}
