package com.velrivik.pluginnotification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Calendar;

public class Notification extends UnityPlayerActivity {

	// The last Id given, so that two notifications in one second still get distinct Ids.
	private static int LastId;

	public void createNotification(String Title, String Description) {
		Context activity = null ;

		try {
			activity = UnityPlayer.currentActivity;
		} catch (Exception e){
			Log.e("Plugin Notification", "UnityPlayer.currentActivity" + e.getMessage());
		}

		// Posting with an Id already shown replaces that notification, so each call takes a new Id
		// from the current month, day and time.
		int Id = DateUnique();

		Log.e("Id", String.valueOf(Id));

		Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		// If no default notification sound exists, the default ringtone is used instead, then the alarm.
		if ( alarmSound == null ) {
			alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
			if (alarmSound == null) {
				alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
			}
		}

		Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);

		NotificationCompat.Builder mBuilder =
				new NotificationCompat.Builder(activity)
						.setSmallIcon(R.drawable.ic_launcher)
						.setLargeIcon(icon)
						.setContentTitle(Title)
						.setContentText(Description)
						.setSound(alarmSound);


		Intent resultIntent = new Intent(activity, activity.getClass());

		TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
		// Adds the back stack for the Intent (but not the Intent itself)
		stackBuilder.addParentStack(activity.getClass());
		// Adds the Intent that starts the Activity to the top of the stack
		stackBuilder.addNextIntent(resultIntent);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification
		// and refreshes its extras.
		PendingIntent resultPendingIntent =
				stackBuilder.getPendingIntent(
						0,
						PendingIntent.FLAG_UPDATE_CURRENT
				);
		mBuilder.setContentIntent(resultPendingIntent);
		NotificationManager mNotificationManager =
				(NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// Id allows you to update the notification later on.
		mNotificationManager.notify(Id, mBuilder.build());
	}


	/*
		Generar Fecha Unica sologira el mes, el dia hora min seg
		@return entero de tipo Fecha
	*/
	public int DateUnique() {
		Calendar Cal = Calendar.getInstance();
		// Fields are zero padded to two digits. For example, March 5 at 09:07:30 gives
		// 305090730. The largest value, December 31 at 23:59:59, gives
		// 1231235959, which still fits in an int. A call in the same second as the last one, or
		// after the clock went back, takes the last Id plus one.
		String Fec = String.format("%02d%02d%02d%02d%02d", Cal.get(Calendar.MONTH) + 1, Cal.get(Calendar.DAY_OF_MONTH), Cal.get(Calendar.HOUR_OF_DAY), Cal.get(Calendar.MINUTE), Cal.get(Calendar.SECOND));
		LastId = Math.max(Integer.parseInt(Fec), LastId + 1);
		return LastId;
	}

}
