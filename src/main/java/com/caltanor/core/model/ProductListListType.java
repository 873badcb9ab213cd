/*
 * Gson type token describing a List of ProductList for deserialization.
 */
package com.caltanor.core.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ProductListListType extends TypeToken<List<? extends ProductList>> {
}
