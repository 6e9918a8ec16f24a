/*
 * Tells Mod Menu to open the Cloth Config settings screen, with the screen it was opened from as
 * the parent.
 */
package com.zenmeria.creative_heads.fabric.compat;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class CreativeHeadsMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return CreativeHeadsClothConfig::getConfigScreen;
    }
}
