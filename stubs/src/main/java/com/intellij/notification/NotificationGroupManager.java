package com.intellij.notification;

import javax.xml.xpath.XPathFactory;

import org.xml.sax.InputSource;

/**
 * Stand-in for IntelliJ IDEA's notification group manager: the groups are those that
 * META-INF/plugin.xml declares.
 */
public class NotificationGroupManager {

    private static final NotificationGroupManager INSTANCE = new NotificationGroupManager();

    public static NotificationGroupManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null for an id that META-INF/plugin.xml does not declare.
     */
    public NotificationGroup getNotificationGroup(String groupId) {
        try {
            InputSource pluginXml = new InputSource(getClass().getResource("/META-INF/plugin.xml").toString());
            String found = XPathFactory.newInstance().newXPath()
                    .evaluate("//notificationGroup[@id='" + groupId + "']/@id", pluginXml);
            return found.isEmpty() ? null : new NotificationGroup(groupId);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
