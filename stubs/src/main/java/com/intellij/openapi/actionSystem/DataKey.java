package com.intellij.openapi.actionSystem;

/**
 * Stand-in for IntelliJ IDEA's typed data key.
 */
public class DataKey<T> {

    private final String name;

    private DataKey(String name) {
        this.name = name;
    }

    public static <T> DataKey<T> create(String name) {
        return new DataKey<>(name);
    }

    public String getName() {
        return name;
    }
}
