/*
 * Fabric mod entry point whose initializer does no work.
 */
package me.talvofen.ppwt;

import net.fabricmc.api.ModInitializer;
import net.minecraft.server.level.ServerPlayer;

public class PerPlayerWanderingTraders implements ModInitializer {

    /**
     * Holds a player only inside code run under its binding; reading it unbound throws.
     */
    public static final ScopedValue<ServerPlayer> PLAYER_ARG = ScopedValue.newInstance();

    @Override
    public void onInitialize() {
    }
}
