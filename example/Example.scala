/*
 * Calls VNE.init, places a villager among three emerald stacks and a stick, then runs 40 rounds of
 * an update event followed by one pass over its AI tasks. It then writes the villager to NBT and
 * prints the villager, its task count, the items still alive and whether an "emerald" tag is in
 * its live and saved data.
 */
package example

import net.seldanex.vne.VNE
import net.minecraftforge.common.MinecraftForge.EVENT_BUS
import net.minecraftforge.event.entity.living.LivingEvent._
import net.minecraft.entity._
import net.minecraft.item._
import net.minecraft.init.Items.{field_151166_bC => emerald}

object Example extends App
{
    VNE.init(new cpw.mods.fml.common.event.FMLInitializationEvent)
    val world = new net.minecraft.world.World
    val villager = new passive.EntityVillager(world)
    val tasks = villager.field_70714_bg
    for((x, y, what, n) <- Seq((0, 5, emerald, 1), (3, 0, emerald, 2), (11, 11, emerald, 1), (1, 0, new Item("stick"), 1)))
        new item.EntityItem(world, x, y, 0, new ItemStack(what, n))
    for(_ <- 1 to 40)
    {
        EVENT_BUS.post(new LivingUpdateEvent(villager))
        tasks.func_75774_a
    }
    val saved = new net.minecraft.nbt.NBTTagCompound
    villager.func_70109_d(saved)
    println(villager + ", tasks: " + tasks.taskEntries.size)
    // The villager was constructed first, so tail leaves only the dropped items.
    println("items left: " + world.entities.tail.filter(!_.isDead).mkString(", "))
    println("marker live, saved: " + Seq(villager.getEntityData, saved.func_74775_l("ForgeData")).map(_.func_74764_b("emerald")))
}
