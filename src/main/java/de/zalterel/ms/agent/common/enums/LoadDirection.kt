package de.zalterel.ms.agent.common.enums

/**
 * A Enum for load animation direction
 * @property UP - Start the animation moving up
 * @property DOWN - Start the animation moving down
 */
enum class LoadDirection{UP, DOWN}
