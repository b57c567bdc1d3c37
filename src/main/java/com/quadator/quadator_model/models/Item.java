/*
 * Realm-stored feed item whose primary key is built from its type and its post's uid.
 * PostItemDeserializer parses the JSON, and for type "post" it turns the unstored value object
 * into postItem, copies the post uid onto the video and only then sets key through createKey.
 * Fields marked @Ignore are never stored. A new item starts hidden at rank NO_RANK, not deleted
 * and marked as uploaded.
 */
package com.quadator.quadator_model.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.realm.com_quadator_quadator_model_models_ItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.Type;

public class Item extends RealmObject implements com_quadator_quadator_model_models_ItemRealmProxyInterface {
    @Ignore
    public static final String POST = "post";
    @Ignore
    public static final int NO_RANK = Integer.MAX_VALUE;

    /**
     * Raw JSON payload, never stored, and read only by the deserializer to build postItem.
     */
    @Ignore
    public JsonObject value;
    public int rank;
    /**
     * For posts this is set by createKey, so type "post" with uid "a1" gives "post_a1".
     */
    @PrimaryKey
    public String key;
    public String type;
    @Ignore
    public int oldRank;
    public PostItemValue postItem;
    public boolean isDeleted;
    public boolean isUploadedToServer;
    public int object_id;

    /**
     * Proxy context is injected before the defaults are written through the realmSet$ accessors,
     * so those writes have the context they need.
     */
    public Item() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$rank(NO_RANK);//invisible ones.
        realmSet$isDeleted(false);
        realmSet$isUploadedToServer(true);
        // oldRank is @Ignore and has no accessor, so it is assigned directly.
        oldRank = NO_RANK;
    }
    public String getType() {
        return realmGet$type();
    }

    /**
     * Reads postItem through its accessor and throws NullPointerException when postItem is null,
     * so call it only after postItem is set.
     */
    public String createKey(){
        return realmGet$type() + "_" + realmGet$postItem().realmGet$uid();
    }

    /**
     * Uses its own Gson with no deserializer registered, so parsing Item.class inside does not
     * call deserialize again.
     */
    public static class PostItemDeserializer implements JsonDeserializer<Item>{
        @Override
        public Item deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Gson gson = gsonBuilder.create();
            Item item = gson.fromJson(json,Item.class);
            // A null type throws here; types other than POST keep postItem and key as the JSON
            // left them.
            switch (item.getType()){
                case POST:
                    item.realmSet$postItem(gson.fromJson(item.value,PostItemValue.class));
                    if(item.realmGet$postItem().realmGet$video() != null) {
                        item.realmGet$postItem().realmGet$video().realmSet$key(item.realmGet$postItem().realmGet$uid());
                    }
                    // Must follow the postItem assignment, because createKey reads the post's uid.
                    item.realmSet$key(item.createKey());
                    break;
            }
            return item;
        }
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public int getRank() {
        return realmGet$rank();
    }

    public void setRank(int rank) {
        realmSet$rank(rank);
    }

    public void updateObject(){
    }

    public int getObject_id() {
        return realmGet$object_id();
    }

    public void setObject_id(int object_id) {
        realmSet$object_id(object_id);
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public boolean realmGet$isUploadedToServer() {
        return isUploadedToServer;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public int realmGet$object_id() {
        return object_id;
    }

    @Override
    public PostItemValue realmGet$postItem() {
        return postItem;
    }

    @Override
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void realmSet$isUploadedToServer(boolean isUploadedToServer) {
        this.isUploadedToServer = isUploadedToServer;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$object_id(int object_id) {
        this.object_id = object_id;
    }

    @Override
    public void realmSet$postItem(PostItemValue postItem) {
        this.postItem = postItem;
    }

    @Override
    public void realmSet$rank(int rank) {
        this.rank = rank;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
