package com.intellij.notification;

import com.intellij.openapi.project.Project;

/**
 * Stand-in for IntelliJ IDEA's notification: notify prints it as one line on standard output.
 */
public class Notification {

    private final String groupId;
    private final String content;
    private final NotificationType type;

    public Notification(String groupId, String content, NotificationType type) {
        this.groupId = groupId;
        this.content = content;
        this.type = type;
    }

    /**
     * The project argument is ignored.
     */
    public void notify(Project project) {
        System.out.println("[" + groupId + "] " + type + ": " + content);
    }
}
