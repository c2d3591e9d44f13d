/*
 * getOaid returns the same empty string on every call and reads nothing from the device.
 */
package e.q.a.j.m;

/**
 * The device's OAID as the app knows it. No OAID provider is part of this library, so it is empty.
 */
public class OaidUtils {
    public static String getOaid() {
        return "";
    }
}
