/*
 * Stores a car's saved selection state: an id, the selected manufacturer, car, ECU system and ECU
 * index fields, and a new-trip flag, plus the createdDate inherited from BaseDto. Each accessor
 * only reads or writes its own field.
 */
package ir.soldetia.soldetiaBT.communication.dto;

public class CarSettingDto extends BaseDto {


    private String id;
    private int selectedManufacturerIndex;
    private int selectedCarIndex;
    private int selectedEcuSystemInListIndex;

    /**
     * Kept apart from selectedEcuSystemIndex below; the two values are stored and read
     * independently.
     */
    public int getSelectedEcuSystemInListIndex() {
        return selectedEcuSystemInListIndex;
    }

    public void setSelectedEcuSystemInListIndex(int selectedEcuSystemInListIndex) {
        this.selectedEcuSystemInListIndex = selectedEcuSystemInListIndex;
    }


    private int selectedEcuSystemIndex;
    private int selectedEcuIndex;
    /**
     * The field name is capitalized while its accessors follow boolean bean naming as isNewTrip
     * and setNewTrip, so a getter-based mapper sees the property newTrip and a field-based one
     * sees IsNewTrip.
     */
    private boolean IsNewTrip;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public boolean isNewTrip() {
        return IsNewTrip;
    }

    public void setNewTrip(boolean newTrip) {
        IsNewTrip = newTrip;
    }


}
