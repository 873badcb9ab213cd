/*
 * Gson type token for a single UserProfile object, not a list.
 */
package com.caltanor.core.model;

import com.google.gson.reflect.TypeToken;

public final class UserProfileType extends TypeToken<UserProfile> {
}
