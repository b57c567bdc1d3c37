/*
 * Binds the search bar layout, whose views inflate adds straight into a caller-supplied parent;
 * that parent is then bound and is what getRoot returns. bind finds four descendants by ID in a
 * fixed order and throws at the first absent one, naming it, so a partial binding is never
 * returned.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.R;

/**
 * A view binding class for the view <b>layout_search_bar.xml</b>.
 */
public final class LayoutSearchBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView cancelAction;

  @NonNull
  public final View uaBgView;

  @NonNull
  public final AppCompatImageView uaSearchClearQuery;

  @NonNull
  public final AppCompatEditText uaSearchText;

  private LayoutSearchBarBinding(@NonNull View rootView, @NonNull AppCompatTextView cancelAction,
      @NonNull View uaBgView, @NonNull AppCompatImageView uaSearchClearQuery,
      @NonNull AppCompatEditText uaSearchText) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.uaBgView = uaBgView;
    this.uaSearchClearQuery = uaSearchClearQuery;
    this.uaSearchText = uaSearchText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null: the layout is inflated into it and the same object becomes the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a root and no attach flag attaches the new views to parent, which is what
    // lets bind below find them.
    inflater.inflate(R.layout.layout_search_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel_action;
      AppCompatTextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.ua_bg_view;
      // This child is typed only as View, so any view class carrying this ID satisfies the lookup;
      // the other three are assigned to AppCompat types and throw ClassCastException if the found
      // view has another class.
      View uaBgView = ViewBindings.findChildViewById(rootView, id);
      if (uaBgView == null) {
        break missingId;
      }

      id = R.id.ua_search_clear_query;
      AppCompatImageView uaSearchClearQuery = ViewBindings.findChildViewById(rootView, id);
      if (uaSearchClearQuery == null) {
        break missingId;
      }

      id = R.id.ua_search_text;
      AppCompatEditText uaSearchText = ViewBindings.findChildViewById(rootView, id);
      if (uaSearchText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every public field of the binding
      // is set.
      return new LayoutSearchBarBinding(rootView, cancelAction, uaBgView, uaSearchClearQuery,
          uaSearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
