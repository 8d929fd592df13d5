/*
 * Client entry point under ClientModInitializer, and its initializer performs no setup.
 */
package com.example.workstationfinder.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class WorkstationFinderClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
	}
}
