/*
 * Defines each main-menu entry with a string resource for its title, a description written
 * directly in code, and a drawable for its icon. Title and icon are resolved only when a Context
 * is given, while the description is ready at once. Declaration order is the menu order, so adding
 * or moving a constant changes the menu.
 */
package com.caltanor.core.enums;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import caltanor.fgl.com.saovicente.R;

/**
 * Items of the main menu tab, in the order they are listed.
 */
@Keep
public enum MainMenuItem {
    ORDERS(R.string.main_menu_orders, "Acompanhe e repita seus pedidos", R.drawable.ic_menu_orders),
    MARKET_INFO(R.string.main_menu_market_info, "Lojas, horários e formas de pagamento", R.drawable.ic_menu_store),
    CRM(R.string.main_menu_crm, "Conheça as vantagens do clube", R.drawable.ic_menu_club),
    HELP(R.string.main_menu_help, "Dúvidas sobre o aplicativo", R.drawable.ic_menu_help),
    PRIVACY(R.string.main_menu_privacy, "Seus dados e a política de privacidade", R.drawable.ic_menu_privacy),
    LOGOUT(R.string.main_menu_logout, "Desconectar sua conta deste aparelho", R.drawable.ic_menu_logout);

    private final int displayNameResourceId;

    /**
     * Unlike the title, this text is not a resource, so it stays in Portuguese whatever the device
     * language.
     */
    private final String descriptionText;

    public final String getDescriptionText() {
        return descriptionText;
    }

    private final int iconImageId;

    MainMenuItem(int displayNameResourceId, String descriptionText, int iconImageId) {
        this.displayNameResourceId = displayNameResourceId;
        this.descriptionText = descriptionText;
        this.iconImageId = iconImageId;
    }

    /**
     * Resolved through the given Context on each call, so the title follows the app's current
     * resources.
     */
    public final String getDisplayName(Context context) {
        return context.getString(displayNameResourceId);
    }

    /**
     * Loaded through the given Context on every call; the constant keeps only the resource id.
     */
    public final Drawable getImage(Context context) {
        return context.getDrawable(iconImageId);
    }
}
