// Stand-in for Fabric Loader and a Minecraft server.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.server.MinecraftServer;

public class Host extends MinecraftServer {
	public final class_3222 player = new class_3222();

	public static void load() throws Exception {
		JsonObject entrypoints = JsonParser.parseString(new String(Host.class.getResourceAsStream("/fabric.mod.json").readAllBytes()))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		// Only plain class-name strings with a no-argument constructor work here; Fabric Loader
		// also accepts entry objects and member references.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		// Client entrypoints always run here after the main ones; Fabric Loader runs them only in
		// a client environment.
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}

	public class_1646 villager(class_4140<class_4208> memory, class_2338 block) {
		class_1646 villager = new class_1646();
		villager.brain.memories.put(memory, new class_4208(level.key, block));
		level.entities.put(villager.uuid, villager);
		return villager;
	}

	public class_1269 use(class_1268 hand, class_1297 entity) {
		for (UseEntityCallback listener : UseEntityCallback.EVENT.listeners) {
			class_1269 result = listener.interact(player, level, hand, entity, new class_3966());
			if (result != class_1269.field_5811) return result;
		}
		return class_1269.field_5811;
	}

	public void tick() {
		ticks++;
		ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
	}

	public static void main(String[] args) throws Exception {
		load();
		Host host = new Host();
		host.player.sneaking = true;
		class_1646 villager = host.villager(class_4140.field_18439, new class_2338(3, 0, 2));
		host.use(class_1268.field_5808, villager);
		host.use(class_1268.field_5808, villager);
		for (int i = 0; i < 4; i++) host.tick();
	}
}
