// Stands in for the server API's Entity type.
package org.bukkit.entity;

public interface Entity {
}
