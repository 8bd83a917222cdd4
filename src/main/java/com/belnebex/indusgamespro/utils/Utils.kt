package com.belnebex.indusgamespro.utils

import java.net.Inet4Address
import java.net.NetworkInterface

class Utils {
    /** This device's first non-loopback address, IPv4 or IPv6 as asked; "" when it has none. */
    fun getIPAddress(useIPv4: Boolean): String {
        for (networkInterface in NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()) {
            for (address in networkInterface.inetAddresses.toList()) {
                if (address.isLoopbackAddress || (address is Inet4Address) != useIPv4) continue
                // The part after '%' is an IPv6 scope id, such as an interface name, and is cut
                // off.
                return address.hostAddress?.substringBefore('%') ?: continue
            }
        }
        return ""
    }
}
