/*
 * Declares matching get and set accessors for the id, name and nameEn fields, all typed String,
 * for an object held in the Realm database.
 */
package io.realm;

public interface ir_soldetia_soldetiaBT_communication_dto_DeviceAccessRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$nameEn();
    public void realmSet$nameEn(String value);
}
