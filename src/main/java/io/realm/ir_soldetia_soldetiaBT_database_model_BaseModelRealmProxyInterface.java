package io.realm;

/**
 * Declares get and set accessors for a Realm record that has an id, a name, a parentId key, an int
 * code and a sync flag.
 */
public interface ir_soldetia_soldetiaBT_database_model_BaseModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    public int realmGet$code();
    public void realmSet$code(int value);
    /**
     * A boxed Boolean, so the sync state may be null as well as true or false.
     */
    public Boolean realmGet$isSynced();
    public void realmSet$isSynced(Boolean value);
}
