/*
 * Reads and writes Datum as a JSON object through Moshi, giving each property to an adapter for
 * its type; all adapters are resolved once at construction, and one String adapter serves all five
 * string properties. fromJson collects values into locals chosen by the selectName index and
 * records in mask0 which of the five defaulted properties appeared. It then calls the primary
 * constructor when all five were present. Otherwise it calls Kotlin's synthetic defaults
 * constructor, which it finds by reflection and caches in constructorRef. toJson writes all ten
 * keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Reviewer
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopologyInfo
import java.lang.reflect.Constructor

/**
 * ```
 * GeneratedJsonAdapter(Datum)
 * ```
 */
class DatumJsonAdapter(moshi: Moshi) : JsonAdapter<Datum>() {
  /**
   * Volatile so that a constructor looked up on one thread is visible to other threads. If two
   * threads race, the only cost is a repeated reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Datum>? = null

  /**
   * List position is the index selectName returns, and it must line up with the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon_url",
      "name",
      "descriptions",
      "avatar",
      "uid",
      "reviewer",
      "statement",
      "subscription_type",
      "value",
      "video_url", )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconUrl")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "descriptions")

  private val nullableReviewerAdapter: JsonAdapter<Reviewer?> =
      moshi.adapter(Reviewer::class.java, emptySet(), "reviewer")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "subscriptionType")

  private val nullableTopologyInfoAdapter: JsonAdapter<TopologyInfo?> =
      moshi.adapter(TopologyInfo::class.java, emptySet(), "topologyInfo")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Datum").append(')')
  }

  override fun fromJson(reader: JsonReader): Datum = reader.run {
      beginObject()
      var iconUrl: String? = null
      var name: String? = null
      var descriptions: List<String>? = null
      var avatar: String? = null
      var uid: String? = null
      var reviewer: Reviewer? = null
      var statement: String? = null
      var subscriptionType: Int? = null
      var topologyInfo: TopologyInfo? = null
      var videoUrl: String? = null
      // All bits start set. Bit n stands for constructor parameter n, and a set bit tells the
      // synthetic constructor to use that parameter's default. Only bits 5 to 9 are ever cleared,
      // one for each defaulted property.
      var mask0 = -1
      while (hasNext()) {
          when (selectName(options)) {
              0 -> iconUrl = nullableStringAdapter.fromJson(reader)
              1 -> name = nullableStringAdapter.fromJson(reader)
              2 -> descriptions = nullableListOfStringAdapter.fromJson(reader)
              3 -> avatar = nullableStringAdapter.fromJson(reader)
              4 -> uid = nullableStringAdapter.fromJson(reader)
              5 -> { reviewer = nullableReviewerAdapter.fromJson(reader)
                     // Bit 5 is cleared even when the JSON value is null, so an explicit null is
                     // passed instead of the default; here both are null.
                     mask0 = mask0 and 0xffffffdf.toInt()
                  }
              6 -> { statement = nullableStringAdapter.fromJson(reader)
                     mask0 = mask0 and 0xffffffbf.toInt()
                  }
              7 -> { subscriptionType = nullableIntAdapter.fromJson(reader)
                     mask0 = mask0 and 0xffffff7f.toInt()
                  }
              8 -> { topologyInfo = nullableTopologyInfoAdapter.fromJson(reader)
                     mask0 = mask0 and 0xfffffeff.toInt()
                  }
              9 -> { videoUrl = nullableStringAdapter.fromJson(reader)
                     mask0 = mask0 and 0xfffffdff.toInt()
                  }
              -1 -> {
                  // Unknown name, skip it.
                  skipName()
                  // Unknown keys are skipped with their value, and a repeated known key overwrites
                  // the earlier value.
                  skipValue()
              }
          }
      }
      endObject()
      when (mask0) {
          // 0xfffffc1f is -1 with bits 5 to 9 cleared, which means every defaulted key appeared.
          // For example, a payload holding only statement and video_url yields 0xfffffdbf, which
          // goes to the else branch with bits 5, 7 and 8 still set.
          0xfffffc1f.toInt() -> Datum(
              iconUrl = iconUrl,
              name = name,
              descriptions = descriptions,
              avatar = avatar,
              uid = uid,
              reviewer = reviewer,
              statement = statement,
              subscriptionType = subscriptionType,
              topologyInfo = topologyInfo,
              videoUrl = videoUrl
          )
          else -> {
              // Some defaulted fields are missing: use the synthetic defaults constructor.
              val localConstructor: Constructor<Datum> = constructorRef
                  ?: Datum::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                      List::class.java, String::class.java, String::class.java, Reviewer::class.java,
                      String::class.java, Int::class.javaObjectType, TopologyInfo::class.java, String::class.java,
                      Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
              // Arguments follow the declared property order, then the mask, then null for the
              // marker parameter. The parameter types in the lookup must match Datum exactly, or
              // getDeclaredConstructor throws.
              localConstructor.newInstance(
                  iconUrl,
                  name,
                  descriptions,
                  avatar,
                  uid,
                  reviewer,
                  statement,
                  subscriptionType,
                  topologyInfo,
                  videoUrl,
                  mask0,
                  null
              )
          }
      }
  }

  override fun toJson(writer: JsonWriter, value: Datum?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // Null properties reach the writer as null values. Under Moshi's default of not serializing
      // nulls, the key is then dropped as well.
      writer.run {
          beginObject()
          name("icon_url")
          nullableStringAdapter.toJson(writer, value.iconUrl)
          name("name")
          nullableStringAdapter.toJson(writer, value.name)
          name("descriptions")
          nullableListOfStringAdapter.toJson(writer, value.descriptions)
          name("avatar")
          nullableStringAdapter.toJson(writer, value.avatar)
          name("uid")
          nullableStringAdapter.toJson(writer, value.uid)
          name("reviewer")
          nullableReviewerAdapter.toJson(writer, value.reviewer)
          name("statement")
          nullableStringAdapter.toJson(writer, value.statement)
          name("subscription_type")
          nullableIntAdapter.toJson(writer, value.subscriptionType)
          name("value")
          nullableTopologyInfoAdapter.toJson(writer, value.topologyInfo)
          name("video_url")
          nullableStringAdapter.toJson(writer, value.videoUrl)
          endObject()
      }
  }
}
