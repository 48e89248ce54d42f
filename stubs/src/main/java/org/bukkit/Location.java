// Stand-in of the Minecraft server.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	private final double x, y, z;

	/** The stand-in has one world, so a location needs no more than its coordinates. */
	public Location(World world, double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	/** Nobody turns in the stand-in: every location faces south, along +z. */
	public Vector getDirection() {
		return new Vector(0, 0, 1);
	}

	@Override
	public String toString() {
		return new Vector(x, y, z).toString();
	}
}
