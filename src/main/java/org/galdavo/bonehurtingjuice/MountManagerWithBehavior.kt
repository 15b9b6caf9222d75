/*
 * Presents one object that acts as both a mount manager and a behavior manager by delegation,
 * keeping no state of its own beyond the two managers passed in at construction. Each mount
 * method, from canDrive through setDriverBone, hands its arguments unchanged to mountManager and
 * returns that call's result. Only getActiveModel and getType read from behaviorManager. Because
 * every call goes straight through, calls may come in any order, and each one has exactly the
 * effect it would have on the wrapped manager.
 */
package org.galdavo.bonehurtingjuice

import com.ticxo.modelengine.api.model.ActiveModel
import com.ticxo.modelengine.api.model.bone.behavior.BoneBehavior
import com.ticxo.modelengine.api.model.bone.behavior.BoneBehaviorType
import com.ticxo.modelengine.api.model.bone.manager.BehaviorManager
import com.ticxo.modelengine.api.model.bone.manager.MountManager
import com.ticxo.modelengine.api.model.bone.type.Mount
import com.ticxo.modelengine.api.mount.controller.MountController
import com.ticxo.modelengine.api.mount.controller.MountControllerType
import org.bukkit.entity.Entity
import java.util.Optional
import java.util.function.Consumer

/**
 * The class type parameter T only shapes getType's result, so it must be the same T that
 * behaviorManager was built with. Both fields are read-only, so the two delegates cannot be
 * swapped after construction.
 */
class MountManagerWithBehavior<T: BoneBehavior>(private val mountManager: MountManager, private val behaviorManager: BehaviorManager<T>): MountManager, BehaviorManager<T> {

    /**
     * canDrive and canRide read the same mountManager that setCanDrive and setCanRide write, so a
     * value set through this wrapper is the value read back through it.
     */
    override fun canDrive(): Boolean {
        return mountManager.canDrive()
    }

    override fun canRide(): Boolean {
        return mountManager.canRide()
    }

    /**
     * No copy is made here; the caller gets whatever set mountManager returns, typed as a
     * read-only Kotlin Set.
     */
    override fun dismountAll(): Set<Entity?> {
        return mountManager.dismountAll()
    }

    override fun dismountDriver(): Entity? {
        return mountManager.dismountDriver()
    }

    override fun dismountPassenger(passenger: Entity) {
        mountManager.dismountPassenger(passenger)
    }

    /**
     * A null seatName is passed through as is; what null selects is decided entirely by
     * mountManager.
     */
    override fun dismountPassengers(seatName: String?): MutableSet<out Entity> {
        return mountManager.dismountPassengers(seatName)
    }

    override fun dismountRider(rider: Entity) {
        mountManager.dismountRider(rider)
    }

    override fun getDriver(): Entity? {
        // Kotlin's property syntax here calls the Java getter getDriver on mountManager.
        return mountManager.driver
    }

    /**
     * The method-level T shadows the class T, so this T is unrelated to the behavior type. It is
     * bounded by both Mount and BoneBehavior and is inferred at the caller's site, then handed to
     * mountManager's own generic call.
     */
    override fun <T : Any?> getDriverBone(): T? where T : Mount, T : BoneBehavior {
        return mountManager.getDriverBone()
    }

    /**
     * getMount, getSeat and getSeats follow the same shadowed-T pattern, and each returns
     * mountManager's Optional or map untouched.
     */
    override fun <T : Any?> getMount(passenger: Entity?): Optional<T> where T : Mount, T : BoneBehavior {
        return mountManager.getMount(passenger)
    }

    override fun <T : Any?> getSeat(seatName: String?): Optional<T> where T : Mount, T : BoneBehavior {
        return mountManager.getSeat(seatName)
    }

    override fun <T : Any?> getSeats(): MutableMap<String, T> where T : Mount, T : BoneBehavior {
        return mountManager.getSeats()
    }

    override fun hasPassengers(): Boolean {
        return mountManager.hasPassengers()
    }

    override fun hasRiders(): Boolean {
        return mountManager.hasRiders()
    }

    override fun isControlled(): Boolean {
        return mountManager.isControlled()
    }

    /**
     * The eight mountAvailable overloads come in two shapes: a collection of entities yields a set
     * of entities, and a single entity yields a Boolean. Each shape has variants with or without
     * seatNames and with or without a controllerConsumer. Each overload forwards to the matching
     * overload on mountManager, so a call without a consumer is never routed to a consumer
     * variant.
     */
    override fun mountAvailable(
        entities: MutableCollection<Entity>?,
        type: MountControllerType?
    ): MutableSet<Entity> {
        return mountManager.mountAvailable(entities, type)
    }

    /**
     * controllerConsumer may be null and is passed along unchanged; any decision about when it
     * runs is made by mountManager.
     */
    override fun mountAvailable(
        entities: MutableCollection<Entity>?,
        type: MountControllerType?,
        controllerConsumer: Consumer<MountController>?
    ): MutableSet<Entity> {
        return mountManager.mountAvailable(entities, type, controllerConsumer)
    }

    override fun mountAvailable(
        entities: MutableCollection<Entity>?,
        seatNames: MutableCollection<String>?,
        type: MountControllerType?
    ): MutableSet<Entity> {
        return mountManager.mountAvailable(entities, seatNames, type)
    }

    override fun mountAvailable(
        entities: MutableCollection<Entity>?,
        seatNames: MutableCollection<String>?,
        type: MountControllerType?,
        controllerConsumer: Consumer<MountController>?
    ): MutableSet<Entity> {
        return mountManager.mountAvailable(entities, seatNames, type, controllerConsumer)
    }

    override fun mountAvailable(entity: Entity?, type: MountControllerType?): Boolean {
        return mountManager.mountAvailable(entity, type)
    }

    override fun mountAvailable(
        entity: Entity?,
        type: MountControllerType?,
        controllerConsumer: Consumer<MountController>?
    ): Boolean {
        return mountManager.mountAvailable(entity, type, controllerConsumer)
    }

    override fun mountAvailable(
        entity: Entity?,
        seatNames: MutableCollection<String>?,
        type: MountControllerType?
    ): Boolean {
        return mountManager.mountAvailable(entity, seatNames, type)
    }

    override fun mountAvailable(
        entity: Entity?,
        seatNames: MutableCollection<String>?,
        type: MountControllerType?,
        controllerConsumer: Consumer<MountController>?
    ): Boolean {
        return mountManager.mountAvailable(entity, seatNames, type, controllerConsumer)
    }

    override fun mountDriver(rider: Entity?, type: MountControllerType?): Boolean {
        return mountManager.mountDriver(rider, type)
    }

    override fun mountDriver(
        rider: Entity?,
        type: MountControllerType?,
        controllerConsumer: Consumer<MountController>?
    ): Boolean {
        return mountManager.mountDriver(rider, type, controllerConsumer)
    }

    /**
     * mountLeastOccupied repeats the mountAvailable layout of eight overloads. The collection
     * forms here are declared to return a read-only Set, while the mountAvailable collection forms
     * return a MutableSet.
     */
    override fun mountLeastOccupied(
        entities: MutableCollection<Entity>?,
        type: MountControllerType?
    ): Set<Entity> {
        return mountManager.mountLeastOccupied(entities, type)
    }

    override fun mountLeastOccupied(
        entities: MutableCollection<Entity>?,
        type: MountControllerType?,
        controllerConsumer: Consumer<MountController>?
    ): Set<Entity> {
        return mountManager.mountLeastOccupied(entities, type, controllerConsumer)
    }

    override fun mountLeastOccupied(
        entities: MutableCollection<Entity>?,
        seatNames: MutableCollection<String>?,
        type: MountControllerType?
    ): Set<Entity> {
        return mountManager.mountLeastOccupied(entities, seatNames, type)
    }

    override fun mountLeastOccupied(
        entities: MutableCollection<Entity>?,
        seatNames: MutableCollection<String>?,
        type: MountControllerType?,
        controllerConsumer: Consumer<MountController>?
    ): Set<Entity> {
        return mountManager.mountLeastOccupied(entities, seatNames, type, controllerConsumer)
    }

    override fun mountLeastOccupied(entity: Entity?, type: MountControllerType?): Boolean {
        return mountManager.mountLeastOccupied(entity, type)
    }

    override fun mountLeastOccupied(
        entity: Entity?,
        type: MountControllerType?,
        controllerConsumer: Consumer<MountController>?
    ): Boolean {
        return mountManager.mountLeastOccupied(entity, type, controllerConsumer)
    }

    override fun mountLeastOccupied(
        entity: Entity?,
        seatNames: MutableCollection<String>?,
        type: MountControllerType?
    ): Boolean {
        return mountManager.mountLeastOccupied(entity, seatNames, type)
    }

    override fun mountLeastOccupied(
        entity: Entity?,
        seatNames: MutableCollection<String>?,
        type: MountControllerType?,
        controllerConsumer: Consumer<MountController>?
    ): Boolean {
        return mountManager.mountLeastOccupied(entity, seatNames, type, controllerConsumer)
    }

    /**
     * mountPassenger targets a seat either by its Mount object or, in the later two overloads, by
     * seat name. Both forms return mountManager's Boolean directly.
     */
    override fun mountPassenger(
        mount: Mount?,
        passenger: Entity?,
        controllerType: MountControllerType?
    ): Boolean {
        return mountManager.mountPassenger(mount, passenger, controllerType)
    }

    override fun mountPassenger(
        mount: Mount?,
        passenger: Entity?,
        controllerType: MountControllerType?,
        controllerConsumer: Consumer<MountController>?
    ): Boolean {
        return mountManager.mountPassenger(mount, passenger, controllerType, controllerConsumer)
    }

    override fun mountPassenger(
        seatName: String?,
        passenger: Entity?,
        controllerType: MountControllerType?
    ): Boolean {
        return mountManager.mountPassenger(seatName, passenger, controllerType)
    }

    override fun mountPassenger(
        seatName: String?,
        passenger: Entity?,
        controllerType: MountControllerType?,
        controllerConsumer: Consumer<MountController>?
    ): Boolean {
        return mountManager.mountPassenger(seatName, passenger, controllerType, controllerConsumer)
    }

    /**
     * Registering a seat goes only to mountManager; behaviorManager is not called, so the model
     * returned by getActiveModel sees no change from this wrapper.
     */
    override fun <T : Any?> registerSeat(bone: T?) where T : Mount, T : BoneBehavior {
        mountManager.registerSeat(bone)
    }

    override fun setCanDrive(can: Boolean) {
        mountManager.setCanDrive(can)
    }

    override fun setCanRide(can: Boolean) {
        mountManager.setCanRide(can)
    }

    /**
     * setDriverBone affects what getDriverBone later returns, because both calls reach the same
     * mountManager.
     */
    override fun <T : Any?> setDriverBone(bone: T?) where T : Mount, T : BoneBehavior {
        mountManager.setDriverBone(bone)
    }

    /**
     * The model comes only from behaviorManager, even though every seat and rider call goes to
     * mountManager.
     */
    override fun getActiveModel(): ActiveModel {
        return behaviorManager.getActiveModel()
    }

    /**
     * This result is typed with the class-level T, unlike the seat methods above, whose T is
     * declared per method.
     */
    override fun getType(): BoneBehaviorType<T> {
        return behaviorManager.getType()
    }

}
