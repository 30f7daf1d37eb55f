/*
 * Tests VNE on stubbed entities by capturing what they print. One test matches the example's
 * output, and the other ticks a plain creature and two villagers beside one emerald. It then
 * checks their navigator flags, a single pickup sound and which AI tasks each got.
 */
package net.seldanex.vne

import org.junit.Test
import org.junit.Assert._
import net.minecraftforge._
import net.minecraft._

class VNETest
{
    /**
     * Console.withOut redirects only Scala's println, which the stubs use for their output.
     */
    def out(run: => Unit) = {val o = new java.io.ByteArrayOutputStream; Console.withOut(o)(run); o.toString}

    @Test def start() = assertTrue(out(example.Example.main(null)).matches("(?s).*size 2.*size 1.*tasks: 2.*11.0, 0.0\\), stick.*true, false.*"))

    @Test def villagers()
    {
        VNE.init(null)
        val w = new world.World
        val all = new entity.EntityCreature(w) +: Seq.fill(2)(new entity.passive.EntityVillager(w))
        new entity.item.EntityItem(w, 2, 0, 0, new item.ItemStack(init.Items.field_151166_bC))
        def tick = for(c <- all) {common.MinecraftForge.EVENT_BUS.post(new event.entity.living.LivingEvent.LivingUpdateEvent(c)); c.field_70714_bg.func_75774_a}
        def avoid = all.map(_.func_70661_as.func_75486_a)
        tick
        assertEquals(Seq.fill(3)(false), avoid)
        assertEquals(1, "random.pop".r.findAllIn(out(for(_ <- 1 to 20) tick)).size)
        assertEquals(Seq(false, true, true), avoid)
        // Calling init drops the second villager, and the plain creature must end up with no tasks
        // at all.
        assertEquals(Seq(Nil, Seq("EntityAIPickupItem", "EntityAITempt")), all.init.map(_.field_70714_bg.taskEntries.map(_.getClass.getSimpleName)))
    }
}
