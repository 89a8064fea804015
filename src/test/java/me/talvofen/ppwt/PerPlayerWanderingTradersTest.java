/*
 * Starts a two-day server through Knot to check that ServerPlayer gets the mixin's interface. It
 * then runs 100 days with two players where only one player's spawner can ever fire.
 */
package me.talvofen.ppwt;

import java.util.List;
import java.util.Set;

import me.talvofen.ppwt.mixin.WanderingTraderSpawnerAccessor;
import me.talvofen.ppwt.util.IServerPlayer;

import net.fabricmc.loader.Knot;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.WanderingTraderData;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PerPlayerWanderingTradersTest {

    @Test
    void modLoadsAndServerPlays() throws Exception {
        Knot.main(new String[] {"2", "Alex"});
        assertInstanceOf(IServerPlayer.class, new ServerPlayer("Alex"));
    }

    @Test
    void tradersSpawnNearTheirOwnPlayer() {
        ServerPlayer alex = new ServerPlayer("Alex");
        ServerPlayer steve = new ServerPlayer("Steve");
        WanderingTraderData neverDue = new WanderingTraderData();
        // MAX_VALUE outlasts the 2,400,000 ticks below, so Alex's spawner never reaches zero and
        // never rolls.
        neverDue.spawnDelay = Integer.MAX_VALUE;
        ((WanderingTraderSpawnerAccessor) ((IServerPlayer) alex).perPlayerWanderingTraders$getWanderingTraderSpawner())
                .setTraderData(neverDue);
        ServerLevel level = new ServerLevel(List.of(alex, steve));
        for (int tick = 0; tick < 100 * 24000; tick++) {
            level.tick();
        }
        // Steve's spawner rolls at least a 25% chance on each of the 100 days, so he almost surely
        // gets traders; any trader at Alex would mean a spawn ignored the bound player.
        assertEquals(Set.of(steve), Set.copyOf(level.traders().values()));
    }
}
