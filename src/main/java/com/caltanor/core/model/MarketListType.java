/*
 * Gson type token describing a List of Market for deserialization.
 */
package com.caltanor.core.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MarketListType extends TypeToken<List<? extends Market>> {
}
