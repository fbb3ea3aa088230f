/*
 * Binds AndroidToastService to ToastService. The binding has no scope annotation, so it is not a
 * singleton by itself.
 */
package de.zalterel.ms.agent.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.ToastService

@Module
@InstallIn(SingletonComponent::class)
abstract class ToastServiceModule {

    @Binds
    abstract fun bindToastService(implementation: AndroidToastService): ToastService

}
