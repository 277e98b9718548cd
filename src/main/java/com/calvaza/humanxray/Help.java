/*
 * Shows the help layout with a banner ad and an interstitial whose display waits for onReceiveAd.
 * Unlike the animated screens, it requests no interstitial on creation. A request is sent only
 * when the button or the back key finishes this screen and starts MainActivity.
 */
package com.calvaza.humanxray;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class Help extends Activity implements AdListener 
{
	private InterstitialAd interstitialAds = null ;
	private TextView textView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		
		AdView adview=(AdView)findViewById(R.id.adView);
		AdRequest re = new AdRequest ();
		adview.loadAd(re);
		
		interstitialAds=new InterstitialAd(this,"ca-app-pub-0000000000000000/0000000000");
		interstitialAds.setAdListener(this);
		
		// The listener field is set during construction, before onCreate runs, so it is not null
		// here.
		Button btn = (Button) findViewById(R.id.button1);
		btn.setOnClickListener(loadButtonOnClick);
	}
	
	/**
	 * The button runs the same steps as the back key: it finishes this screen, requests an
	 * interstitial and returns to MainActivity.
	 */
	private View.OnClickListener loadButtonOnClick = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			finish();
			AdRequest adr = new AdRequest();
			interstitialAds.loadAd(adr);
			
			Intent i = new Intent(Help.this,MainActivity.class);
			startActivity(i);
		}
	};
	
	/**
	 * Replaces the default back handling without calling the superclass, so back opens
	 * MainActivity.
	 */
	public void onBackPressed()
	{
		finish();
		AdRequest adr = new AdRequest();
		
		interstitialAds.loadAd(adr);
		
		adr.setTesting(true);
		Intent i = new Intent(Help.this,MainActivity.class);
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
		// The interstitial is shown only once isReady reports a loaded ad.
		if(interstitialAds.isReady())
		{
			interstitialAds.show();
		}
	}

	public void onPresentScreen(Ad ad) 
	{
		
	}

}
