package com.intellij.notification;

/**
 * Stand-in for IntelliJ IDEA's notification group.
 */
public class NotificationGroup {

    private final String id;

    NotificationGroup(String id) {
        this.id = id;
    }

    public Notification createNotification(String content, NotificationType type) {
        return new Notification(id, content, type);
    }
}
