package com.caltanor.core.products.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for reading a JSON array as a list of products.
 */
public final class ProductListTypeHolder extends TypeToken<List<? extends Product>> {
}
