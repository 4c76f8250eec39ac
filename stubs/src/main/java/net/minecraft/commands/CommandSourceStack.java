// Stand-in for Minecraft's CommandSourceStack: replies kept in order.
package net.minecraft.commands;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer m_81375_, List<String> replies) {
    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        // The broadcast flag is ignored here, and the text is only recorded.
        replies.add(message.get().getString());
    }

    public void m_81352_(Component message) {
        replies.add("failure: " + message.getString());
    }
}
