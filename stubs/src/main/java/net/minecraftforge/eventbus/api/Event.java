// Stand-in for Forge 47 (the mod loader): Event.
package net.minecraftforge.eventbus.api;

public class Event {
}
