/*
 * Subtype of ParseConfigException with no data; callers tell it apart by type.
 */
package de.zalterel.ms.agent.service

class NoClientKeyException : ParseConfigException()
