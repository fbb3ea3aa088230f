/*
 * Tells Dagger to supply AndroidProfileEditorOpener wherever ProfileEditorOpener is injected.
 */
package de.zalterel.ms.agent.profiles

import dagger.Binds
import dagger.Module
import de.zalterel.ms.agent.common.profiles.ProfileEditorOpener

@Module
abstract class ProfileEditorOpenerModule {
    @Binds
    abstract fun bindProfileEditorOpener(implementation: AndroidProfileEditorOpener): ProfileEditorOpener
}
