// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

public class ServerPlayer {

    public final String name;

    public ServerPlayer(String name) {
        this.name = name;
    }
}
