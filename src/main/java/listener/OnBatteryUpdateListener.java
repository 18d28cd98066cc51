package listener;

import render.TouchHandler;

/**
 * A battery widget that takes its updates in onBatteryUpdate: the launcher's battery change
 * (TouchHandler.batteryChanged) runs it. The step reads the level and charging state again from
 * com.bumptech.glide.WidgetState and redraws.
 */
public interface OnBatteryUpdateListener extends TouchHandler {

    void onBatteryUpdate();

    @Override
    default void batteryChanged() {
        onBatteryUpdate();
    }
}
