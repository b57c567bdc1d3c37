/*
 * Converts SubscriptionsData to and from JSON, handing the goal and the subscriptions list to
 * Moshi adapters for those types. fromJson records in a bitmask which keys appeared. If both keys
 * appeared, it calls the primary constructor; otherwise it calls Kotlin's default-argument
 * constructor, which it finds by reflection once and then caches.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionsDataJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("goal", "subscriptions")

  private val nullableGoalAdapter: JsonAdapter<SubscriptionsData.Goal?> =
      moshi.adapter(SubscriptionsData.Goal::class.java, emptySet(), "goal")

  private val nullableListOfSubscriptionAdapter: JsonAdapter<List<Subscription>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, Subscription::class.java),
          emptySet(), "subscriptions")

  /**
   * Marked volatile so that a constructor looked up on one thread is visible to other threads;
   * concurrent first calls may each look it up, which does no harm.
   */
  @Volatile
  private var constructorRef: Constructor<SubscriptionsData>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SubscriptionsData").append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionsData {
    var goal: SubscriptionsData.Goal? = null
    var subscriptions: List<Subscription>? = null
    // All bits start set, and a set bit means the property takes its default; bit 0 is goal and
    // bit 1 is subscriptions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goal = nullableGoalAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          subscriptions = nullableListOfSubscriptionAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC means both bits were cleared, so both values came from JSON. For example, when
    // only goal is present, mask0 is -2 with bit 1 still set, so subscriptions takes its default
    // of null through the reflective path.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return SubscriptionsData(
          goal = goal,
          subscriptions = subscriptions
      )
    } else {
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor =
            SubscriptionsData::class.java.getDeclaredConstructor(SubscriptionsData.Goal::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The trailing null fills the marker parameter that keeps this constructor's signature
      // distinct from the primary one.
      return localConstructor.newInstance(
          goal,
          subscriptions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value_.goal)
    writer.name("subscriptions")
    nullableListOfSubscriptionAdapter.toJson(writer, value_.subscriptions)
    writer.endObject()
  }
}
