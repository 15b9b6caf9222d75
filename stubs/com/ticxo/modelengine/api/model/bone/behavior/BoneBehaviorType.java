// Stands in for the model engine API's BoneBehaviorType type.
package com.ticxo.modelengine.api.model.bone.behavior;

public class BoneBehaviorType<T extends BoneBehavior> {
}
