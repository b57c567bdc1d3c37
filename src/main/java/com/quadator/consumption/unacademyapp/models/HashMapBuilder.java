/*
 * Fluent builder over a string-keyed map. add and addBundleItems return the builder for chaining.
 * build hands back the live map rather than a copy, so later add calls still change it.
 * buildString converts each value with toString.
 */
package com.quadator.consumption.unacademyapp.models;

import android.os.Bundle;

import java.util.HashMap;

public class HashMapBuilder {

    public HashMap<String,Object> hashMap = new HashMap<>();

    public  HashMapBuilder add(String key, Object object) {
        hashMap.put(key,object);
        return this;
    }

    public HashMap<String,Object> build() {
        return hashMap;
    }

    public  HashMapBuilder addBundleItems(Bundle bundle) {
        // Any exception while reading the bundle is printed and swallowed, and entries copied
        // before it stay in the map.
        try {
            if (bundle != null ){
                for (String bundleKey : bundle.keySet()) {
                    if (bundle.containsKey(bundleKey)) {
                        hashMap.put(bundleKey, bundle.get(bundleKey));
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return this;
    }

    public HashMap<String, String> buildString() {
        HashMap<String, String> stringHashMap = new HashMap<>();
        for(String key : hashMap.keySet()){
            // A null value, which add or a bundle can supply, throws NullPointerException here.
            stringHashMap.put(key, hashMap.get(key).toString());
        }
        return stringHashMap;

    }


}
