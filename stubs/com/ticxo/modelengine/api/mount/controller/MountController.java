// Stands in for the model engine API's MountController type.
package com.ticxo.modelengine.api.mount.controller;

public interface MountController {
}
