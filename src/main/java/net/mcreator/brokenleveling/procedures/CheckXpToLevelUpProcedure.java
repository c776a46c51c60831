/*
 * Runs after every player tick and turns vanilla experience into this mod's levels. When the
 * player holds ten or more vanilla levels, ten are taken away and the mod's level rises by one
 * with five stat points granted. On the server only, brief regeneration and saturation are applied
 * and a chat message is shown. It also keeps the vanilla food level from falling below 7. The
 * public execute(Entity) runs the same check without an event.
 */
package net.mcreator.brokenleveling.procedures;

import javax.annotation.Nullable;

import net.mcreator.brokenleveling.network.BrokenLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class CheckXpToLevelUpProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Non-players read as level 0 and are skipped. At most one level-up happens per tick, so
		// 25 levels become 15 on this tick and 5 on the next.
		if ((entity instanceof Player _player ? _player.experienceLevel : 0) >= 10) {
			if (entity instanceof Player _player)
				_player.giveExperienceLevels(-10);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SATURATION, 20, 1, false, false));
			{
				// Unlike the effects and message, this update runs on whichever side the tick
				// occurs, and markSyncDirty is called after both fields change.
				BrokenLevelingModVariables.PlayerVariables _vars = entity.getData(BrokenLevelingModVariables.PLAYER_VARIABLES);
				_vars.thisMansLevel = _vars.thisMansLevel + 1;
				_vars.thisMansAbilityPoints = _vars.thisMansAbilityPoints + 5;
				_vars.markSyncDirty();
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A76Leveled up!"), false);
		}
		// Any food level under 7 is set to exactly 7, so hunger cannot drain below that.
		if ((entity instanceof Player _player ? _player.getFoodData().getFoodLevel() : 0) < 7) {
			if (entity instanceof Player _player)
				_player.getFoodData().setFoodLevel(7);
		}
	}
}
