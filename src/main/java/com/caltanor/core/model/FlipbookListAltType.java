/*
 * Gson type token for a List of Flipbook, identical to FlipbookListType.
 */
package com.caltanor.core.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FlipbookListAltType extends TypeToken<List<? extends Flipbook>> {
}
