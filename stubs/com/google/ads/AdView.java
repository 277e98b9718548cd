// Stand-in for the old AdMob SDK (com.google.ads): the banner. No ad server is reached; the box
// its layout draws stays as the placeholder.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View implements Ad
{
	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void loadAd(AdRequest request)
	{
	}
}
