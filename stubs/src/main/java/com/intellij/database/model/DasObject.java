package com.intellij.database.model;

/**
 * Stand-in for the Database plug-in's model object.
 */
public interface DasObject {

    String getName();
}
