/*
 * Collects a payment request's identifiers, customer details, free-form parameter maps and action
 * bar settings in public fields, each reachable through a matching getter and setter. toBundle
 * reads the string fields through their getters and writes them under fixed keys, then layers the
 * optional maps on top, so a map entry whose key equals a fixed key replaces it. No field value is
 * checked in this class; a null string simply becomes a null extra.
 */
package in.dortarix.juspaysafe;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Map;

/**
 * Plain holder of payment and action bar settings. Only toBundle turns it into Intent extras. The
 * Drawable fields never enter the bundle; DortarixSafeBrowser copies them into static fields
 * instead.
 */
@Deprecated
@Keep
public class BrowserParams implements Serializable{

    public Drawable ActionBarBackgroundImage = null;
    public Drawable ActionBarIcon = null;
    public ColorDrawable ActionBarBackgroundColor = null;
    public boolean displayHomeAsUpEnabled = false;
    /**
     * Default service name, sent as the "service" extra unless setService replaces it, null
     * included.
     */
    public String service = "in.dortarix.godel";
    public String url;
    public String postData;
    public String merchantId;
    public String clientId;
    public String transactionId;
    public String customerId;
    public String orderId;
    public String amount;
    public String customerEmail;
    public String customerPhoneNumber;
    public String lastSixCardDigits;

    /**
     * Although deprecated, it is still written to the bundle under "displayNote", so setting it
     * changes the extras.
     */
    @Deprecated
    public String displayNote;
    public String remarks;
    /**
     * These four maps stay null unless set; toBundle skips a null map entirely rather than writing
     * an empty extra.
     */
    public Map<String, String> udfParameters = null;
    public Map<String, String> customParameters = null;
    public Map<String, String> customHeaders = null;
    public Map<String, String[]> customSerializables = null;

    public Drawable getActionBarBackgroundImage() {
        return ActionBarBackgroundImage;
    }

    public void setActionBarBackgroundImage(Drawable actionBarBackgroundImage) {
        ActionBarBackgroundImage = actionBarBackgroundImage;
    }

    public Drawable getActionBarIcon() {
        return ActionBarIcon;
    }

    public void setActionBarIcon(Drawable actionBarIcon) {
        ActionBarIcon = actionBarIcon;
    }

    public ColorDrawable getActionBarBackgroundColor() {
        return ActionBarBackgroundColor;
    }

    public void setActionBarBackgroundColor(ColorDrawable actionBarBackgroundColor) {
        ActionBarBackgroundColor = actionBarBackgroundColor;
    }

    /**
     * Always returns null, and the matching setter discards its argument, so the value is stored
     * nowhere.
     */
    @Deprecated
    public Object getOnScreenDisplay() {
        return null;
    }

    @Deprecated
    public void setOnScreenDisplay(Object onScreenDisplay) {
        //Deprecated
    }

    public boolean getDisplayHomeAsUpEnabled() {
        return displayHomeAsUpEnabled;
    }

    public void setDisplayHomeAsUpEnabled(boolean displayHomeAsUpEnabled) {
        this.displayHomeAsUpEnabled = displayHomeAsUpEnabled;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Deprecated
    public String getDisplayNote() {
        return displayNote;
    }

    @Deprecated
    public void setDisplayNote(String displayNote) {
        this.displayNote = displayNote;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPostData() {
        return postData;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    public String getCustomerPhoneNumber() {
        return customerPhoneNumber;
    }

    public void setCustomerPhoneNumber(String customerPhoneNumber) {
        this.customerPhoneNumber = customerPhoneNumber;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public Map<String, String> getUdfParameters() {
        return udfParameters;
    }

    public void setUdfParameters(Map<String, String> udfParameters) {
        this.udfParameters = udfParameters;
    }

    public Map<String, String> getCustomParameters() {
        return customParameters;
    }

    public void setCustomParameters(Map<String, String> customParameters) {
        this.customParameters = customParameters;
    }

    public Map<String, String> getCustomHeaders() {
        return customHeaders;
    }

    public void setCustomHeaders(Map<String, String> customHeaders) {
        this.customHeaders = customHeaders;
    }

    /**
     * The accessors for customSerializables use the shorter name Serializable; toBundle reads the
     * field directly, not through them.
     */
    public Map<String, String[]> getSerializable() {
        return customSerializables;
    }

    public void setSerializable(Map<String, String[]> customSerializables) {
        this.customSerializables = customSerializables;
    }

    public String getLastSixCardDigits() {
        return lastSixCardDigits;
    }

    public void setLastSixCardDigits(String last6CardDigits) {
        this.lastSixCardDigits = last6CardDigits;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Returns a new Bundle on each call. Fixed keys are written first, then custom parameters, udf
     * parameters, headers and serializables in that order; when two writes use the same key, the
     * later one wins.
     */
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        // Any of these getters may return null; Bundle.putString then stores the key with a null
        // value instead of leaving it out.
        bundle.putString("service", this.getService());
        bundle.putString("url", this.getUrl());
        bundle.putString("postData", this.getPostData());
        bundle.putString("merchant_id", this.getMerchantId());
        bundle.putString("client_id", this.getClientId());
        bundle.putString("transaction_id", this.getTransactionId());
        bundle.putString("customer_id", this.getCustomerId());
        bundle.putString("order_id", this.getOrderId());
        bundle.putString("amount", this.getAmount());
        bundle.putString("displayNote", this.getDisplayNote());
        bundle.putString("remarks", this.getRemarks());
        bundle.putString("customer_email", this.getCustomerEmail());
        bundle.putString("customer_phone_number", this.getCustomerPhoneNumber());
        bundle.putString("lastSixCardDigits", this.getLastSixCardDigits());

        // Entries here can override the fixed keys above, for example a custom entry "amount" ->
        // "10.00" replaces the amount taken from the field.
        final Map<String, String> args = this.customParameters;
        if (args != null) {
            String value = null;
            for (final Map.Entry<String, String> param : args.entrySet()) {
                value = param.getValue();
                // Only the words true and false, in any letter case, become booleans: "TRUE" is
                // stored as putBoolean(true) and "False" as false, while "1" or "yes" stay
                // strings.
                if (!value.equalsIgnoreCase("false") && !value.equalsIgnoreCase("true")) {
                    bundle.putString(param.getKey(), param.getValue());
                } else {
                    bundle.putBoolean(param.getKey(), Boolean.valueOf(param.getValue()));
                }
            }
        }
        final Map<String, String> udfParams = this.udfParameters;
        if (udfParams != null) {
            for (final Map.Entry<String, String> param : udfParams.entrySet()) {
                // Keys get a "udf_" prefix, so an entry "1" -> "abc" is written as udf_1 = abc; no
                // fixed key starts with udf_, but a custom parameter of that name is overwritten
                // here.
                bundle.putString("udf_" + param.getKey(), param.getValue());
            }
        }

        final Map<String, String> headers = this.customHeaders;
        if (headers != null) {
            // The whole map goes in as one serializable extra; the cast requires the caller's map
            // implementation to be Serializable, otherwise a ClassCastException is thrown here.
            bundle.putSerializable("customHeaders", (Serializable) headers);
        }

        final Map<String, String[]> serializable = this.customSerializables;
        if (serializable != null) {
            for (final Map.Entry<String, String[]> param : serializable.entrySet()) {
                // Each array becomes its own extra under the map's key and is written last, so it
                // replaces any earlier extra with the same key.
                bundle.putSerializable(param.getKey(), param.getValue());
            }
        }

        return bundle;
    }

}
