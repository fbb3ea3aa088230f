/*
 * Abstract base for config parse errors; it extends Throwable directly, so catching Exception does
 * not catch it.
 */
package de.zalterel.ms.agent.service

abstract class ParseConfigException : Throwable() {

}
