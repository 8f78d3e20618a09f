// Stand-in for Unity's player activity, which the Unity engine brings and no registry serves:
// once created, it is UnityPlayer.currentActivity, as the player makes the game's activity.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike Unity's activity, this one creates no UnityPlayer and sets no content view; it
        // only publishes itself.
        UnityPlayer.currentActivity = this;
    }
}
