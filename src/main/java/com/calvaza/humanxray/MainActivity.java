/*
 * Wires each button of the main layout to start one screen; setContentView runs first because
 * findViewById in open finds the buttons only after the layout is set, and a missing id would
 * throw on setOnClickListener.
 */
package com.calvaza.humanxray;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The app's start: its buttons open the four x-ray screens and the help screen.
 */
public class MainActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		open(R.id.brain, Brain.class);
		open(R.id.chest, Chest.class);
		open(R.id.hand, Hand.class);
		open(R.id.stomac, Stomac.class);
		open(R.id.button2, Help.class);
	}
	
	/**
	 * screen is final so the anonymous listener can capture it; each click builds a new explicit
	 * intent for that class.
	 */
	private void open(int buttonId, final Class<? extends Activity> screen)
	{
		findViewById(buttonId).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent i = new Intent(MainActivity.this, screen);
				startActivity(i);
			}
		});
	}
}
