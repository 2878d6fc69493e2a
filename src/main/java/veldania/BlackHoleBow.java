/*
 * Registers one bow item and one projectile entity type under the mod id "black-hole-bow", both
 * keyed with the path "veldania", and adds the item to an item group when the mod starts. Static
 * fields are set when the class loads, in the order they are declared, so each key exists before
 * the item or entity type built from it. The client initializer, the entity class and the item
 * class all read VELDANIA_ITEM or VELDANIA_ENTITY_TYPE from here. onInitialize only logs and hooks
 * the item-group listener, because registration has already happened during static initialization.
 */
package veldania;

import veldania.entity.BlackHoleBowEntity;
import veldania.item.BlackHoleBowItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlackHoleBow implements ModInitializer {
	public static final String MOD_ID = "black-hole-bow";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * The item key and the entity type key share the path "veldania"; they sit in different
	 * registries, so they do not collide.
	 */
	public static final class_5321<class_1792> VELDANIA_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "veldania"));

	/**
	 * method_7889(1) is applied both in these settings and again inside the factory, and
	 * registerItem applies the key a second time before the factory runs.
	 */
	public static final class_1792 VELDANIA_ITEM = registerItem(VELDANIA_ITEM_KEY,
			settings -> new BlackHoleBowItem(settings.method_7889(1)),
			new class_1792.class_1793().method_63686(VELDANIA_ITEM_KEY).method_7889(1).method_7895(500));

	public static final class_5321<class_1299<?>> VELDANIA_ENTITY_TYPE_KEY = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "veldania"));

	/**
	 * Fabric's builder makes a 0.5 by 0.5 entity type with tracking range and update rate of 10
	 * each, then registers it under the entity key.
	 */
	public static final class_1299<BlackHoleBowEntity> VELDANIA_ENTITY_TYPE = class_2378.method_39197(class_7923.field_41177, VELDANIA_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.<BlackHoleBowEntity>create(class_1311.field_17715, BlackHoleBowEntity::new)
					.dimensions(class_4048.method_18385(0.5f, 0.5f))
					.trackRangeBlocks(10).trackedUpdateRate(10)
					.build(VELDANIA_ENTITY_TYPE_KEY)
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Black Hole Bow Mod!");

		// The listener adds VELDANIA_ITEM to the class_7706.field_40202 group each time that
		// group's entries are built.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(VELDANIA_ITEM);
		});
	}

	/**
	 * Applies the key to the settings before calling the factory, so the item is built with its id
	 * already set, then registers it and returns the registered instance as T.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
