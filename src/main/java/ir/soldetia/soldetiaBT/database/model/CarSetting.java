/*
 * Realm-persisted record of selection state: four selection indices, a list position, a new-trip
 * flag, a log timestamp and a sync flag. The constructor fills all of these except the primary
 * key, so id stays null until setId is called.
 */
package ir.soldetia.soldetiaBT.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Calendar;
import java.util.Date;

@SuppressWarnings("unused")
public class CarSetting extends RealmObject {
    /**
     * Four selection indices start at -1 while the in-list index starts at 0, so the two groups
     * begin from different values; for example, a fresh object reports getSelectedCarIndex() == -1
     * but getSelectedEcuSystemInListIndex() == 0.
     */
    public CarSetting() {
        setSelectedEcuSystemInListIndex(0);
        setSelectedManufacturerIndex(-1);
        setSelectedCarIndex(-1);
        setSelectedEcuSystemIndex(-1);
        setSelectedEcuIndex(-1);
        setNewTrip(false);
        // Stamps the creation time; Calendar.getInstance().getTime() yields the present instant as
        // a Date, which does not depend on the default time zone.
        setLogDate(Calendar.getInstance().getTime());
        setSynced(false);
    }

    @PrimaryKey
    private String id;
    private int selectedEcuSystemInListIndex;
    private int selectedManufacturerIndex;
    private int selectedCarIndex;
    private int selectedEcuSystemIndex;
    private int selectedEcuIndex;
    /**
     * These boxed Boolean fields hold null if a caller passes null to their setters, and unboxing
     * getNewTrip() or getSynced() into a boolean would then throw NullPointerException.
     */
    private Boolean newTrip;
    private Date logDate;
    private Boolean isSynced;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSelectedEcuSystemInListIndex() {
        return selectedEcuSystemInListIndex;
    }

    public void setSelectedEcuSystemInListIndex(int selectedEcuSystemInListIndex) {
        this.selectedEcuSystemInListIndex = selectedEcuSystemInListIndex;
    }

    public int getSelectedManufacturerIndex() {
        return selectedManufacturerIndex;
    }

    public void setSelectedManufacturerIndex(int selectedManufacturerIndex) {
        this.selectedManufacturerIndex = selectedManufacturerIndex;
    }

    public int getSelectedCarIndex() {
        return selectedCarIndex;
    }

    public void setSelectedCarIndex(int selectedCarIndex) {
        this.selectedCarIndex = selectedCarIndex;
    }

    public int getSelectedEcuSystemIndex() {
        return selectedEcuSystemIndex;
    }

    public void setSelectedEcuSystemIndex(int selectedEcuSystemIndex) {
        this.selectedEcuSystemIndex = selectedEcuSystemIndex;
    }

    public int getSelectedEcuIndex() {
        return selectedEcuIndex;
    }

    public void setSelectedEcuIndex(int selectedEcuIndex) {
        this.selectedEcuIndex = selectedEcuIndex;
    }

    public Boolean getNewTrip() {
        return newTrip;
    }

    public void setNewTrip(Boolean newTrip) {
        this.newTrip = newTrip;
    }

    public Date getLogDate() {
        return logDate;
    }

    public void setLogDate(Date logDate) {
        this.logDate = logDate;
    }

    public Boolean getSynced() {
        return isSynced;
    }

    public void setSynced(Boolean synced) {
        isSynced = synced;
    }
}
