// Stand-in of the Minecraft server.
package org.bukkit.util;

/**
 * Prints (x, y, z) to two decimals, where Bukkit prints x,y,z.
 */
public class Vector {
	protected double x, y, z;

	public Vector(double x, double y, double z) {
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

	@Override
	public String toString() {
		return String.format(java.util.Locale.ROOT, "(%.2f, %.2f, %.2f)", x, y, z);
	}
}
