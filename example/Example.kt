// Does the host's part over stubs/host and prints what each call through the wrapper gives back.
import com.ticxo.modelengine.api.model.ActiveModel
import com.ticxo.modelengine.api.model.bone.behavior.BoneBehaviorType
import com.ticxo.modelengine.api.mount.controller.*
import host.*
import org.bukkit.entity.Entity
import org.galdavo.bonehurtingjuice.MountManagerWithBehavior

/**
 * Player gives each Entity a readable name through toString, so printed seats, riders and
 * controller descriptions show "Alice" and not an object identity.
 */
class Player(private val name: String) : Entity {
    override fun toString() = name
}

fun main() {
    val (alice, bob, carol, dave) = listOf("Alice", "Bob", "Carol", "Dave").map(::Player)
    val model = object : ActiveModel {}
    val seatType = BoneBehaviorType<Seat>()
    val mounts = MountManagerWithBehavior(InMemoryMountManager(), InMemoryBehaviorManager(model, seatType))
    // The host stub makes a controller only when a consumer comes with the type, and only the
    // mountLeastOccupied call below hands one in.
    val walk = MountControllerType { entity, seat -> object : MountController {
        override fun toString() = "controller for $entity on $seat"
    } }
    mounts.registerSeat(Seat("front"))
    mounts.registerSeat(Seat("back"))
    // The host stub keeps the driver bone in its own field, apart from its seat map, so saddle
    // does not appear among the printed seats.
    mounts.setDriverBone(Seat("saddle"))
    println("seats: ${mounts.getSeats<Seat>().keys}")
    println("mountDriver(Alice): ${mounts.mountDriver(alice, walk)}")
    println("mountPassenger(front, Bob): ${mounts.mountPassenger("front", bob, walk)}")
    println("mountPassenger(roof, Carol): ${mounts.mountPassenger("roof", carol, walk)}")
    // With no seat names, the stub tries every seat in registration order and takes the first one
    // with no passenger: front holds Bob, so Carol gets back.
    println("mountAvailable(Carol): ${mounts.mountAvailable(carol, walk)}, seat: ${mounts.getMount<Seat>(carol).get()}")
    // Front holds Bob and back holds Carol, a tie at one each, so minByOrNull keeps the first in
    // the list and Dave goes to front.
    val least = mounts.mountLeastOccupied(dave, mutableListOf("front", "back"), walk) { println("  handed a $it") }
    println("mountLeastOccupied(Dave, [front, back]): $least")
    println("dismountPassengers(front): ${mounts.dismountPassengers("front")}")
    // Alice is the driver and Carol is the only passenger left after front is cleared, so the stub
    // gives back Alice then Carol.
    println("dismountAll(): ${mounts.dismountAll()}")
    println("model and type read back: ${mounts.getActiveModel() === model && mounts.getType() === seatType}")
}
