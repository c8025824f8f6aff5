package com.evrerio.ads;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Create a VponSplashAd with unitId and container, you can use loadAd() to load
 * an ad.
 */
public class VponSplashAd implements VponAd {

	public interface SplashAdListener{
		public void onSplashAdDisplayed();
		
		public void onSplashAllowToDismiss();
	}
	/**
	 * These public flags start false and nothing in this class sets them.
	 */
	public boolean adDisplayed = false;
	public boolean dismissAllowed = false;
	public boolean paused = false;
	
	/**
	 * Create a splash ad object with adUnitId.
	 * 
	 * @param adUnitId
	 *            The id of the AdUnit.
	 * @param container
	 *            The layout in which ad will show on.
	 */
	public VponSplashAd(Context context, String adUnitId, ViewGroup container) {

	}

	/*
	 * Set endurable seconds.
	 *  
	 *  default value is 3 seconds.
	 *  
	 */
	public int endurableSecond = 3;
	/**
	 * The body leaves endurableSecond unchanged, so the field keeps its default of 3 after any
	 * call.
	 */
	public void setEndurableSecond(int second){
	
	}

	
	/*
	 * Set an VponAdListener.
	 *  
	 */
	@Override
	public void setAdListener(VponAdListener listener) { 
		
	}
	
	/*
	 * Set an SplashAdListener.
	 *  
	 */
	public void setSplashAdListener(SplashAdListener listener) { 
		
	}
	
	/**
	 * Load an ad.
	 * 
	 * @param request
	 *            The VponAdRequest to load ad.
	 */
	@Override
	public void loadAd(final VponAdRequest request) { }

	
	/**
	 * Return how many seconds this splash ad is exhibited. If it is not exhibited, return -1.
	 * */
	public int getExhibitionSecond(){
		// As written this always returns -1, so callers see the not-exhibited value no matter what
		// loadAd or the listeners have done.
		return -1;
	}
	@Override
	public void destroy() { }
	@Override
	public void pause() { }
	@Override
	public void resume() { }
	@Override
	public boolean isReady() {
		// This always returns false here, so a caller that waits for isReady before showing the ad
		// will never proceed.
		return false;
	}
}
