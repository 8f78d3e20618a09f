// Stand-in for Unity's player, which the Unity engine brings and no registry serves:
// only the member that the plug-in reads.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /**
     * Nothing here assigns it; only UnityPlayerActivity's onCreate in these stubs does.
     */
    public static Activity currentActivity;
}
