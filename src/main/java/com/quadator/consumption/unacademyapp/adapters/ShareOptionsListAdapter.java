/*
 * Shows share options in a list, one row per option with its label and icon.
 */
package com.quadator.consumption.unacademyapp.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.models.ShareOption;

import java.util.List;

public class ShareOptionsListAdapter extends ArrayAdapter<ShareOption> {
    public final Activity context;
    public final List<ShareOption> share_options;


    /**
     * The same layout id goes to the superclass and is used in getView; the list is kept so the
     * label and icon can be read by position.
     */
    public ShareOptionsListAdapter(Activity context, List<ShareOption> share_options) {
        super(context, R.layout.share_options_list_item, share_options);
        this.context = context;
        this.share_options = share_options;


    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on each call and filled from the option at the given position.
        @SuppressLint("ViewHolder") View rowView = inflater.inflate(R.layout.share_options_list_item, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.option_label);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.option_icon);
        txtTitle.setText(share_options.get(position).label);
        imageView.setImageDrawable(share_options.get(position).icon);

        return rowView;
    }
}
