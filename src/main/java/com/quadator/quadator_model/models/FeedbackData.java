/*
 * Builds a feedback request from name, email, text and source, and flattens the client data map
 * into one JSON string held in client_data.
 */
package com.quadator.quadator_model.models;

import com.quadator.quadator_model.utils.JsonUtil;

import java.util.Map;

import org.json.JSONObject;

public class FeedbackData {
    public FeedbackData(String name, String email, String feedback, String source, Map<String, Object> mClientData)
    {
        this.email = email;
        this.feedback = feedback;
        this.name = name;
        this.source = source;
        // Set first so client_data stays "" if the map conversion throws, because the catch block
        // drops the exception.
        this.client_data = "";

        try
        {
            JSONObject jsonObject = JsonUtil.getJsonFromMap(mClientData);
            this.client_data = jsonObject.toString();
        } catch (Exception e)
        {
        }
    }

    public String email;
    public String name;
    public String feedback;
    public String source;
    public String client_data;
}
