// Stand-in for the model engine API's BehaviorManager.
package com.ticxo.modelengine.api.model.bone.manager;

import com.ticxo.modelengine.api.model.ActiveModel;
import com.ticxo.modelengine.api.model.bone.behavior.BoneBehavior;
import com.ticxo.modelengine.api.model.bone.behavior.BoneBehaviorType;

public interface BehaviorManager<T extends BoneBehavior> {
    ActiveModel getActiveModel();

    BoneBehaviorType<T> getType();
}
