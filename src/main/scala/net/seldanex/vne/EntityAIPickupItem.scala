/*
 * Guides a creature to a dropped item whose stack matches is, then gives it the stack and removes
 * the item entity. func_75250_a picks the target, and func_75246_d walks toward it and collects
 * it. func_75249_e saves one navigator flag and func_75251_c restores it.
 */
package net.seldanex.vne

import scala.collection.JavaConversions._
import net.minecraft.entity.ai.EntityAIBase
import net.minecraft.util.AxisAlignedBB
import net.minecraft.entity.EntityCreature
import net.minecraft.entity.item.EntityItem
import net.minecraft.item.ItemStack

class EntityAIPickupItem(ent: EntityCreature, is: ItemStack, speed: Double, radius: Double) extends EntityAIBase
{
    var lookingFor: EntityItem = null
    var originAvoidWater = ent.func_70661_as.func_75486_a
    func_75248_a(3)
    override def func_75250_a = {lookingFor = null; val aabb = AxisAlignedBB.func_72332_a.func_72299_a(ent.field_70165_t - radius, ent.field_70163_u - radius, ent.field_70161_v - radius, ent.field_70165_t + radius, ent.field_70163_u + radius, ent.field_70161_v + radius)
    /**
     * closest starts at radius, so matches in the box corners beyond that distance are skipped.
     * For example, with radius 12 and matches at 5 and 9, the one at 5 is kept.
     */
    var closest = radius; ent.field_70170_p.func_72872_a(classOf[EntityItem], aabb).asInstanceOf[java.util.Collection[EntityItem]].filter(_.func_92059_d.func_77969_a(is)).foreach {item => val dist = ent.func_70032_d(item); if(dist < closest) {lookingFor = item; closest = dist}}
    lookingFor != null}
    /**
     * Reruns the search, so while the task runs the target can switch to a nearer match.
     */
    override def func_75253_b = func_75250_a
    override def func_75249_e
    {
        originAvoidWater = ent.func_70661_as.func_75486_a
        ent.func_70661_as.func_75491_a(false)
    }
    override def func_75251_c
    {
        ent.func_70661_as.func_75491_a(originAvoidWater)
        ent.func_70661_as.func_75499_g
        ent.func_70671_ap.func_75649_a()
        lookingFor = null
    }
    override def func_75246_d
    {
        ent.func_70671_ap.func_75651_a(lookingFor, 30.0F, ent.func_70646_bf)
        if(ent.func_70068_e(lookingFor) >= 1.0D)
        {
            ent.func_70661_as.func_75497_a(lookingFor, speed)
        }
        else
        {
            // The pitch is (a - b) * 0.7 + 1, doubled, where a and b are two random floats, so it
            // falls between 0.6 and 3.4.
            ent.field_70170_p.func_72956_a(ent, "random.pop", 0.2F, ((ent.field_70170_p.field_73012_v.nextFloat - ent.field_70170_p.field_73012_v.nextFloat) * 0.7F + 1.0F) * 2.0F)
            ent.func_71001_a(lookingFor, lookingFor.func_92059_d.field_77994_a)
            lookingFor.func_70106_y
            // Restores the saved flag and clears lookingFor right after collection.
            func_75251_c
        }
    }
}
