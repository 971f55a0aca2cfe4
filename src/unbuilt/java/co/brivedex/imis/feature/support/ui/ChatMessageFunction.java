/*
 * Adapts a Compose content lambda of (Composer, change flags) to one of two ChatScreenKt entry
 * functions, passing along the message and index fixed at construction.
 */
package co.brivedex.imis.feature.support.ui;

import androidx.compose.runtime.Composer;

import co.brivedex.imis.feature.support.domain.model.ChatMessage;

import kotlin.jvm.functions.Function2;

// Recomposes a chat message entry; variant selects the composable.
public final class ChatMessageFunction implements Function2 {
    public final int variant;
    public final ChatMessage message;
    public final int index;

    public ChatMessageFunction(ChatMessage message, int index, int variant) {
        this.variant = variant;
        this.message = message;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int which = variant;
        Composer composer = (Composer) arg0;
        // A null or non-Integer arg1 throws here, before any composable runs.
        int changed = (Integer) arg1;
        // Variant 0 draws an attachment entry; any other value draws a plain message entry.
        switch (which) {
            case 0:
                return ChatScreenKt.attachmentEntry(message, index, composer, changed);
            default:
                return ChatScreenKt.messageEntry(message, index, composer, changed);
        }
    }
}
