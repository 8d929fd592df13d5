package com.example.workstationfinder;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_4140;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class WorkstationFinderTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Host host = new Host();
	/**
	 * JUnit 4 makes a new instance for each test, so every test gets a fresh Host, level and
	 * villager with a field_18439 memory at block 0,1,0.
	 */
	private final class_1646 villager = host.villager(class_4140.field_18439, new class_2338(0, 1, 0));

	@BeforeClass
	public static void load() throws Exception {
		// Listeners go into static Event lists, so loading once per test would register them again
		// and every click and tick would act twice.
		Host.load();
	}

	@Before
	public void setUp() {
		System.setOut(new PrintStream(out));
		// Sneaking is required for a click to count; otherClicksDoNothing clears it to show the
		// pass result.
		host.player.sneaking = true;
	}

	private class_1269 click(class_1646 villager) {
		return host.use(class_1268.field_5808, villager);
	}

	/**
	 * The two clicks come back to back; otherClicksDoNothing shows that clicks 501 ms apart print
	 * nothing.
	 */
	private class_1269 doubleClick(class_1646 villager) {
		click(villager);
		return click(villager);
	}

	private String ticks(int count) {
		out.reset();
		for (int i = 0; i < count; i++) host.tick();
		return out.toString();
	}

	@Test
	public void ownedJobSiteIsDrawnEveryFourthTick() {
		assertEquals(class_1269.field_5812, doubleClick(villager));
		assertEquals("Action bar: Workstation available\n", out.toString());
		assertEquals("", ticks(3));
		// Tick 4 is the first to draw, and the last point of the line is the centre of block
		// 0,1,0.
		assertEquals("field_11207 0.00 1.00 0.00\nfield_11207 0.50 1.50 0.50\n", ticks(1));
	}

	@Test
	public void noJobSiteIsReported() {
		doubleClick(host.villager(class_4140.field_25160, new class_2338(0, 1, 0)));
		assertEquals("Action bar: Workstation not available\n", out.toString());
		assertEquals("", ticks(4));
	}

	@Test
	public void potentialJobSiteIsDrawn() {
		// With this item in the main hand, the expected messages and particle differ from those in
		// ownedJobSiteIsDrawnEveryFourthTick.
		host.player.mainHand = new class_1799(class_1802.field_8600);
		doubleClick(villager);
		doubleClick(new class_1646());
		doubleClick(host.villager(class_4140.field_25160, new class_2338(0, 1, 0)));
		assertEquals("Action bar: Not targeting any workstation\nAction bar: Current workstation targeted\n", out.toString());
		// Only one pair of points is expected, so only one target is still drawn after the three
		// double clicks.
		assertEquals("field_11240 0.00 1.00 0.00\nfield_11240 0.50 1.50 0.50\n", ticks(4));
	}

	@Test
	public void secondDoubleClickStopsTracking() {
		doubleClick(villager);
		doubleClick(villager);
		assertEquals("", ticks(4));
	}

	@Test
	public void otherClicksDoNothing() throws InterruptedException {
		assertEquals(class_1269.field_5812, click(villager));
		Thread.sleep(501);
		click(villager);
		assertEquals("", out.toString());
		// Each guard on its own gives field_5811, which Host.use treats as unhandled: the off
		// hand, a non-villager target, a client-side level, or not sneaking.
		assertEquals(class_1269.field_5811, host.use(class_1268.field_5810, villager));
		assertEquals(class_1269.field_5811, host.use(class_1268.field_5808, host.player));
		host.level.client = true;
		assertEquals(class_1269.field_5811, click(villager));
		host.level.client = false;
		host.player.sneaking = false;
		assertEquals(class_1269.field_5811, click(villager));
	}

	@Test
	public void trackingEndsWithVillagerOrLevel() {
		doubleClick(villager);
		// A villager that is dead on a draw tick is dropped, and it is not drawn again once it is
		// alive.
		villager.alive = false;
		ticks(4);
		villager.alive = true;
		assertEquals("", ticks(4));
		doubleClick(villager);
		// Moving the level to a key other than the one stored in the memory also ends tracking.
		host.level.key = "nether";
		assertEquals("", ticks(4));
	}

	@Test
	public void longLineStopsAt201Points() {
		doubleClick(host.villager(class_4140.field_18439, new class_2338(0, 300, 0)));
		assertEquals(201, ticks(4).lines().count());
	}
}
