/*
 * Checks MountManagerWithBehavior against an InMemoryMountManager that the tests can read
 * directly, with an InMemoryBehaviorManager supplying the model and type. JUnit 4 makes a new
 * instance of the class for each test, so the fields rebuild the manager and register front and
 * back before every test. Most tests act through the wrapper and then read the outcome straight
 * from the manager, so a pass shows the change reached the manager itself.
 */
package org.galdavo.bonehurtingjuice

import com.ticxo.modelengine.api.model.ActiveModel
import com.ticxo.modelengine.api.model.bone.behavior.BoneBehaviorType
import com.ticxo.modelengine.api.mount.controller.*
import host.*
import org.bukkit.entity.Entity
import org.junit.Assert.*
import org.junit.Test

class MountManagerWithBehaviorTest {
    private val manager = InMemoryMountManager()
    private val model = object : ActiveModel {}
    private val type = BoneBehaviorType<Seat>()
    private val mounts = MountManagerWithBehavior(manager, InMemoryBehaviorManager(model, type))
    /**
     * Registering inside also runs during construction, so each test starts with front then back
     * in the seat map.
     */
    private val front = Seat("front").also { mounts.registerSeat(it) }
    private val back = Seat("back").also { mounts.registerSeat(it) }
    private val alice = object : Entity {}
    private val bob = object : Entity {}
    private val carol = object : Entity {}

    @Test
    fun flagsLandInTheManager() {
        mounts.setCanDrive(false)
        assertFalse(manager.canDrive() || mounts.canDrive())
        assertTrue(mounts.canRide())
        mounts.setCanRide(false)
        assertFalse(manager.canRide() || mounts.canRide())
    }

    @Test
    fun seatsAndDriverBoneAreTheManagers() {
        mounts.setDriverBone(back)
        assertSame(manager.getSeats<Seat>(), mounts.getSeats<Seat>())
        assertSame(back, mounts.getSeat<Seat>("back").get())
        assertSame(back, manager.getDriverBone<Seat>())
        assertSame(back, mounts.getDriverBone<Seat>())
    }

    @Test
    fun drivingNeedsADriverBone() {
        // No driver bone is set yet, so the stub refuses. A null controller type means no
        // controller is made.
        assertFalse(mounts.mountDriver(alice, null))
        mounts.setDriverBone(front)
        assertTrue(mounts.mountDriver(alice, null))
        assertSame(alice, manager.driver)
        // The stub counts the driver as a rider and as control, but not as a passenger.
        assertTrue(mounts.isControlled() && mounts.hasRiders() && !mounts.hasPassengers())
    }

    @Test
    fun passengersSitOnlyInRegisteredSeats() {
        assertTrue(mounts.mountPassenger("front", alice, null))
        assertTrue(mounts.mountPassenger(back, bob, null))
        // Roof is registered only in another test, and that test's instance is not shared with
        // this one.
        assertFalse(mounts.mountPassenger("roof", carol, null))
        assertSame(front, manager.getMount<Seat>(alice).get())
        assertSame(back, mounts.getMount<Seat>(bob).get())
    }

    @Test
    fun availableAndLeastOccupiedSeatAmongTheNamedSeats() {
        mounts.registerSeat(Seat("roof"))
        val handed = mutableListOf<MountController>()
        val walk = MountControllerType { _, _ -> object : MountController {} }
        val names = mutableListOf("front", "back")
        // Seat names limit the search to front and back, so the roof seat is never tried. Alice
        // takes front and Bob takes back. Carol finds no free seat, so the stub returns false and
        // she is left out.
        assertEquals(setOf(alice, bob), mounts.mountAvailable(mutableListOf(alice, bob, carol), names, walk) { handed += it })
        // Front and back each hold one passenger, and on that tie the first name wins, so Carol
        // lands in front.
        assertTrue(mounts.mountLeastOccupied(carol, names, walk) { handed += it })
        assertSame(front, manager.getMount<Seat>(carol).get())
        // Carol's failed attempt returned before any controller was made. Only Alice, Bob and
        // Carol's least-occupied seating hand one over, which makes 3.
        assertEquals(3, handed.size)
    }

    @Test
    fun dismountingTakesRidersOff() {
        mounts.setDriverBone(front)
        mounts.mountDriver(alice, null)
        // dismountDriver hands back the driver it clears.
        assertSame(alice, mounts.dismountDriver())
        mounts.mountDriver(alice, null)
        mounts.dismountRider(alice)
        assertFalse(manager.isControlled())
        mounts.mountDriver(alice, null)
        mounts.mountPassenger("back", bob, null)
        mounts.mountPassenger("back", carol, null)
        mounts.dismountPassenger(bob)
        // With Bob taken off, back holds only Carol.
        assertEquals(setOf(carol), mounts.dismountPassengers("back"))
        mounts.mountPassenger("front", bob, null)
        // Carol has already left, so only the driver Alice and Bob in front remain.
        assertEquals(setOf(alice, bob), mounts.dismountAll())
        assertFalse(manager.hasRiders())
    }

    @Test
    fun modelAndTypeComeFromTheBehaviorManager() {
        assertSame(model, mounts.getActiveModel())
        assertSame(type, mounts.getType())
    }
}
