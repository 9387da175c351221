package ir.soldetia.soldetiaBT.widget;

import ir.soldetia.soldetiaBT.communication.dto.MonitoringPackageDto;

/**
 * EventBus event carrying the latest trip monitoring values to the live monitor screens.
 */
public class MonitoringMessage {
    private final MonitoringPackageDto monitoringPackage;

    public MonitoringMessage(MonitoringPackageDto monitoringPackage) {
        this.monitoringPackage = monitoringPackage;
    }

    public MonitoringPackageDto getMonitoringPackage() {
        return monitoringPackage;
    }
}
