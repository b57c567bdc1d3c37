/*
 * Wraps the inflated bottom_sheet_mentor_session_confirmation layout, a LinearLayout root holding
 * ten children. These are combo buttons, a tag, two plain divider views, a bottom-sheet header and
 * its title text, a lesson card, and a mentor avatar, details and name. The only inflate overload
 * takes a parent and an attach flag and hands the root to bind, which resolves all ten children in
 * order. Any absent child stops binding with an exception naming its ID, so a constructed binding
 * has every field set.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.lesson.UnCourseLessonCard;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.unacademyhome.R;

public final class BottomSheetMentorSessionConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnComboButton buttons;

  @NonNull
  public final UnTagTextView dayToGo;

  /**
   * Typed as plain View, so any widget with the divider_down ID satisfies the lookup.
   */
  @NonNull
  public final View dividerDown;

  /**
   * As with dividerDown, any View carrying divider_up passes.
   */
  @NonNull
  public final View dividerUp;

  @NonNull
  public final UnBottomSheetHeader header;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final UnCourseLessonCard lessonCard;

  @NonNull
  public final AppCompatImageView mentorAvatar;

  @NonNull
  public final AppCompatTextView mentorDetails;

  @NonNull
  public final AppCompatTextView mentorName;

  private BottomSheetMentorSessionConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull UnComboButton buttons, @NonNull UnTagTextView dayToGo, @NonNull View dividerDown,
      @NonNull View dividerUp, @NonNull UnBottomSheetHeader header,
      @NonNull AppCompatTextView headerTitle, @NonNull UnCourseLessonCard lessonCard,
      @NonNull AppCompatImageView mentorAvatar, @NonNull AppCompatTextView mentorDetails,
      @NonNull AppCompatTextView mentorName) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.dayToGo = dayToGo;
    this.dividerDown = dividerDown;
    this.dividerUp = dividerUp;
    this.header = header;
    this.headerTitle = headerTitle;
    this.lessonCard = lessonCard;
    this.mentorAvatar = mentorAvatar;
    this.mentorDetails = mentorDetails;
    this.mentorName = mentorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMentorSessionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. parent may be null when attachToParent is false, but a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_mentor_session_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMentorSessionConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before searching, so a break leaves id on the first missing child. If
    // lesson_card is absent, the six earlier views are found and id becomes R.id.lesson_card, so
    // mentor_avatar, mentor_details and mentor_name are never looked up.
    missingId: {
      id = R.id.buttons;
      UnComboButton buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.day_to_go;
      UnTagTextView dayToGo = ViewBindings.findChildViewById(rootView, id);
      if (dayToGo == null) {
        break missingId;
      }

      id = R.id.divider_down;
      View dividerDown = ViewBindings.findChildViewById(rootView, id);
      if (dividerDown == null) {
        break missingId;
      }

      id = R.id.divider_up;
      View dividerUp = ViewBindings.findChildViewById(rootView, id);
      if (dividerUp == null) {
        break missingId;
      }

      // header and header_title are separate IDs, so both must exist in the tree, and each is
      // checked in its own step.
      id = R.id.header;
      UnBottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.lesson_card;
      UnCourseLessonCard lessonCard = ViewBindings.findChildViewById(rootView, id);
      if (lessonCard == null) {
        break missingId;
      }

      id = R.id.mentor_avatar;
      AppCompatImageView mentorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mentorAvatar == null) {
        break missingId;
      }

      id = R.id.mentor_details;
      AppCompatTextView mentorDetails = ViewBindings.findChildViewById(rootView, id);
      if (mentorDetails == null) {
        break missingId;
      }

      id = R.id.mentor_name;
      AppCompatTextView mentorName = ViewBindings.findChildViewById(rootView, id);
      if (mentorName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException before the binding exists.
      return new BottomSheetMentorSessionConfirmationBinding((LinearLayout) rootView, buttons,
          dayToGo, dividerDown, dividerUp, header, headerTitle, lessonCard, mentorAvatar,
          mentorDetails, mentorName);
    }
    // Turns the numeric ID left by the break into its resource name so the exception text
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
