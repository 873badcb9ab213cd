/*
 * Each origin carries a lowercase Portuguese code, which getStringValue returns; that code, not
 * the constant name, is the value sent.
 */
package com.caltanor.core.enums;

import androidx.annotation.Keep;

/**
 * Where the customer found an item put in the cart; sent as the origin of each order item and in
 * the add-to-cart analytics.
 */
@Keep
public enum OrderItemOrigin {
    SEARCHING("busca"),
    SEE_MORE("ver_mais"),
    HIGHLIGHT("destaque"),
    CATEGORIES("categorias");

    private final String stringValue;

    public final String getStringValue() {
        return stringValue;
    }

    OrderItemOrigin(String stringValue) {
        this.stringValue = stringValue;
    }
}
