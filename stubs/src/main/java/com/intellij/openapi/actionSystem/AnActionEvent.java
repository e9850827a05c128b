package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;

/**
 * Stand-in for IntelliJ IDEA's action event.
 */
public class AnActionEvent {

    private final DataContext dataContext;

    /**
     * Unlike IntelliJ IDEA's event, this one is built from a data context alone.
     */
    public AnActionEvent(DataContext dataContext) {
        this.dataContext = dataContext;
    }

    public Project getProject() {
        return (Project) dataContext.getData("project");
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(DataKey<T> key) {
        return (T) dataContext.getData(key.getName());
    }
}
