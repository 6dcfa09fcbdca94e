package com.mivorio.dev585695.app682958;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base Activity class of the app's screens: sets the screen's layout and gives the declared screen
 * class names.
 */
public abstract class MivorioActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Class names relative to the app's package, as AppConfig declares them.
     */
    protected String[] getScreenClassNames()
    {
        return AppConfig.Holder.INSTANCE.getScreenClassNames();
    }
}
