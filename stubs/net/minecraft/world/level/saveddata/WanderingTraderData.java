// Stand-in for Minecraft's WanderingTraderData.
package net.minecraft.world.level.saveddata;

import java.util.UUID;

public class WanderingTraderData {

    public int spawnDelay = 24000;
    public int spawnChance = 25;
    public UUID traderId;
}
