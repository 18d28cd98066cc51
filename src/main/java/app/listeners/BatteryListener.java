package app.listeners;

import render.TouchHandler;

/**
 * A battery widget that takes its updates in onBatteryChanged: the launcher's battery change
 * (TouchHandler.batteryChanged) runs it. The step reads the level and charging state again from
 * com.bumptech.glide.WidgetState, lays out and redraws.
 */
public interface BatteryListener extends TouchHandler {

    void onBatteryChanged();

    @Override
    default void batteryChanged() {
        onBatteryChanged();
    }
}
