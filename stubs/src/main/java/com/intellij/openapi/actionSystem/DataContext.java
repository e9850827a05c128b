package com.intellij.openapi.actionSystem;

/**
 * Stand-in for IntelliJ IDEA's data context: what the IDE hands an action, by data id.
 */
public interface DataContext {

    Object getData(String dataId);
}
