// Stand-in for Minecraft's server: plays args[0] days with the players named after it.
package net.minecraft.server;

import java.util.Arrays;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class Main {

    public static void main(String[] args) {
        ServerLevel level = new ServerLevel(Arrays.stream(args, 1, args.length).map(ServerPlayer::new).toList());
        for (long tick = 24000L * Integer.parseInt(args[0]); tick > 0; tick--) {
            level.tick();
        }
        level.traders().forEach((traderId, player) ->
                System.out.println("Wandering trader " + traderId + " spawned near " + player.name));
    }
}
