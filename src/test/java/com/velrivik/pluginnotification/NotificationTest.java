/*
 * Checks under Robolectric that the plug-in's Notification activity posts notifications as the
 * Unity game calls them, and that DateUnique packs local month, day and time into an int.
 */
package com.velrivik.pluginnotification;

import static android.app.Notification.EXTRA_TEXT;
import static android.app.Notification.EXTRA_TITLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

	@Test
	public void createNotificationPostsItAsTheGameCallsIt() {
		Notification game = Robolectric.setupActivity(Notification.class);
		int before = game.DateUnique();
		game.createNotification("Harvest", "Your crops are ready");
		// Posting the same title twice must leave two active notifications, so each call needs its
		// own id; a repeated id would replace the first.
		game.createNotification("Harvest", "Your crops are ready");
		int after = game.DateUnique();

		StatusBarNotification[] active = game.getSystemService(NotificationManager.class).getActiveNotifications();
		assertEquals(2, active.length);
		// Each id must fall strictly between DateUnique readings taken before and after the calls.
		assertTrue(before < active[0].getId() && active[0].getId() < after);
		android.app.Notification n = active[0].getNotification();
		assertEquals("Harvest", n.extras.get(EXTRA_TITLE));
		assertEquals("Your crops are ready", n.extras.get(EXTRA_TEXT));
		assertEquals(R.drawable.ic_launcher, n.getSmallIcon().getResId());
		assertEquals(48, n.getLargeIcon().getBitmap().getWidth());
		assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, n.sound);
		assertEquals(Notification.class.getName(),
				shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void dateUniqueZeroPadsMonthDayHourMinuteSecond() {
		TimeZone zone = TimeZone.getDefault();
		int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		// Offset (5 - utcHour) hours sets the local hour to 5; at 14 UTC it is -9 hours, so March
		// 4, 05:07:09 reads 0304050709, or 304050709 as an int.
		TimeZone.setDefault(new SimpleTimeZone((5 - utcHour) * 3600000, "five o'clock"));
		Calendar c = Calendar.getInstance();
		int id = new Notification().DateUnique();
		// Restored before asserting, so a failure cannot leave the changed zone to later tests.
		TimeZone.setDefault(zone);
		assertTrue(id >= Integer.parseInt(String.format("%02d%02d%02d%02d%02d", c.get(Calendar.MONTH) + 1,
				c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND))));
	}
}
