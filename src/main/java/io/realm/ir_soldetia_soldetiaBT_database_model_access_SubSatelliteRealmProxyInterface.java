/*
 * Declares paired getters and setters for a sub-satellite record's id, name, linked Satellite
 * object and a separate satellite id string, following Realm's realmGet$ and realmSet$ accessor
 * naming.
 */
package io.realm;

import ir.soldetia.soldetiaBT.database.model.access.Satellite;

public interface ir_soldetia_soldetiaBT_database_model_access_SubSatelliteRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Satellite realmGet$satellite();
    public void realmSet$satellite(Satellite value);
    public String realmGet$satelliteId();
    public void realmSet$satelliteId(String value);
}
