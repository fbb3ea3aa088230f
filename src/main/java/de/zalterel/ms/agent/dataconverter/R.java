package de.zalterel.ms.agent.dataconverter;

public final class R {
    private R() {
    }
}
