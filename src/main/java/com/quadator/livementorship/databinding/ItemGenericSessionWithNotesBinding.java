/*
 * Holds typed references to the views of a session item with a notes section, two buttons, status
 * texts and a nested session header, so callers reach each child without repeated lookups. An
 * instance can only be built through the static bind method. It takes an already inflated root,
 * resolves every child by id, wraps the header child in its own binding, and passes everything to
 * the private constructor. getRoot returns the root view, which is also exposed as rootLayout. Any
 * absent child stops construction with a NullPointerException that names the missing id.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.UnReadMoreTextView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.livementorship.R;

public final class ItemGenericSessionWithNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final UnPillButton detailsBtn;

  @NonNull
  public final UnTagTextView newTag;

  @NonNull
  public final UnReadMoreTextView notesContentTv;

  @NonNull
  public final ConstraintLayout notesLayout;

  @NonNull
  public final UnPillButton recordingBtn;

  /**
   * Not a child lookup: bind assigns the root itself here, so rootLayout and getRoot() refer to
   * one object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nested binding rather than a raw view, built by passing the session_notes_header child to
   * ItemNewSessionHeaderBinding.bind.
   */
  @NonNull
  public final ItemNewSessionHeaderBinding sessionNotesHeader;

  @NonNull
  public final AppCompatTextView tvMentorNoteTitle;

  @NonNull
  public final AppCompatTextView tvNotesSoonShared;

  @NonNull
  public final AppCompatTextView tvRecordingToBeAvailable;

  /**
   * Called only from bind once every lookup has succeeded, so each final field is set from a found
   * view.
   */
  private ItemGenericSessionWithNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull View bottomView, @NonNull ConstraintLayout buttonLayout,
      @NonNull UnPillButton detailsBtn, @NonNull UnTagTextView newTag,
      @NonNull UnReadMoreTextView notesContentTv, @NonNull ConstraintLayout notesLayout,
      @NonNull UnPillButton recordingBtn, @NonNull ConstraintLayout rootLayout,
      @NonNull ItemNewSessionHeaderBinding sessionNotesHeader,
      @NonNull AppCompatTextView tvMentorNoteTitle, @NonNull AppCompatTextView tvNotesSoonShared,
      @NonNull AppCompatTextView tvRecordingToBeAvailable) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.bottomView = bottomView;
    this.buttonLayout = buttonLayout;
    this.detailsBtn = detailsBtn;
    this.newTag = newTag;
    this.notesContentTv = notesContentTv;
    this.notesLayout = notesLayout;
    this.recordingBtn = recordingBtn;
    this.rootLayout = rootLayout;
    this.sessionNotesHeader = sessionNotesHeader;
    this.tvMentorNoteTitle = tvMentorNoteTitle;
    this.tvNotesSoonShared = tvNotesSoonShared;
    this.tvRecordingToBeAvailable = tvRecordingToBeAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericSessionWithNotesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id holds the most recently tried id, so on a break it is the view that was not found.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.details_btn;
      UnPillButton detailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtn == null) {
        break missingId;
      }

      id = R.id.new_tag;
      UnTagTextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.notes_content_tv;
      UnReadMoreTextView notesContentTv = ViewBindings.findChildViewById(rootView, id);
      if (notesContentTv == null) {
        break missingId;
      }

      id = R.id.notes_layout;
      ConstraintLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.recording_btn;
      UnPillButton recordingBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordingBtn == null) {
        break missingId;
      }

      // The root is cast, not searched, because rootLayout is the root view itself.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.session_notes_header;
      View sessionNotesHeader = ViewBindings.findChildViewById(rootView, id);
      if (sessionNotesHeader == null) {
        break missingId;
      }
      // The header is wrapped before the remaining text views are looked up, so anything this bind
      // throws surfaces before those later children are checked.
      ItemNewSessionHeaderBinding binding_sessionNotesHeader = ItemNewSessionHeaderBinding.bind(sessionNotesHeader);

      id = R.id.tv_mentor_note_title;
      AppCompatTextView tvMentorNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMentorNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_notes_soon_shared;
      AppCompatTextView tvNotesSoonShared = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesSoonShared == null) {
        break missingId;
      }

      id = R.id.tv_recording_to_be_available;
      AppCompatTextView tvRecordingToBeAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingToBeAvailable == null) {
        break missingId;
      }

      return new ItemGenericSessionWithNotesBinding((ConstraintLayout) rootView, barrier1,
          bottomView, buttonLayout, detailsBtn, newTag, notesContentTv, notesLayout, recordingBtn,
          rootLayout, binding_sessionNotesHeader, tvMentorNoteTitle, tvNotesSoonShared,
          tvRecordingToBeAvailable);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
