/*
 * Connects a bottom-sheet detail layout to typed fields: inflate builds the view tree and hands it
 * to bind, which looks up eight required children by id and wraps them with the root
 * ConstraintLayout. If any child is missing, bind stops at the first gap and throws, naming the
 * missing resource. Every public field is final and non-null once construction succeeds.
 */
package com.quadator.openhouse.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.openhouse.api.R;

public final class BsPresubOpenHouseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout educatorList;

  @NonNull
  public final UnBottomSheetHeader header;

  @NonNull
  public final AppCompatImageView tag;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  private BsPresubOpenHouseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull LinearLayout educatorList,
      @NonNull UnBottomSheetHeader header, @NonNull AppCompatImageView tag,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.educatorList = educatorList;
    this.header = header;
    this.tag = tag;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent forced to false so the parent only supplies layout parameters,
   * then adds the view by hand when asked. A true flag with a null parent therefore fails at
   * addView. Either way the result passes through bind, which checks every child.
   */
  @NonNull
  public static BsPresubOpenHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_presub_open_house_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsPresubOpenHouseDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when the block is left early, it still holds the id of
    // the view that was not found.
    int id;
    // Labelled block: each failed lookup breaks out to the error code below, and only a full set
    // of children reaches the return inside.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.educator_list;
      LinearLayout educatorList = ViewBindings.findChildViewById(rootView, id);
      if (educatorList == null) {
        break missingId;
      }

      id = R.id.header;
      UnBottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all eight children are found, so a missing child is
      // reported before a root of the wrong type could throw ClassCastException.
      return new BsPresubOpenHouseDetailBinding((ConstraintLayout) rootView, description,
          dividerBottom, dividerTop, educatorList, header, tag, time, title);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name. With description present but divider_bottom absent, id still equals
    // R.id.divider_bottom and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
