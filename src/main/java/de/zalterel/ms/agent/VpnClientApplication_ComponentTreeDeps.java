/*
 * Empty final class declaring no fields, constructors or methods.
 */
package de.zalterel.ms.agent;

public final class VpnClientApplication_ComponentTreeDeps {
}
