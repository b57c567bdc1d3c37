/*
 * Binds the current-question header layout by inflating its views into a caller-supplied parent
 * and binding against that parent, so getRoot() returns the parent. bind looks up three
 * ShapeableImageViews and a title text view by ID in a fixed order. It constructs the binding only
 * when all four exist. Otherwise it throws NullPointerException with the resource name of the
 * first missing ID.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.practice.R;

public final class LayoutCurrentQuestionHeaderViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or any view handed directly to bind, since bind casts
   * nothing.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivBookmark;

  @NonNull
  public final ShapeableImageView ivMoreOptions;

  @NonNull
  public final ShapeableImageView ivQuestionStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutCurrentQuestionHeaderViewBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivBookmark, @NonNull ShapeableImageView ivMoreOptions,
      @NonNull ShapeableImageView ivQuestionStatus, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBookmark = ivBookmark;
    this.ivMoreOptions = ivMoreOptions;
    this.ivQuestionStatus = ivQuestionStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentQuestionHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard: the annotation alone does not stop a null parent, and the views below must be
    // attached into a parent for bind to find them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with the two-argument inflate attaches the views, so they become descendants
    // of parent and bind(parent) can find them.
    inflater.inflate(R.layout.layout_current_question_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCurrentQuestionHeaderViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view is reported by name.
    int id;
    // Lookups run bookmark, more options, status, then title. A break at any step leaves id on
    // that step's ID, e.g. a missing ivQuestionStatus is reported even if tvTitle is also absent.
    missingId: {
      id = R.id.ivBookmark;
      ShapeableImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivMoreOptions;
      ShapeableImageView ivMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.ivQuestionStatus;
      ShapeableImageView ivQuestionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every field of the new binding is
      // set.
      return new LayoutCurrentQuestionHeaderViewBinding(rootView, ivBookmark, ivMoreOptions,
          ivQuestionStatus, tvTitle);
    }
    // getResourceName resolves the failed ID into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
