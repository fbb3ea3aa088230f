package de.zalterel.ms.agent.common;

public final class R {
    private R() {}
}
