/*
 * Wraps the inflated activity_ttu layout: a ConstraintLayout root with a close image, a recycler,
 * an inner ConstraintLayout container and a horizontal loader. inflate builds the view tree and
 * bind pulls the four children out by ID. If any child is absent, bind throws with the missing
 * name, so callers get non-null references or no binding at all.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.unacademyhome.R;

public final class ActivityTtuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  @NonNull
  public final ConstraintLayout ttuContainer;

  @NonNull
  public final UnHorizontalLoader ttuLoader;

  private ActivityTtuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull EpoxyRecyclerView epoxyRv,
      @NonNull ConstraintLayout ttuContainer, @NonNull UnHorizontalLoader ttuLoader) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.epoxyRv = epoxyRv;
    this.ttuContainer = ttuContainer;
    this.ttuLoader = ttuLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, when present, only provides layout
    // params. The later addView needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ttu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being searched, and a break leaves it on the first child not found. For
    // example, it holds R.id.ttu_container when the close button and recycler exist but the
    // container does not.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.epoxy_rv;
      EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      // The container is itself a ConstraintLayout, found by ID under the root and separate from
      // the root object.
      id = R.id.ttu_container;
      ConstraintLayout ttuContainer = ViewBindings.findChildViewById(rootView, id);
      if (ttuContainer == null) {
        break missingId;
      }

      id = R.id.ttu_loader;
      UnHorizontalLoader ttuLoader = ViewBindings.findChildViewById(rootView, id);
      if (ttuLoader == null) {
        break missingId;
      }

      return new ActivityTtuBinding((ConstraintLayout) rootView, btnClose, epoxyRv, ttuContainer,
          ttuLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
