package de.zalterel.ms.agent.common.enums

/**
 * A Enum to hold the redirect gateway options
 * @property NONE - Do not redirect any traffic to the gateway
 * @property IPV4 - Redirect only IPv4 traffic to the gateway
 * @property IPV6 - Redirect only IPv6 traffic to the gateway
 * @property BOTH - Redirect all the traffic to the gateway
 */
enum class RedirectGatewayMode{NONE, IPV4, IPV6, BOTH}
