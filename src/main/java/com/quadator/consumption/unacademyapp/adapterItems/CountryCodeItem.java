/*
 * Turns a list of country records into FastAdapter rows for a country-code picker. Each row shows
 * a flag, a plus-prefixed phone code and a name, with a toggle checked when the record's code
 * matches the selected code. convert builds the items, each with a new identifier. bindView hands
 * the stored record, callback and selected code to the ViewHolder, and a tap on either the row or
 * the toggle reports the record back through ParentInterface. The selected code is held per item,
 * so a new selection needs setSelectedCountryCode on each item followed by a rebind.
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeItem extends AbstractItem<CountryCodeItem, CountryCodeItem.ViewHolder> {

    private CountryInfo countryInfo;
    private ParentInterface parentInterface;
    /**
     * Compared against countryInfo.code on each bind to set the toggle. A null value leaves every
     * toggle unchecked.
     */
    private String selectedCountryCode;

    public CountryCodeItem(CountryInfo countryInfo, ParentInterface parentInterface, String selectedCountryCode) {
        this.countryInfo = countryInfo;
        this.parentInterface = parentInterface;
        this.selectedCountryCode = selectedCountryCode;
    }

    /**
     * Changing this does not redraw the row by itself; the toggle updates only on the next
     * bindView.
     */
    public void setSelectedCountryCode(String selectedCountryCode) {
        this.selectedCountryCode = selectedCountryCode;
    }

    public static List<CountryCodeItem> convert(List<CountryInfo> countryInfoList, ParentInterface parentInterface, String selectedCountryCode) {
        // An empty input list gives an empty result.
        List<CountryCodeItem> countryCodeItemList = new ArrayList<>();
        for (CountryInfo countryInfo: countryInfoList) {
            CountryCodeItem countryCodeItem = new CountryCodeItem(countryInfo, parentInterface, selectedCountryCode);
            countryCodeItem.withIdentifier(ApplicationHelper.getStableIfForAdapterItem());
            countryCodeItemList.add(countryCodeItem);
        }

        return countryCodeItemList;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // The base bindView runs first, then text, image, listeners and checked state are all
        // overwritten from this item, so a recycled holder keeps nothing from its previous item.
        holder.bind(countryInfo, parentInterface, selectedCountryCode);
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.country_code_item;
    }

    @Override
    public int getType() {
        return R.id.country_code_item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView flag;
        public TextView countryCode;
        public TextView countryName;
        public UnToggleView radioButton;
        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            flag = itemView.findViewById(R.id.flag);
            countryCode = itemView.findViewById(R.id.country_code);
            countryName = itemView.findViewById(R.id.country_name);
            radioButton = itemView.findViewById(R.id.radio_button);
        }

        public void bind(
                final CountryInfo countryInfo,
                final ParentInterface parentInterface,
                final String selectedCountryCode) {
            ApplicationHelper.loadImage(
                    itemView.getContext(),
                    countryInfo.flag_icon_url,
                    flag,
                    R.drawable.placeholder_min);
            // phone_code is shown as-is after a plus sign, e.g. a phone_code of 91 renders as +91.
            countryCode.setText(String.format("+%s", countryInfo.phone_code));
            countryName.setText(countryInfo.name);
            // The row and the toggle both forward the same record. With a null parentInterface,
            // taps do nothing.
            itemView.setOnClickListener(v -> {
                if (null != parentInterface) {
                    parentInterface.onCountrySelect(countryInfo);
                }
            });

            radioButton.setOnClickListener(v -> {
                if (null != parentInterface) {
                    parentInterface.onCountrySelect(countryInfo);
                }
            });

            // Both branches set the state explicitly because holders are reused: a holder last
            // checked for one country is unchecked when bound to a non-matching one.
            // countryInfo.code must be non-null or this throws.
            if (countryInfo.code.equals(selectedCountryCode)) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }

        }
    }

    public interface ParentInterface {
        void onCountrySelect(CountryInfo countryInfo);
    }
}
