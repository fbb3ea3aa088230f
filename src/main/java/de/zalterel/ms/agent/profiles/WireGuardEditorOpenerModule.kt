/*
 * Dagger module that binds the WireGuardEditorOpener interface to AndroidWireGuardEditorOpener, so
 * injecting the interface yields that class.
 */
package de.zalterel.ms.agent.profiles

import dagger.Binds
import dagger.Module

import de.zalterel.ms.agent.common.profiles.WireGuardEditorOpener

@Module
abstract class WireGuardEditorOpenerModule {
    @Binds
    abstract fun bindWireGuardEditorOpener(opener: AndroidWireGuardEditorOpener): WireGuardEditorOpener
}
