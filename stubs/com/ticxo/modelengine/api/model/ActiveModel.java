// Stands in for the model engine API's ActiveModel type.
package com.ticxo.modelengine.api.model;

public interface ActiveModel {
}
