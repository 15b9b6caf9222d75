// Stand-in for the model engine API's ActiveModel.
package com.ticxo.modelengine.api.model;

public interface ActiveModel {
}
