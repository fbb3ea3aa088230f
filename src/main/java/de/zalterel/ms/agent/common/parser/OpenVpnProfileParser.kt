package de.zalterel.ms.agent.common.parser

/**
 * A parser for the OpenVPN configuration file format.
 *
 * This object provides functions to convert OpenVPN configuration files into a map structure
 * and vice versa.
 */
object OpenVpnProfileParser {

    /**
     * Converts a configuration map to an OpenVPN configuration string.
     *
     * @param configMap The configuration map to convert.
     * @param xmlTags The keys whose values are written as XML-style blocks.
     * @return The OpenVPN configuration string.
     */
    fun toConfig(
        configMap: Map<String, List<String>>,
        xmlTags: List<String>,
    ): String {
        // Keys are written in the map's iteration order. A plain key whose list is empty is
        // written alone, e.g. "client"; an empty XML key or dhcp-option list produces no line.
        var config = ""
        for (key in configMap.keys) {
            // Each value of an XML key becomes its own block, so two values give two
            // "<ca>...</ca>" blocks.
            if (xmlTags.contains(key)) {
                for (line in configMap[key]!!) {
                    config += "<$key>\n${line}\n</$key>\n"
                }
            } else {
                if (key.equals("dhcp-option")) {
                    for (line in configMap[key]!!) {
                        config += "${key} ${line}\n"
                    }
                } else {
                    if (configMap[key]!!.isEmpty()) {
                        config += "${key}\n"
                    }
                    for (line in configMap[key]!!) {
                        config += "${key} ${line}\n"
                    }
                }
            }
        }
        return config
    }

    /**
     * Converts an OpenVPN configuration string into a map structure.
     *
     * @param configString The OpenVPN configuration string.
     * @return A map containing the configuration key-value pairs.
     */
    fun toMap(configString: String): MutableMap<String, MutableList<String>> {
        val profileAsDict = mutableMapOf<String, MutableList<String>>()

        // Turns runs of whitespace other than line breaks into one space, e.g. "remote\t\thost
        // 1194" becomes "remote host 1194". Line breaks stay intact for lines().
        val whiteSpaceRegex = Regex("(?:(?![\\n\\r])\\s)+")
        val sanitizedConfig = configString.replace(whiteSpaceRegex, " ")

        val listOfLines: List<String> = sanitizedConfig.lines()

        val numberOfLines = listOfLines.size

        var index = 0
        while (index < numberOfLines) {
            val line = listOfLines[index].trimStart()

            if (line.startsWith("#", true)) {
                index++
                continue
            }

            // Matches "<", any one character, then one or more characters other than "(", ")",
            // ".", "<", ">", then ">". So "<ca>" and "</ca>" match but "<a>" does not.
            val pattern = Regex("(<.[^(><.)]+>)")
            if (pattern.containsMatchIn(line)) {
                // Collect the following lines up to and including the next tag line
                val value = StringBuilder(line)
                val firstBlockLine = index + 1
                for (xmlLine in firstBlockLine until numberOfLines) {
                    value.append("\n")
                    value.append(listOfLines[xmlLine].trimStart())
                    if (pattern.containsMatchIn(listOfLines[xmlLine])) {
                        index = xmlLine
                        break
                    }
                }
                // The key is the text of the opening tag. A later block with the same tag replaces
                // the earlier one.
                val key = value.substring(value.indexOf("<") + 1, value.indexOf(">"))
                val arrayOfValues = mutableListOf<String>()
                // Removing the tags keeps the surrounding line breaks: "<ca>\nABC\n</ca>" is
                // stored as "\nABC\n".
                arrayOfValues.add(value.replace(pattern, ""))
                profileAsDict[key] = arrayOfValues
            } else {
                val splittedLine = line.split("\\s+".toRegex())

                if (splittedLine.size > 1) {
                    val key = splittedLine[0]
                    val value = StringBuilder(splittedLine[1])

                    for (splittedLineValue in 2 until splittedLine.size) {
                        value.append(" ")
                        value.append(splittedLine[splittedLineValue])
                    }

                    // Repeated keywords accumulate in file order, so two "remote" lines give a
                    // two-element list.
                    if (profileAsDict.containsKey(splittedLine[0])) {
                        profileAsDict[splittedLine[0]]?.add(value.toString())
                    } else {
                        val arrayOfValues = mutableListOf<String>()
                        arrayOfValues.add(value.toString())
                        profileAsDict[key] = arrayOfValues
                    }
                } else {
                    // A keyword without arguments maps to an empty list. Blank lines add nothing.
                    if (line.isNotEmpty()) {
                        val arrayOfValues = mutableListOf<String>()
                        profileAsDict[line] = arrayOfValues
                    }
                }
            }

            index++
        }

        return profileAsDict
    }
}
