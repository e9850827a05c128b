package com.intellij.database.model;

/**
 * Stand-in for the Database plug-in's data type: the type as declared, such as "varchar(64)".
 */
public class DataType {

    private final String specification;

    public DataType(String specification) {
        this.specification = specification;
    }

    public String getSpecification() {
        return specification;
    }
}
