// Stand-in for the old AdMob SDK (com.google.ads): a full-screen ad. No ad server is reached:
// loadAd serves a blank ad at once, and show() puts it over the activity as a plain dialog.
package com.google.ads;

import android.app.Activity;
import android.app.Dialog;

public class InterstitialAd implements Ad
{
	private final Activity activity;
	private AdListener listener;
	private boolean ready;

	/**
	 * The ad unit id is ignored here, unlike in the SDK.
	 */
	public InterstitialAd(Activity activity, String adUnitId)
	{
		this.activity = activity;
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		ready = true;
		if (listener != null)
		{
			listener.onReceiveAd(this);
		}
	}

	public boolean isReady()
	{
		return ready;
	}

	public void show()
	{
		ready = false;
		Dialog dialog = new Dialog(activity);
		dialog.setTitle("Ad");
		dialog.setOwnerActivity(activity);
		dialog.show();
	}
}
