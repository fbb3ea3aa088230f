package de.zalterel.ms.agent;

/**
 * Empty class that makes Data Binding generate its binding components.
 */
public class DataBindingTriggerClass {
}
