package de.zalterel.ms.agent.common.ui

/**
 * The differentn [ViewControllers]s that have to be displayed.
 */
enum class ViewState {
    /**
     * Declared in the same order ViewStateMachine checks the agreements.
     */
    Privacy, Eula, Main
}
