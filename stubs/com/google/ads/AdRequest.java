// Stand-in for the old AdMob SDK (com.google.ads): a request for an ad. No ad server is reached.
package com.google.ads;

public class AdRequest
{
	public enum ErrorCode
	{
		INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
	}

	/** No ad server is reached, so a test request is served like any other. */
	public void setTesting(boolean testing)
	{
	}
}
