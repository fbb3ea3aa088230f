/*
 * Results of requestEmmType: profile owner, device owner, or neither.
 */
package de.zalterel.ms.agent.service

enum class EmmType(){
    PROFILE, DEVICE, UNKNOWN
}
