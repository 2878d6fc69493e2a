/*
 * Client-only setup that gives the black-hole projectile entity type a renderer, a class_953 built
 * from each render context, and then logs that the client initializer loaded.
 */
package veldania;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class BlackHoleBowClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(BlackHoleBow.VELDANIA_ENTITY_TYPE, context -> {
            return new class_953<>(context);
        });

        BlackHoleBow.LOGGER.info("Black Hole Bow Mod Client Initializer loaded.");
    }
}
