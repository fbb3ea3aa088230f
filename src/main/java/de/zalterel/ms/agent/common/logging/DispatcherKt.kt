/*
 * Holds the shared coroutine dispatchers: Main for work bound to the UI thread and Default for
 * background work.
 */
@file:JvmName("DispatcherKt")

package de.zalterel.ms.agent.common.logging

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default
