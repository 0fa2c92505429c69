// Stand-in for Forge 47: Event.
package net.minecraftforge.eventbus.api;

public class Event {
}
