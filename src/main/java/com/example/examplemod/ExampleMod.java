package com.example.examplemod;

import com.example.examplemod.command.ModCommands;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;

/** Registers the home commands when the server builds its commands. */
@Mod("examplemod")
public class ExampleMod {
    public ExampleMod() {
        MinecraftForge.EVENT_BUS.addListener((RegisterCommandsEvent event) -> ModCommands.register(event.getDispatcher()));
    }
}
