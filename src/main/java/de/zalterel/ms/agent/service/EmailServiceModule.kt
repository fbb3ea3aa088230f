/*
 * Hilt module binding EmailService to AndroidEmailService in the singleton component. The binding
 * is marked as needing API level 21 or higher and is visible only inside its Kotlin module.
 */
package de.zalterel.ms.agent.service

import android.os.Build.VERSION_CODES

import androidx.annotation.RequiresApi

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.EmailService

@InstallIn(SingletonComponent::class)
@Module
abstract class EmailServiceModule {

    @RequiresApi(VERSION_CODES.LOLLIPOP)
    @Binds
    internal abstract fun bindEmailService(implementation: AndroidEmailService): EmailService
}
