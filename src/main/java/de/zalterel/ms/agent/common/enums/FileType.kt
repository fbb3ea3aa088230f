package de.zalterel.ms.agent.common.enums

/**
 * A Enum for import file types
 * @property ALL - Filter for any filetype
 * @property CA - Filter for certificate authority files
 * @property CERT - Filter for certificate files
 * @property KEY - Filter for private key files
 */
enum class FileType { ALL, CA, CERT, KEY }
