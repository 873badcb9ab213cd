package app.util;

import app.callbacks2.GsonFactory;

import json.JsonMapper;

public final class JsonConverter {
    public static final JsonConverter EMPTY = null;
    /**
     * One shared mapper, created through GsonFactory when the class loads.
     */
    public static final JsonMapper dispatcher = GsonFactory.createGson();

}
