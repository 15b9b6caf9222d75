// Stand-in for the model engine API's MountManager; the shorter overloads hand on to the fullest form.
package com.ticxo.modelengine.api.model.bone.manager;

import com.ticxo.modelengine.api.model.bone.behavior.BoneBehavior;
import com.ticxo.modelengine.api.model.bone.type.Mount;
import com.ticxo.modelengine.api.mount.controller.MountController;
import com.ticxo.modelengine.api.mount.controller.MountControllerType;
import org.bukkit.entity.Entity;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;

public interface MountManager {
    boolean canDrive();
    boolean canRide();
    Set<Entity> dismountAll();
    Entity dismountDriver();
    void dismountPassenger(Entity entity);
    Set<? extends Entity> dismountPassengers(String seatName);
    void dismountRider(Entity entity);
    Entity getDriver();
    <T extends Object & Mount & BoneBehavior> T getDriverBone();
    <T extends Object & Mount & BoneBehavior> Optional<T> getMount(Entity passenger);
    <T extends Object & Mount & BoneBehavior> Optional<T> getSeat(String seatName);
    <T extends Object & Mount & BoneBehavior> Map<String, T> getSeats();
    boolean hasPassengers();
    boolean hasRiders();
    boolean isControlled();
    default Set<Entity> mountAvailable(Collection<Entity> entities, MountControllerType type) { return mountAvailable(entities, null, type, null); }
    default Set<Entity> mountAvailable(Collection<Entity> entities, MountControllerType type, Consumer<MountController> controllerConsumer) { return mountAvailable(entities, null, type, controllerConsumer); }
    default Set<Entity> mountAvailable(Collection<Entity> entities, Collection<String> seatNames, MountControllerType type) { return mountAvailable(entities, seatNames, type, null); }
    Set<Entity> mountAvailable(Collection<Entity> entities, Collection<String> seatNames, MountControllerType type, Consumer<MountController> controllerConsumer);
    default boolean mountAvailable(Entity entity, MountControllerType type) { return mountAvailable(entity, null, type, null); }
    default boolean mountAvailable(Entity entity, MountControllerType type, Consumer<MountController> controllerConsumer) { return mountAvailable(entity, null, type, controllerConsumer); }
    default boolean mountAvailable(Entity entity, Collection<String> seatNames, MountControllerType type) { return mountAvailable(entity, seatNames, type, null); }
    boolean mountAvailable(Entity entity, Collection<String> seatNames, MountControllerType type, Consumer<MountController> controllerConsumer);
    default boolean mountDriver(Entity rider, MountControllerType type) { return mountDriver(rider, type, null); }
    boolean mountDriver(Entity rider, MountControllerType type, Consumer<MountController> controllerConsumer);
    default Set<Entity> mountLeastOccupied(Collection<Entity> entities, MountControllerType type) { return mountLeastOccupied(entities, null, type, null); }
    default Set<Entity> mountLeastOccupied(Collection<Entity> entities, MountControllerType type, Consumer<MountController> controllerConsumer) { return mountLeastOccupied(entities, null, type, controllerConsumer); }
    default Set<Entity> mountLeastOccupied(Collection<Entity> entities, Collection<String> seatNames, MountControllerType type) { return mountLeastOccupied(entities, seatNames, type, null); }
    Set<Entity> mountLeastOccupied(Collection<Entity> entities, Collection<String> seatNames, MountControllerType type, Consumer<MountController> controllerConsumer);
    default boolean mountLeastOccupied(Entity entity, MountControllerType type) { return mountLeastOccupied(entity, null, type, null); }
    default boolean mountLeastOccupied(Entity entity, MountControllerType type, Consumer<MountController> controllerConsumer) { return mountLeastOccupied(entity, null, type, controllerConsumer); }
    default boolean mountLeastOccupied(Entity entity, Collection<String> seatNames, MountControllerType type) { return mountLeastOccupied(entity, seatNames, type, null); }
    boolean mountLeastOccupied(Entity entity, Collection<String> seatNames, MountControllerType type, Consumer<MountController> controllerConsumer);
    default boolean mountPassenger(Mount mount, Entity passenger, MountControllerType controllerType) { return mountPassenger(mount, passenger, controllerType, null); }
    boolean mountPassenger(Mount mount, Entity passenger, MountControllerType controllerType, Consumer<MountController> controllerConsumer);
    default boolean mountPassenger(String seatName, Entity passenger, MountControllerType controllerType) { return mountPassenger(seatName, passenger, controllerType, null); }
    boolean mountPassenger(String seatName, Entity passenger, MountControllerType controllerType, Consumer<MountController> controllerConsumer);
    <T extends Object & Mount & BoneBehavior> void registerSeat(T bone);
    void setCanDrive(boolean can);
    void setCanRide(boolean can);
    <T extends Object & Mount & BoneBehavior> void setDriverBone(T bone);
}
