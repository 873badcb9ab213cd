package com.caltanor.core.orders.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for reading a JSON array as a list of banners.
 */
public final class BannerListType extends TypeToken<List<? extends Banner>> {
}
