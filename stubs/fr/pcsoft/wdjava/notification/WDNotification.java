package fr.pcsoft.wdjava.notification;

/**
 * Stands in for the runtime fr.pcsoft.wdjava's notification type. The project only declares one
 * (the global gNotificationtalm) and calls none of its members, so it holds none.
 */
public class WDNotification {
}
