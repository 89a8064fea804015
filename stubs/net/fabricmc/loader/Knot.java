// Stand-in for Fabric Loader: a system class loader that applies the mods' mixins, and the start.
package net.fabricmc.loader;

import java.io.InputStreamReader;

import com.google.gson.*;

import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Knot extends ClassLoader {

    static final JsonObject MOD_JSON = new JsonParser()
            .parse(new InputStreamReader(Knot.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();

    private IMixinTransformer transformer;

    public Knot(ClassLoader parent) {
        super(parent);
    }

    public static void main(String[] args) throws Exception {
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        for (JsonElement entrypoint : MOD_JSON.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString(), true, loader).getConstructor().newInstance())
                    .onInitialize();
        }
        Class.forName("net.minecraft.server.Main", true, loader).getMethod("main", String[].class)
                .invoke(null, (Object) args);
    }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Only names starting with net.minecraft. or me. go through the mixin transformer here,
        // whereas Fabric's loader picks classes by their origin rather than by name prefix.
        if (!name.startsWith("net.minecraft.") && !name.startsWith("me.")) {
            return super.loadClass(name, resolve);
        }
        Class<?> loaded = this.findLoadedClass(name);
        if (loaded != null) {
            return loaded;
        }
        if (this.transformer == null) {
            this.transformer = KnotMixinService.boot();
        }
        byte[] bytes = this.transformer.transformClassBytes(name, name, KnotMixinService.readClass(name));
        return this.defineClass(name, bytes, 0, bytes.length);
    }
}
