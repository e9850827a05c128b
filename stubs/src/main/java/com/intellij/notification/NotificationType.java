package com.intellij.notification;

/**
 * Stand-in for IntelliJ IDEA's notification types.
 */
public enum NotificationType {
    INFORMATION,
    ERROR
}
