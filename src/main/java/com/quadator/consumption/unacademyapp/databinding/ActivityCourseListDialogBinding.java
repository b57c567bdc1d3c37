/*
 * Wraps the course list dialog layout, whose root is a LinearLayout, in typed fields for its
 * header, course name, dismiss controls, create-list input and submit button, their wrappers, and
 * the list RecyclerView. Callers can either inflate the activity_course_list_dialog layout, which
 * always ends in bind, or call bind on a view they already hold. bind checks nine ids under the
 * root one after another and throws a NullPointerException naming the first one it cannot find.
 * getRoot and activityCourseListDialog both return the root view.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class ActivityCourseListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCourseListDialog;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final EditText createListEditText;

  @NonNull
  public final ImageButton createListSubmitBtn;

  @NonNull
  public final RelativeLayout createListWrap;

  @NonNull
  public final RelativeLayout dataWrap;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dismissBelowLine;

  @NonNull
  public final ImageButton dismissBtn;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView myListRecyclerView;

  private ActivityCourseListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCourseListDialog, @NonNull TextView courseName,
      @NonNull EditText createListEditText, @NonNull ImageButton createListSubmitBtn,
      @NonNull RelativeLayout createListWrap, @NonNull RelativeLayout dataWrap,
      @NonNull View dismissBelowLine, @NonNull ImageButton dismissBtn, @NonNull LinearLayout header,
      @NonNull RecyclerView myListRecyclerView) {
    this.rootView = rootView;
    this.activityCourseListDialog = activityCourseListDialog;
    this.courseName = courseName;
    this.createListEditText = createListEditText;
    this.createListSubmitBtn = createListSubmitBtn;
    this.createListWrap = createListWrap;
    this.dataWrap = dataWrap;
    this.dismissBelowLine = dismissBelowLine;
    this.dismissBtn = dismissBtn;
    this.header = header;
    this.myListRecyclerView = myListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root's layout parameters from the XML are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type while leaving attaching to the step below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_course_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflation time as
    // well.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseListDialogBinding bind(@NonNull View rootView) {
    // The root is cast up front; a root that is not a LinearLayout throws ClassCastException
    // before any lookup.
    LinearLayout activityCourseListDialog = (LinearLayout) rootView;

    int id;
    // Ids are tried in the order below, which follows their names alphabetically; with both
    // dismiss_btn and header missing, only dismiss_btn is reported because the break happens at
    // the first null.
    missingId: {
      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.create_list_edit_text;
      EditText createListEditText = ViewBindings.findChildViewById(rootView, id);
      if (createListEditText == null) {
        break missingId;
      }

      id = R.id.create_list_submit_btn;
      ImageButton createListSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (createListSubmitBtn == null) {
        break missingId;
      }

      id = R.id.create_list_wrap;
      RelativeLayout createListWrap = ViewBindings.findChildViewById(rootView, id);
      if (createListWrap == null) {
        break missingId;
      }

      id = R.id.data_wrap;
      RelativeLayout dataWrap = ViewBindings.findChildViewById(rootView, id);
      if (dataWrap == null) {
        break missingId;
      }

      id = R.id.dismiss_below_line;
      View dismissBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (dismissBelowLine == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      ImageButton dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.my_list_recycler_view;
      RecyclerView myListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myListRecyclerView == null) {
        break missingId;
      }

      return new ActivityCourseListDialogBinding((LinearLayout) rootView, activityCourseListDialog,
          courseName, createListEditText, createListSubmitBtn, createListWrap, dataWrap,
          dismissBelowLine, dismissBtn, header, myListRecyclerView);
    }
    // id holds the value set just before the failing lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
