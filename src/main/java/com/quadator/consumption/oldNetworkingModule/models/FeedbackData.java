/*
 * Builds a feedback submission from a name, email, feedback text, source and a map of client
 * details, which the constructor turns into a JSON string.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import com.quadator.consumption.oldNetworkingModule.utils.JsonUtil;

import java.util.Map;

public class FeedbackData {
    public String email;
    public String feedback;
    public String name;
    public String source;
    public String client_data = "";


    public FeedbackData(String name,String email,String feedback , String source,Map<String, Object> client_data){
        this.email = email;
        this.feedback = feedback;
        this.name = name;
        this.source = source;
        // If JsonUtil throws on the map, the exception stays inside the constructor and
        // client_data keeps its initial value.
        try {
            this.client_data = JsonUtil.getJsonFromMap(client_data).toString();
        }catch (Exception e){

        }
    }
}
