/*
 * Gives every server player its own wandering-trader spawner and exposes it through IServerPlayer,
 * so the level-wide spawner can find and tick one spawner per player.
 */
package me.talvofen.ppwt.mixin;

import me.talvofen.ppwt.data.PlayerWanderingTraderSpawner;
import me.talvofen.ppwt.util.IServerPlayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTraderSpawner;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerMixin implements IServerPlayer {

    /**
     * Created with each player object and never replaced, so two players never share one spawner.
     */
    @Unique
    private final PlayerWanderingTraderSpawner perPlayerWanderingTraders$wanderingTraderSpawner =
            new PlayerWanderingTraderSpawner();

    @Override
    public WanderingTraderSpawner perPlayerWanderingTraders$getWanderingTraderSpawner() {
        return this.perPlayerWanderingTraders$wanderingTraderSpawner;
    }

}
