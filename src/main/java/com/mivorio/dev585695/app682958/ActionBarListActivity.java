/*
 * List screen base whose subclasses must handle AdapterView item clicks.
 */
package com.mivorio.dev585695.app682958;

import android.widget.AdapterView;

public abstract class ActionBarListActivity extends MivorioActivity implements AdapterView.OnItemClickListener
{
}
