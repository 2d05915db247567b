/* Adapter: Gson (com.google.code.gson:gson) under the shortened name that the app calls. */
package com.google.b;

import java.lang.reflect.Type;

public class j {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String a(Object src) {
        return gson.toJson(src);
    }

    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
