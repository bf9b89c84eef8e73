/*
 * One Comparator whose ordering is chosen by kind at construction. Kind 0 orders Tier values by
 * ordinal and kind 1 orders Crop values by name. Kinds 2 and 3 both order WeatherEvent values by
 * weather name, and any other kind orders KeyedEntry values by their key.
 */
package app.garden.ui;

import com.galvilia.growagardencompanion.data.network.model.Crop;
import com.galvilia.growagardencompanion.data.network.model.Tier;
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent;

import common.CommonFunctions;

import entries.KeyedEntry;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be the type that the kind expects, or the cast throws
        // ClassCastException. For example, kind 1 given two Tier values fails.
        switch (this.kind) {
            case 0:
                return CommonFunctions.compareValues(((Tier) first).ordinal(), ((Tier) second).ordinal());
            case 1:
                return CommonFunctions.compareValues(((Crop) first).getName(), ((Crop) second).getName());
            case 2:
                return CommonFunctions.compareValues(((WeatherEvent) first).getWeatherName(), ((WeatherEvent) second).getWeatherName());
            case 3:
                return CommonFunctions.compareValues(((WeatherEvent) first).getWeatherName(), ((WeatherEvent) second).getWeatherName());
            default:
                return CommonFunctions.compareValues(((KeyedEntry) first).key, ((KeyedEntry) second).key);
        }
    }
}
