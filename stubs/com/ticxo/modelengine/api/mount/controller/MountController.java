// Stand-in for the model engine API's MountController.
package com.ticxo.modelengine.api.mount.controller;

public interface MountController {
}
