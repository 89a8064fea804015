/*
 * Mixin accessor on WanderingTraderSpawner that exposes a setter for its trader data, so callers
 * can swap in another instance.
 */
package me.talvofen.ppwt.mixin;

import net.minecraft.world.entity.npc.wanderingtrader.WanderingTraderSpawner;
import net.minecraft.world.level.saveddata.WanderingTraderData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(WanderingTraderSpawner.class)
public interface WanderingTraderSpawnerAccessor {

    /**
     * Mixin infers the target field from the method name after its set prefix.
     */
    @Accessor
    void setTraderData(WanderingTraderData traderData);

}
