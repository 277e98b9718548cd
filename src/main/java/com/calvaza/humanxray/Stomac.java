/*
 * Displays the stomach screen's image sliding upward while a banner ad and an interstitial ad
 * load. onCreate inflates the layout, starts the banner, creates the interstitial with this
 * activity as listener and then calls start. start animates the image and requests the
 * interstitial, which onReceiveAd later shows if ready. Pressing back finishes the screen,
 * requests another interstitial and opens MainActivity.
 */
package com.calvaza.humanxray;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class Stomac extends Activity implements AdListener
{
	private InterstitialAd interstitialAds = null;
	private TextView textView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.stomac);
		
		AdView adview=(AdView)findViewById(R.id.adView);
		AdRequest re = new AdRequest ();
		adview.loadAd(re);
		
		interstitialAds=new InterstitialAd(this,"ca-app-pub-0000000000000000/0000000000");
		// The listener must be set before start() requests the interstitial, because onReceiveAd is
		// what displays it.
		interstitialAds.setAdListener(this);
		start();
	}
	
	public void start()
	{
		// The image id is brai, as defined for the stomac layout.
		ImageView img_animation = (ImageView) findViewById(R.id.brai);
		// Moves from 100 px below to 800 px above the layout position, 900 px over 10000 ms, about
		// 90 px per second.
		TranslateAnimation animation = new TranslateAnimation(0, 0, 100, -800);
		animation.setDuration(10000);
		// One repeat gives two passes, 20 seconds altogether.
		animation.setRepeatCount(1);
		img_animation.startAnimation(animation);
		
		AdRequest adr = new AdRequest();
		
		interstitialAds.loadAd(adr);
	}
	
	public void onBackPressed()
	{
		finish();
		AdRequest adr = new AdRequest();
		
		interstitialAds.loadAd(adr);
		
		adr.setTesting(true);
		Intent i = new Intent(Stomac.this,MainActivity.class);
		startActivity(i);
	}
	
	public void onLeaveApplication(Ad ad) 
	{
		
	}
	
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) 
	{
	}
	
	public void onDismissScreen(Ad ad) {
		
	}
	
	public void onReceiveAd(Ad ad)
	{
		// show runs only after isReady confirms the ad has loaded.
		if(interstitialAds.isReady())
		{
			interstitialAds.show();
		}
	}

	public void onPresentScreen(Ad ad) 
	{
		
	}
	
}
