/*
 * Looks up the wlan0 or eth0 interface by name and turns its hardware address bytes into
 * colon-separated two-digit uppercase hex, giving an empty text on any failure.
 */
package com.example.iptvsdk.utils;

import android.content.Context;

import java.net.NetworkInterface;

/**
 * The device's MAC addresses, as "AA:BB:CC:DD:EE:FF"; an empty text when the interface is absent.
 */
public class NetworkUtils {

    public static String getMacWifi(Context context) {
        return getMac("wlan0");
    }

    public static String getMacEthernet(Context context) {
        return getMac("eth0");
    }

    private static String getMac(String interfaceName) {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(interfaceName);
            // An absent interface and one without a hardware address both end in the empty result.
            byte[] address = networkInterface != null ? networkInterface.getHardwareAddress() : null;
            if (address == null) return "";
            StringBuilder mac = new StringBuilder();
            for (byte b : address) {
                if (mac.length() > 0) mac.append(':');
                // A negative byte prints unsigned, e.g. -85 gives "AB", and 10 gives "0A".
                mac.append(String.format("%02X", b));
            }
            return mac.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
