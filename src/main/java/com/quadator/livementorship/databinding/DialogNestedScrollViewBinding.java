/*
 * Gives typed access to the views of a dialog whose root is a NestedScrollView. The static bind
 * method takes a root that is already inflated, finds five descendants by ID, and reuses the root
 * itself as the scroll view field. It then hands everything to the private constructor, which only
 * stores the references. If any required ID cannot be found, bind throws a NullPointerException
 * naming that resource instead of returning a partial binding, so every public field of a returned
 * instance is non-null.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.livementorship.R;

public final class DialogNestedScrollViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final UnEpoxyRecyclerView imageUploadRecyclerView;

  @NonNull
  public final AppCompatTextView noteForEducator;

  /**
   * Set from the root view itself rather than from a lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView sessionDoubtScrollview;

  @NonNull
  public final AppCompatTextView sessionDoubtText;

  @NonNull
  public final AppCompatImageView sessionTopicIcon;

  @NonNull
  public final AppCompatTextView sessionTopicInfo;

  private DialogNestedScrollViewBinding(@NonNull NestedScrollView rootView,
      @NonNull UnEpoxyRecyclerView imageUploadRecyclerView,
      @NonNull AppCompatTextView noteForEducator, @NonNull NestedScrollView sessionDoubtScrollview,
      @NonNull AppCompatTextView sessionDoubtText, @NonNull AppCompatImageView sessionTopicIcon,
      @NonNull AppCompatTextView sessionTopicInfo) {
    this.rootView = rootView;
    this.imageUploadRecyclerView = imageUploadRecyclerView;
    this.noteForEducator = noteForEducator;
    this.sessionDoubtScrollview = sessionDoubtScrollview;
    this.sessionDoubtText = sessionDoubtText;
    this.sessionTopicIcon = sessionTopicIcon;
    this.sessionTopicInfo = sessionTopicInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Checks IDs in a fixed order, so when several are absent only the earliest is reported: with
   * both note_for_educator and session_topic_icon missing, the message names note_for_educator.
   */
  @NonNull
  public static DialogNestedScrollViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.image_upload_recycler_view;
      UnEpoxyRecyclerView imageUploadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadRecyclerView == null) {
        break missingId;
      }

      id = R.id.note_for_educator;
      AppCompatTextView noteForEducator = ViewBindings.findChildViewById(rootView, id);
      if (noteForEducator == null) {
        break missingId;
      }

      // Because the root is cast here, a root that is not a NestedScrollView fails with
      // ClassCastException rather than with the missing-view NullPointerException.
      NestedScrollView sessionDoubtScrollview = (NestedScrollView) rootView;

      id = R.id.session_doubt_text;
      AppCompatTextView sessionDoubtText = ViewBindings.findChildViewById(rootView, id);
      if (sessionDoubtText == null) {
        break missingId;
      }

      id = R.id.session_topic_icon;
      AppCompatImageView sessionTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (sessionTopicIcon == null) {
        break missingId;
      }

      id = R.id.session_topic_info;
      AppCompatTextView sessionTopicInfo = ViewBindings.findChildViewById(rootView, id);
      if (sessionTopicInfo == null) {
        break missingId;
      }

      return new DialogNestedScrollViewBinding((NestedScrollView) rootView, imageUploadRecyclerView,
          noteForEducator, sessionDoubtScrollview, sessionDoubtText, sessionTopicIcon,
          sessionTopicInfo);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName turns
    // that integer into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
