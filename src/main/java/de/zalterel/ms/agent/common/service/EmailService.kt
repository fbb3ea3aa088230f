/*
 * Declares sending an email whose subject, body and attached text are all optional.
 */
package de.zalterel.ms.agent.common.service

interface EmailService {
    fun send(subject: String? = null, body: String? = null, contentAsTextFile: String? = null)
}
