/*
 * Contract for entities exposing a string id; its id constant is one UUID shared by all.
 */
package ir.soldetia.soldetiaBT.database.model;

import java.util.UUID;

@SuppressWarnings("unused")
public interface  IEntityBase {
    String id = UUID.randomUUID().toString();

    String getId();
}
