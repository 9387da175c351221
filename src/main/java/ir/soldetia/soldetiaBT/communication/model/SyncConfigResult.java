/*
 * Wraps a list of SyncConfigDto entries. The list starts empty rather than null, but setConfigs
 * may replace it with any list, including null.
 */
package ir.soldetia.soldetiaBT.communication.model;

import ir.soldetia.soldetiaBT.communication.dto.SyncConfigDto;

import java.util.ArrayList;
import java.util.List;

public class SyncConfigResult {
    List<SyncConfigDto> configs = new ArrayList<>();

    public List<SyncConfigDto> getConfigs() {
        return configs;
    }

    public void setConfigs(List<SyncConfigDto> configs) {
        this.configs = configs;
    }
}
