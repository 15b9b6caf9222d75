// Stand-in for the model engine API's MountControllerType: makes a controller for a rider in a seat.
package com.ticxo.modelengine.api.mount.controller;

import com.ticxo.modelengine.api.model.bone.type.Mount;
import org.bukkit.entity.Entity;

public interface MountControllerType {
    MountController createController(Entity entity, Mount mount);
}
