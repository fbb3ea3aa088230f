/*
 * Hilt module binding BuildVersionWrapper to DefaultBuildVersionWrapper in the singleton
 * component, so every injection of the interface gets that class.
 */
package de.zalterel.ms.agent.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BuildVersionWrapperModule {

    @Binds
    abstract fun bindBuildVersionWrapper(
        implementation: DefaultBuildVersionWrapper
    ): BuildVersionWrapper
}
