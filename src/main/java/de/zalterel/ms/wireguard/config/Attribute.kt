/*
 * Re-exports the tunnel library's config attribute and exception types in this package.
 */
package de.zalterel.ms.wireguard.config

typealias Attribute = com.wireguard.config.Attribute
typealias ParseException = com.wireguard.config.ParseException
typealias BadConfigException = com.wireguard.config.BadConfigException
