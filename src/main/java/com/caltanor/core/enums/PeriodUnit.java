/*
 * Period units, each with a Portuguese label returned by toString and a length in days.
 */
package com.caltanor.core.enums;

/**
 * Unidades de período suportadas
 * (meses, semanas, dias)
 */
public enum PeriodUnit {
    /**
     * A month counts as a flat 30 days, so 2 months give 60.
     */
    MONTH("Mês(es)", 30),
    WEEK("Semana(s)", 7),
    DAY("Dia(s)", 1);

    public final String label;
    public final int days;

    PeriodUnit(String label, int days) {
        this.label = label;
        this.days = days;
    }

    @Override
    public String toString() {
        return label;
    }
}
