/*
 * Mutable bean holding the profile screen's state: the user's name, family, national code, phone
 * and full name, the three password inputs, and the state of the hint under them. Every field is a
 * wrapper type that starts as null. Each field has a plain getter and setter, so the screen code
 * sets what it has and reads back what the user typed.
 */
package ir.soldetia.soldetiaBT.communication.model.viewData.profile;

/**
 * What the profile screen shows and edits: the user's data, the password fields and the hint
 * shown under them.
 */
public class ProfileViewData {
    /**
     * These flags are boxed, so reading a null one into a primitive boolean throws a
     * NullPointerException; set them before such a read.
     */
    private Boolean passwordDefined;
    private Boolean editModeEnabled;
    private String userName;
    private String userFamily;
    private String userNationalCode;
    private String userPhoneNumber;
    private String userFullName;
    /**
     * The three password fields hold the raw input as typed; nothing in this class compares the
     * new password with its repeat.
     */
    private String userCurrentPassword;
    private String userNewPassword;
    private String userNewPasswordAgain;
    private Boolean passwordHintVisibility;
    /**
     * Nullable, so null stands for no hint chosen; the number is stored as given and is not
     * checked.
     */
    private Integer passwordHintResource;

    /**
     * Returns the boxed value, which may be null.
     */
    public Boolean isPasswordDefined() {
        return passwordDefined;
    }

    public void setPasswordDefined(Boolean passwordDefined) {
        this.passwordDefined = passwordDefined;
    }

    public Boolean isEditModeEnabled() {
        return editModeEnabled;
    }

    public void setEditModeEnabled(Boolean editModeEnabled) {
        this.editModeEnabled = editModeEnabled;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserFamily() {
        return userFamily;
    }

    public void setUserFamily(String userFamily) {
        this.userFamily = userFamily;
    }

    public String getUserNationalCode() {
        return userNationalCode;
    }

    public void setUserNationalCode(String userNationalCode) {
        this.userNationalCode = userNationalCode;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getUserCurrentPassword() {
        return userCurrentPassword;
    }

    public void setUserCurrentPassword(String userCurrentPassword) {
        this.userCurrentPassword = userCurrentPassword;
    }

    public String getUserNewPassword() {
        return userNewPassword;
    }

    public void setUserNewPassword(String userNewPassword) {
        this.userNewPassword = userNewPassword;
    }

    public String getUserNewPasswordAgain() {
        return userNewPasswordAgain;
    }

    public void setUserNewPasswordAgain(String userNewPasswordAgain) {
        this.userNewPasswordAgain = userNewPasswordAgain;
    }

    public Boolean getPasswordHintVisibility() {
        return passwordHintVisibility;
    }

    public void setPasswordHintVisibility(Boolean passwordHintVisibility) {
        this.passwordHintVisibility = passwordHintVisibility;
    }

    public Integer getPasswordHintResource() {
        return passwordHintResource;
    }

    public void setPasswordHintResource(Integer passwordHintResource) {
        this.passwordHintResource = passwordHintResource;
    }
}
