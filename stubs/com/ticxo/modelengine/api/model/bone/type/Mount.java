// Stand-in for the model engine API's Mount.
package com.ticxo.modelengine.api.model.bone.type;

public interface Mount {
    String getName();
}
