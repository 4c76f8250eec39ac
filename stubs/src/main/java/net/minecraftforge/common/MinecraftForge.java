// Stand-in for Forge's MinecraftForge and its event bus.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.event.RegisterCommandsEvent;

public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    private final List<Consumer<RegisterCommandsEvent>> listeners = new ArrayList<>();

    /**
     * Only RegisterCommandsEvent listeners here; Forge's bus takes any event type.
     */
    public void addListener(Consumer<RegisterCommandsEvent> listener) {
        listeners.add(listener);
    }

    public void post(RegisterCommandsEvent event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
