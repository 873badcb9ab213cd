/*
 * Value holder for one chat list row that pairs a preformatted date string with an optional chat
 * message. It supplies a display label for the date, and its equality, hashing and text form are
 * based on both fields.
 */
package app.ui.adapter;

import com.caltanor.core.model.chat.ChatMessage;

import util.DateFormattingKt;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringConcat;

public final class ChatAdapterItem {
    public final String date;
    public final ChatMessage message;

    public ChatAdapterItem() {
        this((String)null, (ChatMessage)null, 3);
    }

    /**
     * Bit 1 of defaultsMask discards the passed date and bit 2 discards the message, each leaving
     * null. Mask 3, which the no-argument constructor uses, gives an item with both fields null;
     * mask 2 keeps the date and drops the message.
     */
    public ChatAdapterItem(String date, ChatMessage message, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            date = null;
        }

        if ((defaultsMask & 2) != 0) {
            message = null;
        }

        this.date = date;
        this.message = message;
    }

    // Returns "Hoje" when the stored date is today's date
    public final String getDateLabel() {
        // This is a plain string match, so the stored date must be in the same format
        // formatDateToBr produces, or the label is never Hoje.
        String today = DateFormattingKt.formatDateToBr(new Date());
        String date = this.date;
        if (date != null && Intrinsics.areEqual(today, date)) {
            return "Hoje";
        } else {
            return this.date;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatAdapterItem)) {
            return false;
        } else {
            ChatAdapterItem item = (ChatAdapterItem)other;
            if (!Intrinsics.areEqual(this.date, item.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, item.message)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        String date = this.date;
        // The hash is 31 times the date hash plus the message hash, with a null field counting as
        // zero. It covers the same two fields that equals compares.
        int result = (date == null ? 0 : date.hashCode()) * 31;
        ChatMessage message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringConcat.newBuilder("ChatAdapterItem(date=");
        builder.append((Object) this.date);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }
}
