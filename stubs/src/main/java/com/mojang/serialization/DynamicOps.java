// Stand-in for DataFixerUpper (com.mojang.serialization, shipped with Minecraft 1.20.1): DynamicOps, a data format.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
