// Stand-in of the Minecraft server.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class ProjectileHitEvent extends Event {
}
