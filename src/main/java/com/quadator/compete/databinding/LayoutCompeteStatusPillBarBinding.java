/*
 * Wraps the single RecyclerView of a status pill bar. inflate attaches the layout to a parent and
 * binds that parent. bind on its own requires the id pillRecyclerview to be found under the given
 * root, or throws with that id's resource name.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class LayoutCompeteStatusPillBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView pillRecyclerview;

  private LayoutCompeteStatusPillBarBinding(@NonNull View rootView,
      @NonNull RecyclerView pillRecyclerview) {
    this.rootView = rootView;
    this.pillRecyclerview = pillRecyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteStatusPillBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Kept despite @NonNull because the annotation does not stop a null at run time; a null parent
    // fails here before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_compete_status_pill_bar, parent);
    // parent is bound because the line above attached the inflated views to it, so getRoot returns
    // parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteStatusPillBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one id looked up, the break path can only ever report pillRecyclerview.
      id = R.id.pillRecyclerview;
      RecyclerView pillRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pillRecyclerview == null) {
        break missingId;
      }

      return new LayoutCompeteStatusPillBarBinding(rootView, pillRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
