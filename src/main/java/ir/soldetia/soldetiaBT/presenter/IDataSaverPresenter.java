package ir.soldetia.soldetiaBT.presenter;

import ir.soldetia.soldetiaBT.communication.dto.MonitoringDataDto;

/**
 * Records the monitored values of a trip as they are read.
 */
public interface IDataSaverPresenter {
    void save(int tripNo, String time, MonitoringDataDto[] data);
}
