// Stand-in for Jade (snownee.jade.api): ITooltip, the lines being shown.
package snownee.jade.api;

import net.minecraft.network.chat.Component;

public interface ITooltip {
    void add(Component line);
}
