// Stand-in for the old AdMob SDK (com.google.ads), which no registry serves: an ad the listener is told of.
package com.google.ads;

public interface Ad
{
}
