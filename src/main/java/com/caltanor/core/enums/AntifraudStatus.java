/*
 * The constant names are the upper-cased status values; each constant also holds a Portuguese
 * label, which getDisplayName returns for display.
 */
package com.caltanor.core.enums;

import androidx.annotation.Keep;

/**
 * Anti-fraud analysis of an order, read from anti_fraud_status (upper-cased) of orders/{id}/status.
 */
@Keep
public enum AntifraudStatus {
    CREATED("Criado"),
    IN_ANALYSIS("Em análise"),
    APPROVED("Aprovado"),
    REPROVED("Reprovado");

    private final String displayName;

    public final String getDisplayName() {
        return displayName;
    }

    AntifraudStatus(String displayName) {
        this.displayName = displayName;
    }
}
