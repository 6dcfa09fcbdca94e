/*
 * Abstract ContentProvider base keeping a per-thread Boolean transaction flag.
 */
package com.mivorio.dev585695.app682958;

import android.content.ContentProvider;

public abstract class SQLiteContentProvider extends ContentProvider {
    private final ThreadLocal<Boolean> inTransaction = new ThreadLocal<Boolean>();
}
