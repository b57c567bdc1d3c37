/*
 * Binds a search header made of a title group, a search group with an icon and a search bar, a
 * divider and a horizontal loader. inflate adds the layout's views directly into the given parent
 * and then binds that parent, so the root is the caller's parent rather than a new view. bind
 * looks up all seven children by id in a fixed order. It either returns a binding with every field
 * set or throws, naming the first id it could not find.
 */
package com.quadator.browse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.browse.R;
import com.quadator.consumption.basestylemodule.UnSearchBar;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;

public final class SearchHeaderLayoutBinding implements ViewBinding {
    /**
     * Typed as plain View, with no cast, because the root can be whatever parent was passed to
     * inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final UnDivider divider;

    @NonNull
    public final UnSearchBar searchBar;

    @NonNull
    public final ConstraintLayout searchGroup;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final ConstraintLayout titleGroup;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final UnHorizontalLoader unLoader;

    private SearchHeaderLayoutBinding(@NonNull View rootView, @NonNull UnDivider divider,
            @NonNull UnSearchBar searchBar, @NonNull ConstraintLayout searchGroup,
            @NonNull AppCompatImageView searchIcon, @NonNull ConstraintLayout titleGroup,
            @NonNull TextView tvTitle, @NonNull UnHorizontalLoader unLoader) {
        this.rootView = rootView;
        this.divider = divider;
        this.searchBar = searchBar;
        this.searchGroup = searchGroup;
        this.searchIcon = searchIcon;
        this.titleGroup = titleGroup;
        this.tvTitle = tvTitle;
        this.unLoader = unLoader;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because the layout's views are attached into it; null fails
        // before any inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value is ignored because the views now live inside parent, which bind
        // searches next.
        inflater.inflate(R.layout.search_header_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static SearchHeaderLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the throw below can name whichever child was absent.
        int id;
        missingId: {
            id = R.id.divider;
            UnDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.search_bar;
            UnSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.search_group;
            ConstraintLayout searchGroup = ViewBindings.findChildViewById(rootView, id);
            if (searchGroup == null) {
                break missingId;
            }

            id = R.id.search_icon;
            AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.title_group;
            ConstraintLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
            if (titleGroup == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.un_loader;
            UnHorizontalLoader unLoader = ViewBindings.findChildViewById(rootView, id);
            if (unLoader == null) {
                break missingId;
            }

            // Unlike the other bindings here, rootView is stored without a cast, so any View type
            // is accepted as root.
            return new SearchHeaderLayoutBinding(rootView, divider, searchBar, searchGroup,
                    searchIcon, titleGroup, tvTitle, unLoader);
        }
        // Reached only through a break. For example, a missing search_icon makes the message end
        // with that resource name, after divider, search_bar and search_group were found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
