package com.caltanor.core.orders.model;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for reading one order.
 */
public final class OrderTypeToken extends TypeToken<Order> {
}
