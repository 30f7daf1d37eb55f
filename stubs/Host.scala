// Plain stand-in for Minecraft 1.7 and Forge: only what the mod and example call.
import scala.collection.mutable
import cpw.mods.fml.common.eventhandler.{Event, EventBus}
import net.minecraftforge.common.IExtendedEntityProperties
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.item._
import net.minecraft.world.World
import net.minecraft.entity._

package cpw.mods.fml.common {
  class Mod(modid: String, modLanguage: String) extends annotation.StaticAnnotation
  object Mod {class EventHandler extends annotation.StaticAnnotation}
  package event {class FMLInitializationEvent}
}
package cpw.mods.fml.common.eventhandler {
  class SubscribeEvent extends annotation.StaticAnnotation
  class Event
  class EventBus {
    val listeners = mutable.Set[AnyRef]()
    def register(o: AnyRef) {listeners += o}
    /**
     * Calls every public one-parameter method that accepts the event, annotated or not, whereas
     * Forge calls only SubscribeEvent methods.
     */
    def post(e: Event) = for(o <- listeners; m <- o.getClass.getMethods; Array(t) <- Some(m.getParameterTypes)
      if classOf[Event].isAssignableFrom(t) && t.isInstance(e)) m.invoke(o, e)
  }
}
package net.minecraftforge.common {
  object MinecraftForge {val EVENT_BUS = new EventBus}
  trait IExtendedEntityProperties {def saveNBTData(n: NBTTagCompound); def loadNBTData(n: NBTTagCompound); def init(e: Entity, w: World)}
}
package net.minecraftforge.event.entity.living {object LivingEvent {class LivingUpdateEvent(val entityLiving: Entity) extends Event}}
package net.minecraft.nbt {
  class NBTTagCompound {
    val tags = mutable.Map[String, Any]()
    def func_74764_b(k: String) = tags.contains(k); def func_74774_a(k: String, v: Byte) {tags(k) = v}
    def func_74775_l(k: String) = tags.getOrElse(k, new NBTTagCompound).asInstanceOf[NBTTagCompound]; def func_82580_o(k: String) {tags -= k}
    /**
     * The copy is shallow, so nested compounds stay shared, unlike Minecraft's copy, which copies
     * each tag.
     */
    def func_74737_b = new NBTTagCompound {tags ++= NBTTagCompound.this.tags}; def func_74782_a(k: String, v: NBTTagCompound) {tags(k) = v}
  }
}
package net.minecraft.item {
  class Item(val name: String)
  class ItemStack(val item: Item, var field_77994_a: Int = 1) {def func_77969_a(o: ItemStack) = item == o.item}
}
package net.minecraft.init {object Items {val field_151166_bC = new Item("emerald")}}
package net.minecraft.util {object AxisAlignedBB {def func_72332_a = this; def func_72299_a(box: Double*) = box}}
package net.minecraft.world {
  class World {
    val entities = mutable.ArrayBuffer[Entity]()
    val field_73012_v = new java.util.Random
    def func_72872_a(c: Class[_], box: Seq[Double]) =
      // Tests each entity's position point, not its bounding box as Minecraft does.
      java.util.Arrays.asList(entities.filter(e => !e.isDead && c.isInstance(e) && (box, e.pos, box.drop(3)).zipped.forall((a, p, b) => a <= p && p <= b)): _*)
    def func_72956_a(e: Entity, sound: String, v: Float, p: Float) = println(s"$sound at $e")
  }
}
package net.minecraft.entity {
  class Entity(val field_70170_p: World) {
    val pos = Array(0D, 0D, 0D)
    def field_70165_t = pos(0); def field_70163_u = pos(1); def field_70161_v = pos(2)
    var isDead = false; val getEntityData = new NBTTagCompound
    val props = mutable.Map[String, IExtendedEntityProperties]()
    // Construction alone adds the entity to the world here, where Minecraft needs a spawn call.
    field_70170_p.entities += this
    def func_70068_e(e: Entity) = (pos, e.pos).zipped.map((a, b) => (a - b) * (a - b)).sum
    def func_70032_d(e: Entity) = math.sqrt(func_70068_e(e)).toFloat
    def func_70106_y {isDead = true}
    def getExtendedProperties(k: String) = props.get(k).orNull
    def registerExtendedProperties(k: String, p: IExtendedEntityProperties) {props(k) = p; p.init(this, field_70170_p)}
    def func_70109_d(n: NBTTagCompound) {
      n.func_74782_a("ForgeData", getEntityData)
      props.values.foreach(_.saveNBTData(n))
    }
    override def toString = getClass.getSimpleName + pos.map(p => f"$p%.1f").mkString(" at (", ", ", ")")
  }
  class EntityCreature(w: World) extends Entity(w) {
    val field_70714_bg = new ai.EntityAITasks
    val func_70661_as = new net.minecraft.pathfinding.PathNavigate(this)
    val func_70671_ap = new ai.EntityLookHelper
    def func_70646_bf = 40
    def func_71001_a(e: Entity, n: Int) = println(s"$this picks up $e, stack size $n")
  }
  package passive {class EntityVillager(w: World) extends EntityCreature(w) {func_70661_as.func_75491_a(true)}}
  package item {
    class EntityItem(w: World, x: Double, y: Double, z: Double, stack: ItemStack) extends Entity(w) {
      Array(x, y, z).copyToArray(pos)
      def func_92059_d = stack
      override def toString = stack.item.name + " " + super.toString
    }
  }
}
package net.minecraft.entity.ai {
  abstract class EntityAIBase {
    def func_75250_a: Boolean; def func_75253_b = func_75250_a
    def func_75248_a(bits: Int) {}; def func_75249_e {}; def func_75251_c {}; def func_75246_d {}
  }
  class EntityAITasks {
    val taskEntries = mutable.ArrayBuffer[EntityAIBase]()
    val running = mutable.Set[EntityAIBase]()
    def func_75776_a(p: Int, t: EntityAIBase) {taskEntries += t}
    def func_75774_a = for(t <- taskEntries) {
      if(running(t) && !t.func_75253_b) {t.func_75251_c; running -= t}
      else if(!running(t) && t.func_75250_a) {t.func_75249_e; running += t}
      if(running(t)) t.func_75246_d
    }
  }
  class EntityAITempt(c: EntityCreature, s: Double, i: Item, scared: Boolean) extends EntityAIBase {def func_75250_a = false}
  class EntityLookHelper {def func_75651_a(e: Entity, y: Float, p: Float) {}; def func_75649_a() {}}
}
package net.minecraft.pathfinding {
  class PathNavigate(c: Entity) {
    var func_75486_a = false
    def func_75491_a(b: Boolean) {func_75486_a = b}; def func_75499_g {}
    def func_75497_a(e: Entity, s: Double) {
      // Moves straight toward the target by at most s per call instead of pathfinding.
      val step = math.min(s / c.func_70032_d(e), 1)
      for(i <- 0 to 2) c.pos(i) += (e.pos(i) - c.pos(i)) * step
    }
  }
}
