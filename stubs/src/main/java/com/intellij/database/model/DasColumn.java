package com.intellij.database.model;

/**
 * Stand-in for the Database plug-in's column.
 */
public interface DasColumn extends DasObject {

    DataType getDataType();
}
