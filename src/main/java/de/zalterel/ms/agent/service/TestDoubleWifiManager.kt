/*
 * Test double returning a settable SSID and IP; the default SSID includes surrounding quote marks.
 */
package de.zalterel.ms.agent.service

import de.zalterel.ms.agent.common.service.WifiManagerService

class TestDoubleWifiManager : WifiManagerService {
    var _ssid = "\"some-ssid\""
    var _ip = "123.123.123.123"

    override fun getConnectedSsid() = _ssid

    override fun getWifiIp() = _ip
}
