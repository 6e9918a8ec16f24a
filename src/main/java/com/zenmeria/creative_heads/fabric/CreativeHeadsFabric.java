/*
 * Fabric's common entry point; it hands all start-up work to CreativeHeads.init.
 */
package com.zenmeria.creative_heads.fabric;

import com.zenmeria.creative_heads.CreativeHeads;

import net.fabricmc.api.ModInitializer;

public final class CreativeHeadsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        CreativeHeads.init();
    }
}
