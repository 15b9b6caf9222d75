// Stand-in for the host's part of the model engine: seats, riders and a model held in memory.
package host

import com.ticxo.modelengine.api.model.ActiveModel
import com.ticxo.modelengine.api.model.bone.behavior.BoneBehavior
import com.ticxo.modelengine.api.model.bone.behavior.BoneBehaviorType
import com.ticxo.modelengine.api.model.bone.manager.*
import com.ticxo.modelengine.api.model.bone.type.Mount
import com.ticxo.modelengine.api.mount.controller.*
import org.bukkit.entity.Entity
import java.util.Optional
import java.util.function.Consumer

class Seat(private val name: String) : Mount, BoneBehavior {
    override fun getName() = name

    override fun toString() = name
}

class InMemoryBehaviorManager<T : BoneBehavior>(private val model: ActiveModel, private val type: BoneBehaviorType<T>) : BehaviorManager<T> {
    override fun getActiveModel() = model

    override fun getType() = type
}

class InMemoryMountManager : MountManager {
    private var drive = true
    private var ride = true
    private val seats = LinkedHashMap<String, Mount>()
    private val passengers = LinkedHashMap<Entity, Mount>()
    private var driverBone: Mount? = null
    private var rider: Entity? = null

    override fun canDrive() = drive

    override fun canRide() = ride

    override fun setCanDrive(can: Boolean) { drive = can }

    override fun setCanRide(can: Boolean) { ride = can }

    override fun <T : Any?> registerSeat(bone: T?) where T : Mount, T : BoneBehavior {
        seats[bone!!.name] = bone
    }

    override fun <T : Any?> getSeats(): MutableMap<String, T> where T : Mount, T : BoneBehavior = seats as MutableMap<String, T>

    override fun <T : Any?> getSeat(seatName: String?): Optional<T> where T : Mount, T : BoneBehavior = Optional.ofNullable(seats[seatName] as T?)

    override fun <T : Any?> setDriverBone(bone: T?) where T : Mount, T : BoneBehavior {
        driverBone = bone
    }

    override fun <T : Any?> getDriverBone(): T? where T : Mount, T : BoneBehavior = driverBone as T?

    override fun mountDriver(rider: Entity?, type: MountControllerType?, controllerConsumer: Consumer<MountController>?): Boolean {
        if (!drive || driverBone == null || this.rider != null) return false
        this.rider = rider
        control(rider, driverBone, type, controllerConsumer)
        return true
    }

    override fun mountPassenger(seatName: String?, passenger: Entity?, controllerType: MountControllerType?, controllerConsumer: Consumer<MountController>?) =
        mountPassenger(seats[seatName], passenger, controllerType, controllerConsumer)

    /**
     * Mounting in this stub only records the entity and seat in the passengers map; unlike the
     * model engine, nothing seats the entity on the model in the world, and dismounting likewise
     * only removes map entries.
     */
    override fun mountPassenger(mount: Mount?, passenger: Entity?, controllerType: MountControllerType?, controllerConsumer: Consumer<MountController>?): Boolean {
        if (!ride || mount == null || seats[mount.name] !== mount) return false
        passengers[passenger!!] = mount
        control(passenger, mount, controllerType, controllerConsumer)
        return true
    }

    override fun mountAvailable(entity: Entity?, seatNames: Collection<String>?, type: MountControllerType?, controllerConsumer: Consumer<MountController>?) =
        mountPassenger(candidates(seatNames).firstOrNull { it !in passengers.values }, entity, type, controllerConsumer)

    override fun mountLeastOccupied(entity: Entity?, seatNames: Collection<String>?, type: MountControllerType?, controllerConsumer: Consumer<MountController>?) =
        mountPassenger(candidates(seatNames).minByOrNull { seat -> passengers.values.count { it === seat } }, entity, type, controllerConsumer)

    override fun mountAvailable(entities: Collection<Entity>?, seatNames: Collection<String>?, type: MountControllerType?, controllerConsumer: Consumer<MountController>?) =
        entities.orEmpty().filterTo(LinkedHashSet()) { mountAvailable(it, seatNames, type, controllerConsumer) }

    override fun mountLeastOccupied(entities: Collection<Entity>?, seatNames: Collection<String>?, type: MountControllerType?, controllerConsumer: Consumer<MountController>?) =
        entities.orEmpty().filterTo(LinkedHashSet()) { mountLeastOccupied(it, seatNames, type, controllerConsumer) }

    override fun <T : Any?> getMount(passenger: Entity?): Optional<T> where T : Mount, T : BoneBehavior = Optional.ofNullable(passengers[passenger] as T?)

    override fun hasPassengers() = passengers.isNotEmpty()

    override fun hasRiders() = rider != null || hasPassengers()

    override fun isControlled() = rider != null

    override fun getDriver() = rider

    override fun dismountDriver() = rider.also { rider = null }

    override fun dismountPassenger(entity: Entity?) {
        passengers.remove(entity)
    }

    override fun dismountRider(entity: Entity?) {
        if (rider == entity) rider = null
        passengers.remove(entity)
    }

    override fun dismountPassengers(seatName: String?) = passengers.filterValues { it === seats[seatName] }.keys.onEach(passengers::remove)

    override fun dismountAll() = (listOfNotNull(dismountDriver()) + passengers.keys).toSet().also { passengers.clear() }

    private fun candidates(seatNames: Collection<String>?) = if (seatNames.isNullOrEmpty()) seats.values else seatNames.mapNotNull { seats[it] }

    /**
     * Unlike the model engine, which builds a controller to steer the rider even when no consumer
     * is passed, this stub builds one only when both a type and a consumer are given, hands it to
     * the consumer and keeps no reference to it.
     */
    private fun control(entity: Entity?, mount: Mount?, type: MountControllerType?, controllerConsumer: Consumer<MountController>?) {
        if (type != null && controllerConsumer != null) controllerConsumer.accept(type.createController(entity, mount))
    }
}
