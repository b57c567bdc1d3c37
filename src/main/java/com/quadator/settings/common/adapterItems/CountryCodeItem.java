/*
 * Shows one selectable row of a country phone-code list through FastAdapter. convert wraps each
 * CountryInfo in an item, and bindView passes the item's data to its ViewHolder. The holder fills
 * in the flag and name views and reports taps back through ParentInterface. All items built by one
 * convert call share the same callback and selected code, so only rows whose country code equals
 * that string show as checked. Items never change the selection themselves; they only report the
 * tapped country.
 */
package com.quadator.settings.common.adapterItems;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.entitiesModule.userModel.CountryInfo;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.settings.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CountryCodeItem extends AbstractItem<CountryCodeItem, CountryCodeItem.ViewHolder> {
    private final CountryInfo countryInfo;
    private String selectedCountryCode;
    private final ParentInterface parentInterface;

    /**
     * The output keeps the input order and size, and an empty list gives an empty list. Each
     * identifier is the nanosecond clock plus a random long, and overflow wraps silently. The
     * identifier does not depend on the country, so two calls with the same input give different
     * ids.
     */
    public static List<CountryCodeItem> convert(
            List<CountryInfo> countryInfoList,
            ParentInterface parentInterface,
            String selectedCountryCode
    ) {
        List<CountryCodeItem> countryCodeItemList = new ArrayList<>();
        for (CountryInfo countryInfo : countryInfoList) {
            countryCodeItemList.add(
                    new CountryCodeItem(countryInfo, parentInterface, selectedCountryCode)
                            .withIdentifier(System.nanoTime() + new Random().nextLong())
            );
        }
        return countryCodeItemList;
    }

    /**
     * Called with the row's CountryInfo when either the row or its radio button is tapped.
     */
    public interface ParentInterface {
        void onCountrySelect(CountryInfo countryInfo);
    }

    public CountryCodeItem(CountryInfo countryInfo, ParentInterface parentInterface, String selectedCountryCode) {
        this.countryInfo = countryInfo;
        this.parentInterface = parentInterface;
        this.selectedCountryCode = selectedCountryCode;
    }

    @Override
    public int getType() {
        // The id resource serves as the view type, so every CountryCodeItem shares one type,
        // paired with the layout below.
        return R.id.country_code_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.country_code_item_setting;
    }

    @Override
    public void bindView(ViewHolder viewHolder, List<Object> payloads) {
        // The superclass bind runs first, then the holder receives this item's country, callback
        // and selected code.
        super.bindView(viewHolder, payloads);
        viewHolder.bind(countryInfo, parentInterface, selectedCountryCode);
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public ImageView flag;
        public TextView countryCode;
        public TextView countryName;
        public UnToggleView radioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            flag = itemView.findViewById(R.id.flag);
            countryCode = itemView.findViewById(R.id.country_code);
            countryName = itemView.findViewById(R.id.country_name);
            radioButton = itemView.findViewById(R.id.radio_button);
        }

        public void bind(CountryInfo countryInfo, ParentInterface parentInterface, String selectedCountryCode) {
            // Every view and listener is reset on each bind, because a recycled holder still
            // carries the previous row's data.
            loadImage(itemView.getContext(), countryInfo.getFlagIconUrl(), flag, R.drawable.placeholder_min);
            countryCode.setText(String.format("", countryInfo.getPhoneCode()));
            countryName.setText(countryInfo.getName());

            // callbacks
            itemView.setOnClickListener(view -> {
                // A null callback makes taps do nothing instead of throwing. The row and its radio
                // button report the same country.
                if (parentInterface != null) {
                    parentInterface.onCountrySelect(countryInfo);
                }
            });

            radioButton.setOnClickListener(view -> {
                if (parentInterface != null) {
                    parentInterface.onCountrySelect(countryInfo);
                }
            });

            // The check is set on every bind so a recycled row does not keep another country's
            // state. getCode must not be null; a null selectedCountryCode simply leaves the button
            // unchecked.
            radioButton.setChecked(countryInfo.getCode().equals(selectedCountryCode));
        }

        /**
         * A null placeholderId falls back to the avatar drawable. Any Throwable raised while
         * starting the Glide load is caught and dropped, so it never reaches bind.
         */
        public final void loadImage(Context context, String url, ImageView imageView, Integer placeholderId) {
            try {
                if (placeholderId != null) {
                    Glide.with(context).load(url).placeholder(placeholderId).into(imageView);
                } else {
                    Glide.with(context).load(url).placeholder(R.drawable.ic_avatar).into(imageView);
                }
            } catch (Throwable t) {
            }
        }
    }
}
