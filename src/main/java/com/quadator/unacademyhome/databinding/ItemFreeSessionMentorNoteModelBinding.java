/*
 * Binds a mentor-notes list item by finding seven child views by id under an already inflated root
 * and storing them in final fields. The root must be a ConstraintLayout and is stored twice, as
 * freeMentorshipNotesLayout and as rootView, because the outer container field is taken from the
 * root itself; findChildViewById searches only below the root. A missing child stops bind and
 * raises a NullPointerException naming the first absent id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class ItemFreeSessionMentorNoteModelBinding implements ViewBinding {
  /**
   * Same object as getRoot(), so changes to it, such as padding or background, affect the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout freeMentorshipNotesLayout;

  @NonNull
  public final AppCompatImageView ivMentorAvatarNotes;

  @NonNull
  public final AppCompatImageView ivSessionType;

  @NonNull
  public final ConstraintLayout mentorHeaderNotes;

  @NonNull
  public final AppCompatTextView notesContentTv;

  @NonNull
  public final FrameLayout sessionImageLayout;

  @NonNull
  public final AppCompatTextView tvSessionSubtitle;

  @NonNull
  public final AppCompatTextView tvSessionTitle;

  @NonNull
  private final ConstraintLayout rootView;

  private ItemFreeSessionMentorNoteModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout freeMentorshipNotesLayout,
      @NonNull AppCompatImageView ivMentorAvatarNotes, @NonNull AppCompatImageView ivSessionType,
      @NonNull ConstraintLayout mentorHeaderNotes, @NonNull AppCompatTextView notesContentTv,
      @NonNull FrameLayout sessionImageLayout, @NonNull AppCompatTextView tvSessionSubtitle,
      @NonNull AppCompatTextView tvSessionTitle) {
    this.rootView = rootView;
    this.freeMentorshipNotesLayout = freeMentorshipNotesLayout;
    this.ivMentorAvatarNotes = ivMentorAvatarNotes;
    this.ivSessionType = ivSessionType;
    this.mentorHeaderNotes = mentorHeaderNotes;
    this.notesContentTv = notesContentTv;
    this.sessionImageLayout = sessionImageLayout;
    this.tvSessionSubtitle = tvSessionSubtitle;
    this.tvSessionTitle = tvSessionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeSessionMentorNoteModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root, not by lookup, so it cannot reach the missing-id path; a root
      // of another type throws a ClassCastException here, before any child is searched.
      ConstraintLayout freeMentorshipNotesLayout = (ConstraintLayout) rootView;

      // id is written before each search, so after a break it names the first missing child; e.g.
      // if notes_content_tv is absent, the three views before it were found and the message names
      // notes_content_tv.
      id = R.id.iv_mentor_avatar_notes;
      AppCompatImageView ivMentorAvatarNotes = ViewBindings.findChildViewById(rootView, id);
      if (ivMentorAvatarNotes == null) {
        break missingId;
      }

      id = R.id.iv_session_type;
      AppCompatImageView ivSessionType = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionType == null) {
        break missingId;
      }

      id = R.id.mentor_header_notes;
      ConstraintLayout mentorHeaderNotes = ViewBindings.findChildViewById(rootView, id);
      if (mentorHeaderNotes == null) {
        break missingId;
      }

      id = R.id.notes_content_tv;
      AppCompatTextView notesContentTv = ViewBindings.findChildViewById(rootView, id);
      if (notesContentTv == null) {
        break missingId;
      }

      id = R.id.session_image_layout;
      FrameLayout sessionImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionImageLayout == null) {
        break missingId;
      }

      id = R.id.tv_session_subtitle;
      AppCompatTextView tvSessionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_session_title;
      AppCompatTextView tvSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTitle == null) {
        break missingId;
      }

      // This cast repeats the one above, so both constructor arguments are the same root object.
      return new ItemFreeSessionMentorNoteModelBinding((ConstraintLayout) rootView,
          freeMentorshipNotesLayout, ivMentorAvatarNotes, ivSessionType, mentorHeaderNotes,
          notesContentTv, sessionImageLayout, tvSessionSubtitle, tvSessionTitle);
    }
    // Only reached via break; the id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
