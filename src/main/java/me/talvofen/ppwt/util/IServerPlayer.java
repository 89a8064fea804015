/*
 * Lets a server player expose its own wandering trader spawner.
 */
package me.talvofen.ppwt.util;

import net.minecraft.world.entity.npc.wanderingtrader.WanderingTraderSpawner;

public interface IServerPlayer {

    WanderingTraderSpawner perPlayerWanderingTraders$getWanderingTraderSpawner();

}
