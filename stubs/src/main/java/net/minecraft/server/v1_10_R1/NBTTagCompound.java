// Stand-in of the Minecraft server.
package net.minecraft.server.v1_10_R1;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Object> map = new LinkedHashMap<>();

	public void setBoolean(String key, boolean value) {
		map.put(key, value);
	}

	@Override
	public String toString() {
		// Prints Java map text such as {Unbreakable=true}, unlike the server's NBT text.
		return map.toString();
	}
}
