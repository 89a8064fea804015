/*
 * Makes the level's wandering-trader spawner tick each player's spawner in its place, and makes
 * each spawn land at the player whose spawner fired. The player reaches the spawn redirect through
 * the PLAYER_ARG scoped value, which is bound only around one per-player tick.
 */
package me.talvofen.ppwt.mixin;

import me.talvofen.ppwt.PerPlayerWanderingTraders;
import me.talvofen.ppwt.util.IServerPlayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTraderSpawner;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WanderingTraderSpawner.class)
public abstract class WanderingTraderSpawnerMixin {

    /**
     * With no player bound, this is the level's own spawner: it ticks each player's spawner instead.
     */
    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void perPlayerWanderingTraders$tickPlayerSpawners(ServerLevel level, boolean spawnEnemies,
            boolean spawnFriendlies, CallbackInfo ci) {
        // The per-player ticks below re-enter this method; returning here lets them run the
        // spawner's own logic instead of looping.
        if (PerPlayerWanderingTraders.PLAYER_ARG.isBound()) {
            return;
        }
        for (ServerPlayer player : level.players()) {
            WanderingTraderSpawner spawner = ((IServerPlayer) player).perPlayerWanderingTraders$getWanderingTraderSpawner();
            ScopedValue.where(PerPlayerWanderingTraders.PLAYER_ARG, player)
                    .run(() -> spawner.tick(level, spawnEnemies, spawnFriendlies));
        }
        // Skips the level spawner's own countdown and roll, so the level spawner itself never
        // counts down or spawns.
        ci.cancel();
    }

    @Redirect(method = "spawn",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerLevel;getRandomPlayer"))
    private ServerPlayer perPlayerWanderingTraders$getBoundPlayer(ServerLevel level) {
        // Outside the binding made in the loop above, get() throws NoSuchElementException.
        return PerPlayerWanderingTraders.PLAYER_ARG.get();
    }

}
