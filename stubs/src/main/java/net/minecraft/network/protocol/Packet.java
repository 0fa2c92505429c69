// Stand-in for Minecraft 1.20.1 (the host game): Packet, a network message.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
