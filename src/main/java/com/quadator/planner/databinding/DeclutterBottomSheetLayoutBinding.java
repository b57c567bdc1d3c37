/*
 * Binds the views of the declutter bottom sheet layout to typed fields. inflate fills a required
 * parent with the layout and then binds that parent. bind looks up five required children by id,
 * one after another, and builds the binding only when all are found. The first missing child stops
 * the lookup with a NullPointerException that names its resource.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.planner.R;

import java.util.Objects;

public final class DeclutterBottomSheetLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot; when built through inflate, this is the parent
     * ViewGroup, not a view created from the layout.
     */
    private final View rootView;
    public final UnDivider divider;
    public final UnBottomSheetHeader header;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final UnHorizontalLoader unLoader;

    private DeclutterBottomSheetLayoutBinding(View view, UnDivider unDivider, UnBottomSheetHeader unBottomSheetHeader, TextView textView, TextView textView2, UnHorizontalLoader unHorizontalLoader) {
        this.rootView = view;
        this.divider = unDivider;
        this.header = unBottomSheetHeader;
        this.tvSubtitle = textView;
        this.tvTitle = textView2;
        this.unLoader = unHorizontalLoader;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * LayoutInflater.inflate with a non-null root attaches the inflated views to viewGroup, which
     * is why bind is then run on the parent itself.
     */
    public static DeclutterBottomSheetLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent fails here with the message "parent", before any inflation.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.declutter_bottom_sheet_layout, viewGroup);
        return bind(viewGroup);
    }

    /**
     * Lookups run in the order divider, header, tv_subtitle, tv_title, un_loader, searching view's
     * descendants; a found view of another class fails its cast with a ClassCastException instead
     * of the missing-view error.
     */
    public static DeclutterBottomSheetLayoutBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.divider;
        UnDivider unDivider = (UnDivider) ViewBindings.findChildViewById(view, id);
        if (unDivider != null) {
            id = R.id.header;
            UnBottomSheetHeader unBottomSheetHeader = (UnBottomSheetHeader) ViewBindings.findChildViewById(view, id);
            if (unBottomSheetHeader != null) {
                id = R.id.tv_subtitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tv_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.un_loader;
                        UnHorizontalLoader unHorizontalLoader = (UnHorizontalLoader) ViewBindings.findChildViewById(view, id);
                        if (unHorizontalLoader != null) {
                            return new DeclutterBottomSheetLayoutBinding(view, unDivider, unBottomSheetHeader, textView, textView2, unHorizontalLoader);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; id still holds that lookup's id, so if
        // divider and header exist but tv_subtitle does not, the message names R.id.tv_subtitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
