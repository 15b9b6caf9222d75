// Stands in for the model engine API's MountManager type.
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

    Set<Entity> mountAvailable(Collection<Entity> entities, MountControllerType type);

    Set<Entity> mountAvailable(Collection<Entity> entities, MountControllerType type, Consumer<MountController> controllerConsumer);

    Set<Entity> mountAvailable(Collection<Entity> entities, Collection<String> seatNames, MountControllerType type);

    Set<Entity> mountAvailable(Collection<Entity> entities, Collection<String> seatNames, MountControllerType type, Consumer<MountController> controllerConsumer);

    boolean mountAvailable(Entity entity, MountControllerType type);

    boolean mountAvailable(Entity entity, MountControllerType type, Consumer<MountController> controllerConsumer);

    boolean mountAvailable(Entity entity, Collection<String> seatNames, MountControllerType type);

    boolean mountAvailable(Entity entity, Collection<String> seatNames, MountControllerType type, Consumer<MountController> controllerConsumer);

    boolean mountDriver(Entity rider, MountControllerType type);

    boolean mountDriver(Entity rider, MountControllerType type, Consumer<MountController> controllerConsumer);

    Set<Entity> mountLeastOccupied(Collection<Entity> entities, MountControllerType type);

    Set<Entity> mountLeastOccupied(Collection<Entity> entities, MountControllerType type, Consumer<MountController> controllerConsumer);

    Set<Entity> mountLeastOccupied(Collection<Entity> entities, Collection<String> seatNames, MountControllerType type);

    Set<Entity> mountLeastOccupied(Collection<Entity> entities, Collection<String> seatNames, MountControllerType type, Consumer<MountController> controllerConsumer);

    boolean mountLeastOccupied(Entity entity, MountControllerType type);

    boolean mountLeastOccupied(Entity entity, MountControllerType type, Consumer<MountController> controllerConsumer);

    boolean mountLeastOccupied(Entity entity, Collection<String> seatNames, MountControllerType type);

    boolean mountLeastOccupied(Entity entity, Collection<String> seatNames, MountControllerType type, Consumer<MountController> controllerConsumer);

    boolean mountPassenger(Mount mount, Entity passenger, MountControllerType controllerType);

    boolean mountPassenger(Mount mount, Entity passenger, MountControllerType controllerType, Consumer<MountController> controllerConsumer);

    boolean mountPassenger(String seatName, Entity passenger, MountControllerType controllerType);

    boolean mountPassenger(String seatName, Entity passenger, MountControllerType controllerType, Consumer<MountController> controllerConsumer);

    <T extends Object & Mount & BoneBehavior> void registerSeat(T bone);

    void setCanDrive(boolean can);

    void setCanRide(boolean can);

    <T extends Object & Mount & BoneBehavior> void setDriverBone(T bone);
}
