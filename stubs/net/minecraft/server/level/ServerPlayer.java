// Stand-in for Minecraft's ServerPlayer: a player known by name.
package net.minecraft.server.level;

public class ServerPlayer {

    public final String name;

    public ServerPlayer(String name) {
        this.name = name;
    }
}
