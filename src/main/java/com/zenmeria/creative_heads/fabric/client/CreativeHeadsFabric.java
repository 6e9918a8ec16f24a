/*
 * Client entry point that does no client-specific setup.
 */
package com.zenmeria.creative_heads.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class CreativeHeadsFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {}
}
