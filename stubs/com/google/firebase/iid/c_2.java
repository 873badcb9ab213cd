// Stand-in for a minified name of Firebase's com.google.firebase.iid.Store (not served): a_4 its preferences, b(...) createTokenKey; nested a is Store.Token, a.a(...) its encode.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class c_2 {
    public final SharedPreferences a_4;

    public c_2(Context context) {
        this.a_4 = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    public String b(String subtype, String authorizedEntity, String scope) {
        return subtype + "|T|" + authorizedEntity + "|" + scope;
    }

    public static final class a {
        private a() {
        }

        // Null when the token can't be written as JSON.
        public static String a(String token, String appVersion, long timestamp) {
            try {
                JSONObject json = new JSONObject();
                json.put("token", token);
                json.put("appVersion", appVersion);
                json.put("timestamp", timestamp);
                return json.toString();
            } catch (JSONException e) {
                return null;
            }
        }
    }
}
