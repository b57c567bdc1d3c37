/*
 * Gives typed access to a watched class's title, educator name, feedback text and a guideline, for
 * a layout inflated directly into a caller-supplied parent. inflate attaches the views to parent
 * and binds the parent, which thus becomes the root returned by getRoot. bind resolves
 * class_feedback, educator_name, guideline and title in that order, and returns the holder only
 * when all four exist.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

import java.util.Objects;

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
    // A null parent fails here with a NullPointerException whose message is parent, before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.booked_class_watched, parent);
    return bind(parent);
  }

  @NonNull
  public static BookedClassWatchedBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.class_feedback;
      AppCompatTextView classFeedback = rootView.findViewById(id);
      if (classFeedback == null) {
        break missingId;
      }

      id = R.id.educator_name;
      AppCompatTextView educatorName = rootView.findViewById(id);
      if (educatorName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // The title and guideline ids are also used by other layouts, but findViewById resolves them
      // only within rootView's own subtree.
      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BookedClassWatchedBinding(rootView, classFeedback, educatorName, guideline,
          title);
    }
    // For a root lacking only title, every earlier check passes and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
