package com.example.iptvsdk.data.models.xtream.seriesInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The "episodes" object of get_series_info: season number ("1", "2", ...) to that season's
 * episodes, in the answer's order.
 */
public class Episodes extends LinkedHashMap<String, List<JsonMember1Item>> {

    /**
     * Every episode of every season, season after season.
     */
    public List<JsonMember1Item> obterEpisodesDisponiveis() {
        List<JsonMember1Item> episodes = new ArrayList<>();
        for (List<JsonMember1Item> season : values()) {
            if (season != null) episodes.addAll(season);
        }
        return episodes;
    }
}
