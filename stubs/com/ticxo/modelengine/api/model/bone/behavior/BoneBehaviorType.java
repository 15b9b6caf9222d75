// Stand-in for the model engine API's BoneBehaviorType.
package com.ticxo.modelengine.api.model.bone.behavior;

public class BoneBehaviorType<T extends BoneBehavior> {
}
