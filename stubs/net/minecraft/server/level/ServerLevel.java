// Stand-in for Minecraft's ServerLevel, which also records whom each wandering trader spawned near.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.entity.npc.wanderingtrader.WanderingTraderSpawner;
import net.minecraft.world.level.saveddata.WanderingTraderData;

public record ServerLevel(List<ServerPlayer> players, Random random, Map<UUID, ServerPlayer> traders,
        WanderingTraderSpawner wanderingTraderSpawner) {

    public ServerLevel(List<ServerPlayer> players) {
        this(players, new Random(), new LinkedHashMap<>(), new WanderingTraderSpawner(new WanderingTraderData()));
    }

    /**
     * With no players this throws from nextInt(0), where Minecraft's returns null.
     */
    public ServerPlayer getRandomPlayer() {
        return this.players.get(this.random.nextInt(this.players.size()));
    }

    public void tick() {
        this.wanderingTraderSpawner.tick(this, true, true);
    }
}
