// Stands in for the model engine API's BoneBehavior type.
package com.ticxo.modelengine.api.model.bone.behavior;

public interface BoneBehavior {
}
