/*
 * Gson type token describing a List of CustomBag for deserialization.
 */
package com.caltanor.core.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CustomBagListType extends TypeToken<List<? extends CustomBag>> {
}
