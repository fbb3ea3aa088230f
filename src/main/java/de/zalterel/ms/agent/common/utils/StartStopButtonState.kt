package de.zalterel.ms.agent.common.utils

/**
 * What the dashboard start/stop button shows and does.
 */
enum class StartStopButtonState {
    StartStop, Suspendable, Resumeable, SpinningDisconnect, SpinningConnect, SpinningConnectSuspendable
}
