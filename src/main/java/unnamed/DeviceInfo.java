package unnamed;

import android.os.Build;

/** What EraserApplication finds out about the device at start. */
public final class DeviceInfo {
    /** True on a MediaTek chipset (model, hardware, maker or codec names). */
    public static boolean isMtkDevice;

    private DeviceInfo() {
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
