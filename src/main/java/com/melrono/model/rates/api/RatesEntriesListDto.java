/*
 * Plain holder for a list of parsed rate entries, so Gson can route the rates JSON through a
 * custom adapter.
 */
package com.melrono.model.rates.api;

import java.util.List;

public class RatesEntriesListDto {
    private List<RatesEntryDto> entries;

    public RatesEntriesListDto(List<RatesEntryDto> entries) {
        this.entries = entries;
    }

    public List<RatesEntryDto> getEntries() {
        return entries;
    }
}
