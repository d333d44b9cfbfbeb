// Stand-in for the ad service's AdListener: not the real service, only what this app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
