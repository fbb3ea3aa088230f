/*
 * Tells Dagger to serve every request for ProfileEditorTableOpener with an injected
 * AndroidProfileEditorTableOpener.
 */
package de.zalterel.ms.agent.profiles.editor

import dagger.Binds
import dagger.Module
import de.zalterel.ms.agent.common.profiles.editor.ProfileEditorTableOpener

@Module
abstract class ProfileEditorTableOpenerModule {
    @Binds
    abstract fun bindProfileEditorTableOpener(implementation: AndroidProfileEditorTableOpener): ProfileEditorTableOpener
}
