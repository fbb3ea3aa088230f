/*
 * Hilt module binding DNSService to AndroidDnsService as one shared instance in the singleton
 * component. The binding is marked as needing API level 19 or higher.
 */
package de.zalterel.ms.agent.service

import android.os.Build.VERSION_CODES

import androidx.annotation.RequiresApi

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.zalterel.ms.agent.common.service.DNSService

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class DNSServiceModule {

    @RequiresApi(VERSION_CODES.KITKAT)
    @Binds
    @Singleton
    abstract fun bindDNSService(implementation: AndroidDnsService): DNSService
}
