/*
 * Stores a feed item in Realm, keyed by a string built from its type and post uid.
 * PostItemDeserializer lets Gson parse raw JSON into an Item. For the "post" type it then parses
 * the value field into a PostItemValue and derives the key. Fields marked @Ignore, such as value
 * and oldRank, are not persisted by Realm and exist only in memory.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;

public class Item extends RealmObject {

    @Ignore
    public static final String POST = "post";
    @Ignore
    public static final int NO_RANK = Integer.MAX_VALUE;
    @PrimaryKey
    public String key;

    public String type;
    public int rank;
    public boolean isDeleted;
    public int object_id;
    public boolean isUploadedToServer;

    public PostItemValue postItem;

    @Ignore
    public int oldRank;

    @Ignore
    public JsonObject value;

    /**
     * New items start as not deleted and as already uploaded to the server.
     */
    public Item() {
        rank = NO_RANK;
        isDeleted = false;
        isUploadedToServer = true;
        oldRank = NO_RANK;
    }

    public static class PostItemDeserializer implements JsonDeserializer<Item> {

        @Override
        public Item deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            // This is a plain Gson without this deserializer registered, so parsing Item.class
            // below maps fields by reflection instead of calling back into this method.
            GsonBuilder builder = new GsonBuilder();
            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Gson gson = builder.create();
            Item item = gson.fromJson(json, Item.class);

            // Only "post" items get a postItem and a derived key, and other types return with
            // their fields as parsed. Type must be non-null, because switching on a null String
            // throws.
            switch (item.getType()) {
                case POST:
                    item.postItem = gson.fromJson(item.value, PostItemValue.class);
                    if (item.postItem.video != null) {
                        // The video takes the post uid as its key.
                        item.postItem.video.key = item.postItem.uid;
                    }
                    item.key = item.createKey();
                    break;
            }
            return item;
        }
    }

    public void updateObject(){

    }

    public String getType() {
        return type;
    }

    public String createKey() {
        // For example, type "post" and uid "abc12" give "post_abc12", and postItem must be set
        // before this is called.
        return type + "_" + postItem.uid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }
}
