/*
 * Adds item pickup and tempt tasks to each villager the first time it updates, keyed on a byte
 * marker in its entity data. The marker stops the tasks from being added on every update. DirtyFix
 * removes the marker from saved data, so a villager that is loaded later gets the tasks again.
 */
package net.seldanex.vne

import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.common.IExtendedEntityProperties
import net.minecraft.world.World

import cpw.mods.fml.common.Mod
import cpw.mods.fml.common.eventhandler.SubscribeEvent
import cpw.mods.fml.common.Mod.EventHandler
import cpw.mods.fml.common.event.FMLInitializationEvent
import net.minecraftforge.event.entity.living.LivingEvent.LivingUpdateEvent
import net.minecraft.entity.passive.EntityVillager
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.entity.Entity
import net.minecraft.item.ItemStack
import net.minecraft.init.Items
import net.minecraft.entity.ai.EntityAITempt

@Mod(modid = "VNE", modLanguage = "scala")
object VNE
{    
    @EventHandler
    def init(e: FMLInitializationEvent) = MinecraftForge.EVENT_BUS.register(this)
    
    // Drops the marker from a copy of the data on save, so the AI tasks are added again after loading
    object DirtyFix extends IExtendedEntityProperties
    {
        /**
         * The copy with the marker removed replaces the saved ForgeData, while the live entity
         * data keeps its marker.
         */
        override def saveNBTData(nbt: NBTTagCompound) = {val data = nbt.func_74775_l("ForgeData").func_74737_b.asInstanceOf[NBTTagCompound]; data.func_82580_o("emerald"); nbt.func_74782_a("ForgeData", data)}
        override def init(entity: Entity, world: World) = ()
        override def loadNBTData(nbt: NBTTagCompound) = ()
    }
    
    @SubscribeEvent
    def onLivingUpdate(e: LivingUpdateEvent): Unit = e.entityLiving match
    {
        case villager: EntityVillager =>
        {
            if(villager.getEntityData.func_74764_b("emerald"))return
            // Registered only when no property is present under this key, so each villager holds
            // one.
            if(villager.getExtendedProperties("VNE_DirtyFix") == null)villager.registerExtendedProperties("VNE_DirtyFix", DirtyFix)
            // Both tasks use the same item and priority 1, and the pickup search radius is 12.
            villager.field_70714_bg.func_75776_a(1, new EntityAIPickupItem(villager, new ItemStack(Items.field_151166_bC), 0.5D, 12.0D))
            villager.field_70714_bg.func_75776_a(1, new EntityAITempt(villager, 0.5D, Items.field_151166_bC, false))
            villager.getEntityData.func_74774_a("emerald", 1.toByte)
        }
        case _ =>
    }
}
