/*
 * Holds a createdDate string that CarSettingDto, DeviceDto and EcuDto inherit.
 */
package ir.soldetia.soldetiaBT.communication.dto;

public class BaseDto {
    String createdDate;

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

}
