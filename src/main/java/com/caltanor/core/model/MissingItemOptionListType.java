/*
 * Gson type token describing a List of MissingItemOption for deserialization.
 */
package com.caltanor.core.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MissingItemOptionListType extends TypeToken<List<? extends MissingItemOption>> {
}
