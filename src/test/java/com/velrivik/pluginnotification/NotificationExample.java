/*
 * Drives the plug-in's Notification activity through Robolectric's create, start and resume steps,
 * calls createNotification once, then reads back every notification the shadowed
 * NotificationManager now holds.
 */
package com.velrivik.pluginnotification;

import static android.app.Notification.EXTRA_TEXT;
import static android.app.Notification.EXTRA_TITLE;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays Unity's part: posts -Dtitle and -Ddescription and prints each notification posted. */
@RunWith(RobolectricTestRunner.class)
public class NotificationExample {

	@Test
	public void run() {
		Notification game = Robolectric.setupActivity(Notification.class);
		game.createNotification(System.getProperty("title"), System.getProperty("description"));
		for (StatusBarNotification posted : game.getSystemService(NotificationManager.class).getActiveNotifications()) {
			// Fully qualified because Notification in this package names the plug-in's activity,
			// not Android's class.
			android.app.Notification n = posted.getNotification();
			// The PendingIntent hides its Intent, so Robolectric's shadow returns the saved one to
			// show which activity a tap opens.
			System.out.println("id " + posted.getId() + ", title " + n.extras.get(EXTRA_TITLE)
					+ ", text " + n.extras.get(EXTRA_TEXT) + ", large icon " + n.getLargeIcon().getBitmap().getWidth()
					+ " px, sound " + n.sound + ", tap opens " + shadowOf(n.contentIntent).getSavedIntent().getComponent());
		}
	}
}
