/*
 * Holds typed references to the chip's icon and its checkable title. inflate attaches the layout
 * to the given parent and binds that parent. bind looks up the icon, then the title, and throws
 * naming the first id not found.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;

/**
 * Typed references to the icon and the checkable title of un_filter_chip.
 */
public final class UnFilterChipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivChip;

  @NonNull
  public final CheckedTextView tvChipTitle;

  private UnFilterChipBinding(@NonNull View rootView,
      @NonNull ImageView ivChip,
      @NonNull CheckedTextView tvChipTitle) {
    this.rootView = rootView;
    this.ivChip = ivChip;
    this.tvChipTitle = tvChipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds against parent, so the binding's root is the parent given here.
   */
  @NonNull
  public static UnFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check guards Java callers before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.un_filter_chip, parent);
    return bind(parent);
  }

  @NonNull
  public static UnFilterChipBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup returned null, and id then holds that lookup's id.
    // For example, id is R.id.iv_chip when the icon is missing, and the title is never searched.
    missingId: {
      id = R.id.iv_chip;
      ImageView ivChip = ViewBindings.findChildViewById(rootView, id);
      if (ivChip == null) {
        break missingId;
      }

      id = R.id.tv_chip_title;
      // A CheckedTextView is required here, so a plain TextView under tv_chip_title would fail the
      // cast.
      CheckedTextView tvChipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChipTitle == null) {
        break missingId;
      }

      return new UnFilterChipBinding(rootView, ivChip, tvChipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
