/*
 * Tracks, per player, one villager and a position read from it, and draws a particle line from the
 * villager to that position. The use handler decides the mode. Holding class_1802.field_8600 picks
 * POTENTIAL, and otherwise sneaking picks OWNED. Tracking only toggles on a double click. The use
 * handler and the tick handler share two maps keyed by player UUID: lastClicks pairs up clicks,
 * and tracked holds what each player watches. Every fourth server tick, each tracked entry is
 * either drawn or dropped.
 */
package com.example.workstationfinder;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_1802;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4140;
import net.minecraft.class_4208;

public class WorkstationFinder implements ModInitializer {

	/**
	 * Clicks at 1000 and 1450 ms form a double click, while clicks at 1000 and 1501 ms do not.
	 */
	private static final long DOUBLE_CLICK_MS = 500;

	private enum Mode { OWNED, POTENTIAL }

	private record Click(UUID villager, Mode mode, long time) {}
	/**
	 * Holds one pending click per player, and it is cleared after a double click so that a third
	 * click starts a new pair.
	 */
	private final Map<UUID, Click> lastClicks = new HashMap<>();

	private record Tracking(UUID villager, Mode mode) {}
	private final Map<UUID, Tracking> tracked = new HashMap<>();

	/**
	 * The mode picks which key is passed to method_18904, and an empty Optional means no position
	 * is stored under that key.
	 */
	private Optional<class_4208> findTarget(class_1646 villager, Mode mode) {
		return villager.method_18868().method_18904(
				mode == Mode.OWNED ? class_4140.field_18439 : class_4140.field_25160);
	}

	@Override
	public void onInitialize() {
		UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
			if (level.method_8608()) return class_1269.field_5811;
			if (hand != class_1268.field_5808) return class_1269.field_5811;
			if (!(entity instanceof class_1646 villager)) return class_1269.field_5811;
			if (!(player instanceof class_3222 serverPlayer)) return class_1269.field_5811;

			Mode mode;
			if (player.method_6047().method_31574(class_1802.field_8600)) {
				mode = Mode.POTENTIAL;
			} else if (player.method_5715()) {
				mode = Mode.OWNED;
			} else {
				return class_1269.field_5811;
			}

			// POTENTIAL is refused while the villager has a value under the OWNED key, so a
			// villager answers in only one of the two modes.
			if (mode == Mode.POTENTIAL
					&& villager.method_18868().method_18904(class_4140.field_18439).isPresent()) {
				return class_1269.field_5811;
			}

			UUID playerId = player.method_5667();
			UUID villagerId = villager.method_5667();
			long now = System.currentTimeMillis();
			Click last = lastClicks.get(playerId);
			// The click is stored before the comparison, so a click that does not match still
			// becomes the first half of the next pair.
			lastClicks.put(playerId, new Click(villagerId, mode, now));

			boolean isDoubleClick = last != null
					&& last.villager().equals(villagerId)
					&& last.mode() == mode
					&& now - last.time() <= DOUBLE_CLICK_MS;
			if (!isDoubleClick) return class_1269.field_5812;
			lastClicks.remove(playerId);

			Tracking current = tracked.get(playerId);
			// Repeating the tracked pair turns tracking off. A found target replaces any earlier
			// tracking, and a missing target leaves tracking unchanged and only sends a message.
			if (current != null && current.villager().equals(villagerId) && current.mode() == mode) {
				tracked.remove(playerId);
			} else if (findTarget(villager, mode).isPresent()) {
				tracked.put(playerId, new Tracking(villagerId, mode));
				if (mode == Mode.OWNED) {
					serverPlayer.method_7353(class_2561.method_43470("Workstation available"), true);
				} else {
					serverPlayer.method_7353(class_2561.method_43470("Current workstation targeted"), true);
				}
			} else if (mode == Mode.OWNED) {
				serverPlayer.method_7353(class_2561.method_43470("Workstation not available"), true);
			} else {
				serverPlayer.method_7353(class_2561.method_43470("Not targeting any workstation"), true);
			}
			return class_1269.field_5812;
		});

		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Ticks 0, 4, 8 and so on pass this check.
			if (server.method_3780() % 4 != 0) return;
			tracked.entrySet().removeIf(entry -> {
				Tracking tracking = entry.getValue();
				// Every level is searched by UUID, and levels where the UUID is not a class_1646
				// for which method_5805 holds are skipped.
				for (class_3218 level : server.method_3738()) {
					class_1297 found = level.method_14190(tracking.villager());
					if (!(found instanceof class_1646 villager) || !villager.method_5805()) continue;

					Optional<class_4208> target = findTarget(villager, tracking.mode());
					// The entry is dropped when the target is gone or when its comp_2207 differs
					// from the level holding the villager, because each line is drawn within one
					// level.
					if (target.isEmpty() || !target.get().comp_2207().equals(level.method_27983())) return true;

					class_2394 particle = tracking.mode() == Mode.OWNED
							? class_2398.field_11207
							: class_2398.field_11240;
					drawLine(level,
							new class_243(villager.method_23317(), villager.method_23318() + 1.0, villager.method_23321()),
							class_243.method_24953(target.get().comp_2208()),
							particle);
					return false;
				}
				// The loop ends here when no level holds a matching villager.
				return true;
			});
		});
	}

	private void drawLine(class_3218 level, class_243 from, class_243 to, class_2394 particle) {
		class_243 direction = to.method_1020(from);
		double length = direction.method_1033();
		// With steps of 0.5 capped at 200, a length of 7.3 gives 14 steps and 15 particles. Below
		// 0.5 the result is 0, and Math.max keeps the division defined, leaving one particle at
		// from.
		int steps = (int) Math.min(length / 0.5, 200);
		for (int i = 0; i <= steps; i++) {
			class_243 point = from.method_1019(direction.method_1021((double) i / Math.max(steps, 1)));
			level.method_14199(particle, point.field_1352, point.field_1351, point.field_1350, 1, 0, 0, 0, 0);
		}
	}
}
