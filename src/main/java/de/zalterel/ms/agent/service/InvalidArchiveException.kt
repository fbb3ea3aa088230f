/*
 * Marks an invalid archive as a kind of ParseConfigException.
 */
package de.zalterel.ms.agent.service

class InvalidArchiveException : ParseConfigException()
