/*
 * Realm-managed Java bean for the local user's profile. Its private fields are each read and
 * written through a getter and setter pair, which is how Realm reaches the data of a managed
 * object. Only the constructor sets values on its own: a random UUID id and a false sync flag.
 */
package ir.soldetia.soldetiaBT.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

/**
 * The one local user. Stored once, keyed by the account id.
 */
public class Profile extends RealmObject {
    /**
     * Goes through the setters rather than the fields. A new profile starts with a UUID key and
     * isSynced false until setId or setSynced change them.
     */
    public Profile() {
        setId(UUID.randomUUID().toString());
        setSynced(false);
    }

    @PrimaryKey
    private String id;
    private String phone;
    private String referralCode;
    private String name;
    private String lastName;
    private String userName;
    private String displayName;
    private String level;
    private String photo;
    /**
     * Primitive boolean, so it is never null and defaults to false. isSuperAdmin and isSynced, by
     * contrast, are boxed and can be null.
     */
    private boolean gender;
    private String nationalCode;
    /**
     * Kept as a plain string; no date parsing happens here.
     */
    private String birthDate;
    private Boolean isSuperAdmin;
    private Boolean isSynced;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean getGender() {
        return gender;
    }

    public void setGender(boolean gender) {
        this.gender = gender;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public Boolean getIsSuperAdmin() {
        return isSuperAdmin;
    }

    public void setIsSuperAdmin(Boolean isSuperAdmin) {
        this.isSuperAdmin = isSuperAdmin;
    }

    /**
     * Returns the boxed flag, so it is null after setSynced(null). Unboxing that to boolean would
     * throw a NullPointerException.
     */
    public Boolean getSynced() {
        return isSynced;
    }

    public void setSynced(Boolean synced) {
        isSynced = synced;
    }
}
