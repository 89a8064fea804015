package me.talvofen.ppwt.data;

import me.talvofen.ppwt.mixin.WanderingTraderSpawnerAccessor;

import net.minecraft.world.entity.npc.wanderingtrader.WanderingTraderSpawner;
import net.minecraft.world.level.saveddata.WanderingTraderData;

/**
 * Each instance holds its own WanderingTraderData, swapped in right after the super constructor
 * runs.
 */
public class PlayerWanderingTraderSpawner extends WanderingTraderSpawner {

    public PlayerWanderingTraderSpawner() {
        super(null);
        // Replace the shared trader data with a separate instance for this spawner
        ((WanderingTraderSpawnerAccessor) this).setTraderData(new WanderingTraderData());
    }

}
