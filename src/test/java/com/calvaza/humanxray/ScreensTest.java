/*
 * Tests the app's screens under Robolectric, which records the intents passed to startActivity
 * instead of switching screens, so navigation is checked by reading those intents. clickOnMain
 * starts MainActivity the way the launcher does and clicks one button; open then builds whatever
 * activity that click's intent names, so each screen is reached through MainActivity's real
 * wiring. The tests cover the button-to-screen mapping, each x-ray screen's animation, banner and
 * dialog, Help's ad callback, and the return to MainActivity.
 */
package com.calvaza.humanxray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.google.ads.AdView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
	/**
	 * The order matters: index i here pairs with screens[i] and images[i] in the tests below.
	 */
	private static final int[] BUTTONS = {R.id.brain, R.id.chest, R.id.hand, R.id.stomac, R.id.button2};

	@Test
	public void launcherOpensMainActivityWhoseButtonsOpenTheScreens()
	{
		assertEquals(MainActivity.class.getName(), launchIntent().getComponent().getClassName());
		Class<?>[] screens = {Brain.class, Chest.class, Hand.class, Stomac.class, Help.class};
		for (int i = 0; i < BUTTONS.length; i++)
		{
			assertEquals(screens[i].getName(), clickOnMain(BUTTONS[i]).getComponent().getClassName());
		}
	}

	@Test
	public void xRayScreensScrollTheirImageUpAndShowTheBannerAndTheInterstitial() throws Exception
	{
		// Only the first four buttons have an image, so Help at index 4 is left out of this loop.
		int[] images = {R.id.brain1, R.id.ches, R.id.hand1, R.id.brai};
		for (int i = 0; i < images.length; i++)
		{
			Activity screen = open(BUTTONS[i]);
			ImageView image = (ImageView) screen.findViewById(images[i]);
			assertNotNull(image.getDrawable());
			Animation animation = image.getAnimation();
			assertTrue(animation instanceof TranslateAnimation);
			assertEquals(10000, animation.getDuration());
			assertEquals(1, animation.getRepeatCount());
			assertEquals(100f, translationY(animation, 0), 0.01f);
			// From 100 at the start to -800 at the full 10000 ms duration, the image moves up 900
			// pixels.
			assertEquals(-800f, translationY(animation, 10000), 0.01f);
			assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
			// The owner check ties the newest dialog to this screen, not to a dialog left from an
			// earlier pass of the loop.
			Dialog ad = ShadowDialog.getLatestDialog();
			assertTrue(ad.isShowing());
			assertEquals(screen, ad.getOwnerActivity());
		}
	}

	@Test
	public void receivedAdWithNoInterstitialReadyShowsNothing() throws Exception
	{
		Help help = (Help) open(R.id.button2);
		// A null result below means neither creating Help nor this direct call showed a dialog.
		help.onReceiveAd(null);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void backKeyOnEachScreenAndHelpButtonFinishTheScreenAndReturnToMain() throws Exception
	{
		for (int button : BUTTONS)
		{
			final Activity screen = open(button);
			assertReturnsToMain(screen, new Runnable()
			{
				public void run()
				{
					screen.onBackPressed();
				}
			});
		}
		final Activity help = open(R.id.button2);
		assertReturnsToMain(help, new Runnable()
		{
			public void run()
			{
				help.findViewById(R.id.button1).performClick();
			}
		});
	}

	private static Intent launchIntent()
	{
		Context context = RuntimeEnvironment.getApplication();
		return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
	}

	/** Starts the app as the launcher does, clicks a button of MainActivity and returns the intent it sent. */
	private static Intent clickOnMain(int button)
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launchIntent()).setup().get();
		main.findViewById(button).performClick();
		// Returns the recorded intent without starting the activity it names.
		return shadowOf(main).getNextStartedActivity();
	}

	/** Creates the screen that a button of MainActivity opens, from the intent it sent. */
	private static Activity open(int button) throws Exception
	{
		Intent intent = clickOnMain(button);
		Class<? extends Activity> screen =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).create().get();
	}

	private static float translationY(Animation animation, long time)
	{
		// getTransformation needs initialize first; zero sizes suffice when the animation's deltas
		// are absolute pixels, as the expected values assume.
		animation.initialize(0, 0, 0, 0);
		animation.setStartTime(0);
		Transformation transformation = new Transformation();
		animation.getTransformation(time, transformation);
		float[] values = new float[9];
		transformation.getMatrix().getValues(values);
		// MTRANS_Y is the index of the y translation in the 3x3 matrix.
		return values[Matrix.MTRANS_Y];
	}

	/** Runs the action with a security manager that turns a System.exit into a test failure. */
	private static void assertReturnsToMain(Activity screen, Runnable action)
	{
		System.setSecurityManager(new SecurityManager()
		{
			// The empty override allows every other check, including the one that lets the finally
			// block remove this manager.
			@Override
			public void checkPermission(Permission permission)
			{
			}

			@Override
			public void checkExit(int code)
			{
				throw new SecurityException("exit " + code);
			}
		});
		try
		{
			action.run();
		}
		finally
		{
			// In finally, so the manager is removed even when the action throws.
			System.setSecurityManager(null);
		}
		// isFinishing is true only after finish() was called on the screen.
		assertTrue(screen.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}
