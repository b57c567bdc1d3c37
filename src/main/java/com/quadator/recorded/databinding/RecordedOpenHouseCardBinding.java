/*
 * Binds an inflated card layout with a ConstraintLayout root to eleven typed fields for its
 * children. The static bind method finds each child by id in a fixed order and, only when all are
 * present, passes them to the private constructor; the first missing id stops the search and is
 * reported through an exception. Callers then read the public fields and use getRoot for the whole
 * card.
 */
package com.quadator.recorded.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.recorded.R;

public final class RecordedOpenHouseCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnJoinSession;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ShapeableImageView educator1;

  @NonNull
  public final AppCompatImageView educator1Live;

  @NonNull
  public final ShapeableImageView educator2;

  @NonNull
  public final AppCompatImageView educator2Live;

  @NonNull
  public final FrameLayout educatorContainer;

  @NonNull
  public final AppCompatTextView educatorCount;

  @NonNull
  public final AppCompatTextView educatorText;

  @NonNull
  public final UnTagTextView liveTag;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reachable only from bind, so every argument has passed its null check before being stored.
   */
  private RecordedOpenHouseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnJoinSession, @NonNull AppCompatTextView description,
      @NonNull ShapeableImageView educator1, @NonNull AppCompatImageView educator1Live,
      @NonNull ShapeableImageView educator2, @NonNull AppCompatImageView educator2Live,
      @NonNull FrameLayout educatorContainer, @NonNull AppCompatTextView educatorCount,
      @NonNull AppCompatTextView educatorText, @NonNull UnTagTextView liveTag,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnJoinSession = btnJoinSession;
    this.description = description;
    this.educator1 = educator1;
    this.educator1Live = educator1Live;
    this.educator2 = educator2;
    this.educator2Live = educator2Live;
    this.educatorContainer = educatorContainer;
    this.educatorCount = educatorCount;
    this.educatorText = educatorText;
    this.liveTag = liveTag;
    this.title = title;
  }

  /**
   * Returns exactly the root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordedOpenHouseCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block; only the return inside it avoids the throw
    // after it.
    missingId: {
      id = R.id.btn_join_session;
      UnButtonNew btnJoinSession = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinSession == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.educator_1;
      // educator1 and educator2 are ShapeableImageView while their Live partners are plain
      // AppCompatImageView; a view of the wrong class under one of these ids makes the typed
      // assignment throw ClassCastException.
      ShapeableImageView educator1 = ViewBindings.findChildViewById(rootView, id);
      if (educator1 == null) {
        break missingId;
      }

      id = R.id.educator_1_live;
      AppCompatImageView educator1Live = ViewBindings.findChildViewById(rootView, id);
      if (educator1Live == null) {
        break missingId;
      }

      id = R.id.educator_2;
      ShapeableImageView educator2 = ViewBindings.findChildViewById(rootView, id);
      if (educator2 == null) {
        break missingId;
      }

      id = R.id.educator_2_live;
      AppCompatImageView educator2Live = ViewBindings.findChildViewById(rootView, id);
      if (educator2Live == null) {
        break missingId;
      }

      id = R.id.educator_container;
      FrameLayout educatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (educatorContainer == null) {
        break missingId;
      }

      id = R.id.educator_count;
      AppCompatTextView educatorCount = ViewBindings.findChildViewById(rootView, id);
      if (educatorCount == null) {
        break missingId;
      }

      id = R.id.educator_text;
      AppCompatTextView educatorText = ViewBindings.findChildViewById(rootView, id);
      if (educatorText == null) {
        break missingId;
      }

      id = R.id.live_tag;
      UnTagTextView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      // Checked last, so when title and earlier ids such as description are both missing,
      // description is the one reported.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Completes only if the root is a ConstraintLayout; the cast throws ClassCastException
      // otherwise.
      return new RecordedOpenHouseCardBinding((ConstraintLayout) rootView, btnJoinSession,
          description, educator1, educator1Live, educator2, educator2Live, educatorContainer,
          educatorCount, educatorText, liveTag, title);
    }
    // id still holds the id of the lookup that failed, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
