/*
 * Gson type token that captures the generic List of ChatMessage for deserializing lists.
 */
package com.caltanor.core.chat.model;

import com.caltanor.core.model.chat.ChatMessage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChatMessageListType extends TypeToken<List<? extends ChatMessage>> {
}
