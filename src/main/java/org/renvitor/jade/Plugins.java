/*
 * Registers with Jade, on the client, a tooltip component provider for PicnicBasketBlock and flags
 * that provider's ID as a client feature; @WailaPlugin lets Jade find the class.
 */
package org.renvitor.jade;

import org.renvitor.block.PicnicBasketBlock;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public class Plugins implements IWailaPlugin {
    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerBlockComponent(new PicnicBasketBlockComponentProvider(), PicnicBasketBlock.class);

        registration.markAsClientFeature(PicnicBasketBlockComponentProvider.ID);
    }
}
