/*
 * Keeps a wandering-trader spawn delay, spawn chance and optional trader UUID in an object that
 * implements class_5268. Only the three getter and setter pairs for these values touch state.
 * Every other interface method throws UnsupportedOperationException, so code given this object may
 * call only those six. saveData writes the values under three string keys and loadData reads the
 * same keys back, so the key strings must stay identical in both methods.
 */
package me.talvofen.ppwt.data;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1267;
import net.minecraft.class_1928;
import net.minecraft.class_1934;
import net.minecraft.class_236;
import net.minecraft.class_2784;
import net.minecraft.class_4844;
import net.minecraft.class_5217;
import net.minecraft.class_5268;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class PlayerWanderingTraderData implements class_5268 {

    /**
     * Both counters start at 0, and loadData passes the same 0 for each, so a fresh object and one
     * loaded without these keys hold the same numbers.
     */
    private int wanderingTraderSpawnDelay = 0;
    private int wanderingTraderSpawnChance = 0;

    /**
     * Stays null until a setter or loadData supplies a UUID; saveData then skips the key entirely.
     */
    @Nullable
    private UUID wanderingTraderId = null;

    @Override
    public String method_150() {
        // Each unsupported member fails loudly instead of returning a made-up value, so any caller
        // that reaches beyond the trader fields errors right away.
        throw new UnsupportedOperationException();
    }

    @Override
    public void method_147(boolean modded) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int method_190() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void method_164(int version) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void method_173(int version) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int method_145() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int method_155() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void method_167(int dataVersion) {
        throw new UnsupportedOperationException();
    }

    /**
     * The accessors below store and return the plain values with no clamping or checks, so a
     * negative delay or chance passes through as is.
     */
    @Override
    public int method_18038() {
        return this.wanderingTraderSpawnDelay;
    }

    @Override
    public void method_18041(int wanderingTraderSpawnDelay) {
        this.wanderingTraderSpawnDelay = wanderingTraderSpawnDelay;
    }

    @Override
    public int method_18039() {
        return this.wanderingTraderSpawnChance;
    }

    @Override
    public void method_18042(int wanderingTraderSpawnChance) {
        this.wanderingTraderSpawnChance = wanderingTraderSpawnChance;
    }

    @Override
    public @Nullable UUID method_35506() {
        return this.wanderingTraderId;
    }

    /**
     * Takes whatever reference is passed, null included, and a null here means the next save
     * writes no WanderingTraderId key.
     */
    @Override
    public void method_18040(UUID wanderingTraderId) {
        this.wanderingTraderId = wanderingTraderId;
    }

    @Override
    public class_1934 method_210() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Optional<class_2784.class_5200> method_27422() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void method_27415(Optional<class_2784.class_5200> optional) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean method_222() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void method_223(boolean debug) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean method_194() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void method_193(class_1934 type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public class_236<MinecraftServer> method_143() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void method_29034(long lastPlayed) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void method_29035(long lastSnapshotPlayed) {
        throw new UnsupportedOperationException();
    }

    @Override
    public class_5217.class_12064 method_74893() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long method_188() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long method_217() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean method_203() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean method_156() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void method_157(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean method_152() {
        throw new UnsupportedOperationException();
    }

    @Override
    public class_1928 method_146() {
        throw new UnsupportedOperationException();
    }

    @Override
    public class_1267 method_207() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean method_197() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void method_187(class_5217.class_12064 respawnData) {
        throw new UnsupportedOperationException();
    }

    /**
     * The UUID is written through class_4844.field_25122, the same value loadData passes when
     * reading it, so both methods must keep using the same one.
     */
    public void saveData(class_11372 output) {
        output.method_71465("WanderingTraderSpawnDelay", wanderingTraderSpawnDelay);
        output.method_71465("WanderingTraderSpawnChance", wanderingTraderSpawnChance);
        // Writing is skipped when the id is null, so saved data never holds a null UUID entry.
        if (wanderingTraderId != null) {
            output.method_71468("WanderingTraderId", class_4844.field_25122, wanderingTraderId);
        }
    }

    /**
     * Overwrites both counters on every call, but only replaces the UUID when the key is present.
     */
    public void loadData(class_11368 input) {
        this.wanderingTraderSpawnDelay = input.method_71424("WanderingTraderSpawnDelay", 0);
        this.wanderingTraderSpawnChance = input.method_71424("WanderingTraderSpawnChance", 0);
        // Optional.ifPresent leaves the field untouched when the key is missing, so loading data
        // without an id into an object that already holds one keeps the old UUID rather than
        // clearing it to null.
        input.method_71426("WanderingTraderId", class_4844.field_25122).ifPresent((uuid) -> {
            this.wanderingTraderId = uuid;
        });
    }
}
