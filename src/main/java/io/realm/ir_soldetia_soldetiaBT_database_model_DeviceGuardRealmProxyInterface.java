package io.realm;

/**
 * Declares get and set accessors for a record that pairs a pageId with a deviceTypeId, both as
 * String ids in Realm, and has a canBeUsed flag.
 */
public interface ir_soldetia_soldetiaBT_database_model_DeviceGuardRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$pageId();
    public void realmSet$pageId(String value);
    public String realmGet$deviceTypeId();
    public void realmSet$deviceTypeId(String value);
    /**
     * A boxed Boolean, so canBeUsed can be null as well as true or false.
     */
    public Boolean realmGet$canBeUsed();
    public void realmSet$canBeUsed(Boolean value);
}
