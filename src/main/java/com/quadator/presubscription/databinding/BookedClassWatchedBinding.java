/*
 * Holds typed references to three text views and a guideline of the booked_class_watched layout,
 * along with the view they sit under. inflate places the layout's views into a given parent and
 * passes that parent to bind. bind looks up each child by id and either builds the holder or
 * throws a NullPointerException naming the first missing id.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class BookedClassWatchedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView classFeedback;

  @NonNull
  public final AppCompatTextView educatorName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView title;

  private BookedClassWatchedBinding(@NonNull View rootView,
      @NonNull AppCompatTextView classFeedback, @NonNull AppCompatTextView educatorName,
      @NonNull Guideline guideline, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.classFeedback = classFeedback;
    this.educatorName = educatorName;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookedClassWatchedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // No separate root view is created, so the parent is the only place the inflated views can go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns parent. bind below therefore searches parent itself rather than a new
    // root.
    inflater.inflate(R.layout.booked_class_watched, parent);
    return bind(parent);
  }

  @NonNull
  public static BookedClassWatchedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    // Code after this block runs only when a lookup failed, and id still holds that lookup's id.
    // For example, if class_feedback is found but educator_name is not, the message names
    // educator_name.
    missingId: {
      id = R.id.class_feedback;
      AppCompatTextView classFeedback = ViewBindings.findChildViewById(rootView, id);
      if (classFeedback == null) {
        break missingId;
      }

      id = R.id.educator_name;
      AppCompatTextView educatorName = ViewBindings.findChildViewById(rootView, id);
      if (educatorName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BookedClassWatchedBinding((View) rootView, classFeedback, educatorName, guideline,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
