/*
 * Declares get and set accessor pairs for the fields of an alarm definition kept in Realm. These
 * cover its ids, its name, operator, description and unit texts, and two flags.
 */
package io.realm;

public interface ir_soldetia_soldetiaBT_database_model_AlarmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$externalId();
    public void realmSet$externalId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$operator();
    public void realmSet$operator(String value);
    /**
     * Unlike the primitive isSynced below, hasThreshold is a boxed Boolean, so it can also be
     * null, a third state besides true and false.
     */
    public Boolean realmGet$hasThreshold();
    public void realmSet$hasThreshold(Boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
}
