// Stand-in for the model engine API's BoneBehavior.
package com.ticxo.modelengine.api.model.bone.behavior;

public interface BoneBehavior {
}
