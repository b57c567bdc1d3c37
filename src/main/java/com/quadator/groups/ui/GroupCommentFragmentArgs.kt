/*
 * Holds the two required arguments of the comment screen, a group uid and a feed item, and
 * rebuilds them from a navigation Bundle. fromBundle fails fast with an exception when either key
 * is missing, holds null, or the feed item's type cannot be stored in a Bundle.
 */
package com.quadator.groups.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.quadator.groups.model.FeedItem

import java.io.Serializable

data class GroupCommentFragmentArgs(
  val groupUid: String,
  val feedItem: FeedItem
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroupCommentFragmentArgs {
      // The bundle's class loader is set to this class's loader before the FeedItem value is read
      // back.
      bundle.setClassLoader(GroupCommentFragmentArgs::class.java.classLoader)
      // Keys are matched by exact name, so the sender must write "groupUid" and "feedItem".
      val __groupUid : String?
      if (bundle.containsKey("groupUid")) {
        __groupUid = bundle.getString("groupUid")
        if (__groupUid == null) {
          throw IllegalArgumentException("Argument \"groupUid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupUid\" is missing and does not have an android:defaultValue")
      }
      val __feedItem : FeedItem?
      if (bundle.containsKey("feedItem")) {
        // Guards the untyped bundle.get read: FeedItem must be Parcelable or Serializable, or an
        // UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(FeedItem::class.java) ||
            Serializable::class.java.isAssignableFrom(FeedItem::class.java)) {
          __feedItem =
              bundle.get("feedItem") as FeedItem?
        } else {
          throw UnsupportedOperationException(FeedItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected the same way as a missing key.
        if (__feedItem == null) {
          throw IllegalArgumentException("Argument \"feedItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedItem\" is missing and does not have an android:defaultValue")
      }
      return GroupCommentFragmentArgs(__groupUid, __feedItem)
    }
  }
}
