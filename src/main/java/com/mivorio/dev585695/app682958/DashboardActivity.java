/*
 * Base for dashboard screens. onCreate either hides the up button, or finds which entry of
 * getScreenClassNames names this class. It then adds a content ad when the subclass asks for one,
 * and loads ads. Menu selection tries share first, then MenuActions, then the superclass.
 */
package com.mivorio.dev585695.app682958;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;

/**
 * Base Activity class from which all Dashboard screens should inherit.
 */
public abstract class DashboardActivity extends MivorioActivity
{
    private ImageView backgroundImage;
    /**
     * Index of this activity's entry in getScreenClassNames. It stays -1 when nothing matches or
     * when the home button is hidden.
     */
    int matchedScreenIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // adjust the controls in the menu bar
        if (shouldHideHomeButton())
        {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null)
                actionBar.setDisplayHomeAsUpEnabled(false);
        }
        else
        {
            // determine what screen configuration index matches this activity (if any)
            if (matchedScreenIndex == -1)
            {
                String[] screenClassNames = getScreenClassNames();
                String className = getClass().getName();
                String basePackage = getPackageName() + ".";
                // Entries are relative to the package name, and the first match wins. For example,
                // entry "x.Y" matches only when getClass().getName() equals packageName + ".x.Y".
                for (int index = 0, length = screenClassNames.length; index < length; ++index)
                {
                    if (className.equals(basePackage + screenClassNames[index]))
                    {
                        matchedScreenIndex = index;
                        break;
                    }
                }
            }
        }

        // setup the content ad frame (if any)
        if (shouldShowContentAd())
        {
            // findViewById searches only the content view already set, so the ad frame is found
            // only if the layout was set before this point.
            AdController.showContentAd(this, findViewById(R.id.contentAdLayout));
        }


        // load the ads
        AdController.loadAds();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // clean up the background image, if any
        if (backgroundImage != null)
        {
            // Clears both drawables so the view no longer holds them once the activity is
            // destroyed.
            backgroundImage.setImageDrawable(null);
            backgroundImage.setBackgroundDrawable(null);
            backgroundImage = null;
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {

        // inflate the options menu for the top right three dots
        MenuInflater inflater = getMenuInflater();
        if (inflater != null)
            inflater.inflate(R.menu.dashboard_options_menu, menu);

        // The share item is added in code after inflation and always shown in the bar with the
        // share icon.
        MenuItem item = menu.add(0, R.id.share, 0, R.string.options_menu_share);
        if (item != null)
        {
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

            if (item != null)
            {
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                item.setIcon(R.drawable.ic_share_black_24dp);
            }
        }

		return super.onCreateOptionsMenu(menu);
	}

    /**
     * Action handler for the options menu items
     */
    @Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// True marks the item as handled. Only items that MenuActions declines reach the
		// superclass, and its result is returned.
		boolean retValue = true;
		switch (item.getItemId())
        {
            case R.id.share:
                startActivity(ShareIntents.createShareIntent(this));
                break;
            default:
                if(!MenuActions.handleMenuItem(this, item)) {
                    retValue = super.onOptionsItemSelected(item);
                }
                break;
        }
		return retValue;
	}


	/**
	 * Read in onCreate: true skips both the up button and the screen index lookup.
	 */
	protected abstract boolean shouldHideHomeButton();
	/**
	 * Read in onCreate to decide whether the contentAdLayout frame gets a content ad.
	 */
	protected abstract boolean shouldShowContentAd();
}
