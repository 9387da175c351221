/*
 * Pairs a current and an average value, both kept as strings, with an optional time string. The
 * two-argument constructor leaves time null, and the no-argument one leaves all three fields null.
 * It does not extend BaseDto, so it has no createdDate.
 */
package ir.soldetia.soldetiaBT.communication.dto;

public class MonitoringDataDto {
    private String currentValue;
    private String averageValue;
    private String time;

    public MonitoringDataDto() {

    }

    public MonitoringDataDto(String currentValue, String averageValue) {
        this.currentValue = currentValue;
        this.averageValue = averageValue;
    }

    public MonitoringDataDto(String currentValue, String averageValue, String time) {
        this.currentValue = currentValue;
        this.averageValue = averageValue;
        this.time = time;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public String getAverageValue() {
        return averageValue;
    }

    public void setAverageValue(String averageValue) {
        this.averageValue = averageValue;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
