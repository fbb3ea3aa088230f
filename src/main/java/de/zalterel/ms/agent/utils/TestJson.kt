/*
 * Sample JSON payload for tests, kept as a raw string so no quotes need escaping. It holds a
 * "data" object whose "wireGuard" array contains two configurations.
 */
package de.zalterel.ms.agent.utils

object TestJson {

    /**
     * The first entry has two interface addresses and two peers, and only one of those peers sets
     * persistentKeepalive. The second entry adds a listenPort, an explicit null mtu and
     * isMonitoring true, with a single peer that has no name. A parser reading this string
     * therefore meets both present and absent optional fields, as well as an explicit null. Every
     * peer carries the same publicKey value. The indentation is not trimmed, so the whitespace
     * stays inside the string.
     */
    val string = """{ "data": {
    "wireGuard": [
        {
            "id": "myUUID",
            "name": "Unified Networks 1",
            "interface": {
                "addresses": [
                    "192.168.2.2/24",
                    "192.168.178.10/24"
                ],
                "dnsServer": [
                    "1.1.1.1"
                ]
            },
            "options": {
                "isMonitoring": false
            },
            "peers": [
                {
                    "name": "HQ (UTM1)",
                    "publicKey": "5GfSCMyvB8fT9csM1UW7f8NBvF0ocj/Hkwt8r2rDY+g=",
                    "endpoint": "192.168.2.1:51820",
                    "allowedIPs": [
                        "192.168.2.0/24"
                    ],
                    "persistentKeepalive": 25
                },
                {
                    "name": "BO (UTM2)",
                    "publicKey": "5GfSCMyvB8fT9csM1UW7f8NBvF0ocj/Hkwt8r2rDY+g=",
                    "endpoint": "192.168.178.10:51820",
                    "allowedIPs": [
                        "192.168.178.0/24"
                    ]
                }
            ]
        },
        {
            "id": "myUUID2",
            "name": "Unified Networks 2",
            "interface": {
                "addresses": [
                    "192.168.2.2/24"
                ],
                "dnsServer": [
                    "1.1.1.1"
                ],
                "listenPort": 21841,
                "mtu": null
            },
            "options": {
                "isMonitoring": true
            },
            "peers": [
                {
                    "publicKey": "5GfSCMyvB8fT9csM1UW7f8NBvF0ocj/Hkwt8r2rDY+g=",
                    "endpoint": "192.168.2.1:51820",
                    "allowedIPs": [
                        "192.168.2.0/24"
                    ]
                }
            ]
        }
    ]
}}"""
}
