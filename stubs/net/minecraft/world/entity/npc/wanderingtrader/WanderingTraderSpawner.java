// Stand-in for Minecraft's WanderingTraderSpawner: each day it rolls a chance of 25, 50, then 75%.
package net.minecraft.world.entity.npc.wanderingtrader;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.WanderingTraderData;

public class WanderingTraderSpawner {

    private WanderingTraderData traderData;

    public WanderingTraderSpawner(WanderingTraderData traderData) {
        this.traderData = traderData;
    }

    public void tick(ServerLevel level, boolean spawnEnemies, boolean spawnFriendlies) {
        if (--this.traderData.spawnDelay > 0) {
            return;
        }
        this.traderData.spawnDelay = 24000;
        int chance = this.traderData.spawnChance;
        this.traderData.spawnChance = Math.min(chance + 25, 75);
        if (level.random().nextInt(100) < chance && this.spawn(level)) {
            this.traderData.spawnChance = 25;
        }
    }

    /**
     * Always reports success, where Minecraft's spawn can fail when no player or free spot is
     * found.
     */
    private boolean spawn(ServerLevel level) {
        this.traderData.traderId = UUID.randomUUID();
        level.traders().put(this.traderData.traderId, level.getRandomPlayer());
        return true;
    }
}
